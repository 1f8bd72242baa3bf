/*
 * Shows one prescription image for the order number passed in the rxOrderNo extra. initView sets
 * the title. AfterViewLogic posts the order number, splits the comma-separated rxPictureAddr from
 * a 200 response and loads one entry into prescritionImg through ImageUtils. Other response codes
 * show the server's message.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LookPrescriptionActivity extends BaseActivity {

    @InjectView(R.id.Title)
    TextView title;
    @InjectView(R.id.prescrition_img)
    ImageView prescritionImg;
    /**
     * Holds the split address list from the response; it is used only to choose which entry to
     * load.
     */
    String images[] ;
    private String rxOrderNo;
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_look_prescription);
    }

    @Override
    public void AfterViewLogic() {
        rxOrderNo = getIntent().getStringExtra("rxOrderNo");
        OkGo.post("http://api.example/api/rxorder/getAllRxsAddr")
                .tag(this)
                .params("rxorderNo", rxOrderNo)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            if (jsonObject.getInt("code")==200){
                                JSONObject data = jsonObject.getJSONObject("data");
                                String rx = data.getString("rxPictureAddr");
                                // An empty address string loads nothing and leaves the image view
                                // unchanged.
                                if (rx.length()>0){
                                    images = rx.split(",");
                                    // When the first entry contains an underscore, the second
                                    // entry is shown if one exists. So "a_1.jpg,b.jpg" loads
                                    // b.jpg, while "a.jpg,b.jpg" or a lone "a_1.jpg" loads the
                                    // first entry.
                                    if(images[0].contains("_")){
                                        if(images.length>1){
                                            ImageUtils.loadImage(LookPrescriptionActivity.this,rx.split(",")[1],prescritionImg);
                                        }else
                                            ImageUtils.loadImage(LookPrescriptionActivity.this,rx.split(",")[0],prescritionImg);
                                    }else {
                                        ImageUtils.loadImage(LookPrescriptionActivity.this,rx.split(",")[0],prescritionImg);
                                    }
                                }
                            }else {
                                ToastUtil.showToast(jsonObject.getString("message"));
                            }

                        } catch (JSONException e) {
                            // Malformed JSON is only logged; the user sees nothing.
                            e.printStackTrace();
                        }
                    }

                    // Network errors go only to the base callback, with no toast.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    @Override
    public void initView() {
        title.setText("处方单");
    }

    @OnClick(R.id.Back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Back:
                finish();
                break;
        }
    }
}
