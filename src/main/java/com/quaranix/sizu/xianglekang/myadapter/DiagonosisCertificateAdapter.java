/*
 * Renders one diagnosis certificate per row. The text fields show the patient, diagnosis, advice,
 * department, number, organization and doctor, and the row also has a stamp image fetched by the
 * row's creation time and a selection marker. convert tags the stamp view with that time before
 * getZhang sends its request. The callback loads the image only if the view still carries that
 * tag, because a recycled row may be bound to another item while the request is in flight.
 */
package com.quaranix.sizu.xianglekang.myadapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.mybean.DiagnosisCertificateBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 诊断证明
 */

public class DiagonosisCertificateAdapter extends BaseQuickAdapter<DiagnosisCertificateBean.DiagnoseMap, BaseViewHolder> {
    private Context context;
    public DiagonosisCertificateAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiagnosisCertificateBean.DiagnoseMap item) {
        helper.setText(R.id.cfd_name, item.getIllnessUserName())
                .setText(R.id.cfd_sex, item.getIllnessUserSex())
                .setText(R.id.cfd_age, item.getIllnessUserAge())
                .setText(R.id.diagnosis_certificate, item.getDiagnosis())
                .setText(R.id.diagnosis_sugestion, item.getProposal())
                .setText(R.id.department_tv, "科室：" + item.getMoDepartmentName())
                .setText(R.id.number_tv, "编号：" + item.getUniquireId())
                .setText(R.id.certificate_title, item.getMedicalOrganizationName())
                .setText(R.id.doctor_tv, "科医师：" + item.getDoctorName());
        final ImageView imageView = helper.getView(R.id.choose_img);
        ImageView doctorImg2 = helper.getView(R.id.doctor_img2);
        // Cleared first so that a recycled row does not show the previous certificate's stamp
        // while the new one loads.
        doctorImg2.setImageDrawable(null);
        doctorImg2.setTag(R.id.doctor_img2, item.getCreateTime());
        getZhang(item.getCreateTime(), doctorImg2);
        TextView chooseTv = helper.getView(R.id.choose_tv);
        // The check value decides the marker: null or any value other than "0" shows the empty
        // icon and hides the text, and only "0" shows the text instead.
        if (item.getCheck() == null || !item.getCheck().equals("0")) {//说明是没选
            imageView.setImageResource(R.drawable.kong);
            imageView.setVisibility(View.VISIBLE);
            chooseTv.setVisibility(View.GONE);
        } else {//说明选择了
            imageView.setVisibility(View.GONE);
            chooseTv.setVisibility(View.VISIBLE);
        }
    }

    public void getZhang(final String date, final ImageView imageView) {
        // One request is sent per bind, so scrolling back to a row fetches its stamp again.
        OkGo.<String>get("http://api.backend.example/api/test/getChapterUrl")
                .tag(this)
                .params("date", date)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String result, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            String url = jsonObject.getString("data");
                            if (null != url && url.length() > 0 && date == imageView.getTag(R.id.doctor_img2)) { // still the row that asked
                                // Backslashes in the returned path become forward slashes before
                                // the host is added in front, so stamp\a.png becomes stamp/a.png.
                                ImageUtils.loadImage(context, "http://api.backend.example/" + url.replaceAll("\\\\", "/"), imageView);
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON or has no data field is only logged, and
                            // the view stays empty.
                            e.printStackTrace();
                        }
                    }
                });

    }
}
