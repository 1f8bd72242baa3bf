/*
 * Binds prescription records showing the patient, doctor, diagnosis, allergies, fee, a date and a
 * selection marker. For every bound row it also asks the server for a seal image by the record's
 * creation time. getZhang parses the reply and loads the image only if the row's tag still holds
 * that time.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ChufangdanList;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ChufangdanAdapter extends BaseQuickAdapter<ChufangdanList, BaseViewHolder> {
    private Context context;

    public ChufangdanAdapter(int item, Context activity) {
        super(item);
        this.context = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChufangdanList item) {
        ImageView circleImageView = helper.getView(R.id.HeadIcon);
        ImageUtils.loadImage(context, "http://app-server.example/" + item.getHeadImg(), circleImageView);
        helper.setText(R.id.Name, item.getName())
                .setText(R.id.Doctor, item.getDoctor())
                .setText(R.id.Diagnosis, item.getDiagnosis())
                .setText(R.id.Content, item.getContent())
                .setText(R.id.allergic, item.getAllergic())
                .setText(R.id.money, item.getInquiryPrice() + "元")
                .setText(R.id.medical, item.getMedical());
        TextView Time = helper.getView(R.id.Time);
        // The creation time is formatted with the pattern "yyyy-MM-dd", so only the day is shown.
        String createDate = Timeutils.formatTime(item.getCreateTime(), "yyyy-MM-dd");

        ImageView choose_img = helper.getView(R.id.choose_img);
        TextView choose_tv = helper.getView(R.id.choose_tv);
        ImageView doctor_img2 = helper.getView(R.id.doctor_img2);
        // Every bind starts a network request. The seal image is loaded into this row's view when
        // the reply arrives, if the row still shows the same item.
        doctor_img2.setImageDrawable(null);
        // The tag holds the creation time as a string under the view's own id, which is the key
        // getZhang reads back.
        doctor_img2.setTag(R.id.doctor_img2, item.getCreateTime() + "");
        getZhang(item.getCreateTime() + "", doctor_img2);
        // Only a check value of "0" shows the text marker. Null or any other value shows the kong
        // image instead.
        if (item.getCheck() != null && item.getCheck().equals("0")) {
            choose_tv.setVisibility(View.VISIBLE);
            choose_img.setVisibility(View.GONE);
        } else {
            choose_img.setImageResource(R.drawable.kong);
            choose_img.setVisibility(View.VISIBLE);
            choose_tv.setVisibility(View.GONE);
        }

        Time.setText(createDate);
    }

    public void getZhang(final String createTime, final ImageView imageView) {
        // tag(this) files the request under this adapter, so OkGo can cancel all of them by that
        // tag.
        OkGo.get("http://app-server.example/api/test/getChapterUrl")//
                .tag(this)//
                .params("date", createTime)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response response1) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when "data" is absent, which lands in
                            // the catch below and leaves the image empty.
                            String url = jsonObject.getString("data");
                            // An empty url is skipped. The time check uses equals because the tag
                            // and createTime are separate string objects with the same text.
                            if (url != null && url.length() > 0
                                    && createTime.equals(imageView.getTag(R.id.doctor_img2))) {
                                try {
                                    // replaceAll treats its first argument as a regex matching one
                                    // backslash, so a path like a\b.png becomes a/b.png before the
                                    // server prefix is added.
                                    ImageUtils.loadImage(context, "http://app-server.example/" + url.replaceAll("\\\\", "/"), imageView);
                                } catch (Exception e) {

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
