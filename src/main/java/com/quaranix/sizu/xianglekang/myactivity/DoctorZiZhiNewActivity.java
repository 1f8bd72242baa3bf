/*
 * Shows a doctor's qualification details. initView reads the doctorId extra, AfterViewLogic
 * requests that doctor's info, and setInformation fills the text views and keeps two link URLs.
 * The link views open WebViewActivityxlk only once the matching URL has arrived and is non-empty,
 * so taps before the reply do nothing.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.WebViewActivityxlk;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.mybean.DoctorZizhiBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 医生资质详情
 */

public class DoctorZiZhiNewActivity extends BaseActivity {

    @InjectView(R.id.zizhi_name)
    TextView name;
    @InjectView(R.id.zizhi_title)
    TextView content;
    @InjectView(R.id.zizhi_sex)
    TextView sex;
    @InjectView(R.id.zizhi_jibie)
    TextView jibie;
    @InjectView(R.id.zizhi_leibie)
    TextView kind;
    @InjectView(R.id.zizhi_adress)
    TextView address;
    @InjectView(R.id.zizhi_num)
    TextView num;
    @InjectView(R.id.zizhi_jigou)
    TextView jigou;
    @InjectView(R.id.zizhi_fanwei)
    TextView fanwei;
    @InjectView(R.id.zizhi_jiguan)
    TextView jiguan;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_right)
    TextView textView;
    /**
     * Taken from the "doctorId" extra and 0 when that extra is missing, in which case the request
     * still goes out with doctorId 0.
     */
    private int id;

    /**
     * Both URLs stay null until a successful reply fills them; onClick checks each for null and
     * empty before opening a page.
     */
    private String url;
    private String weiJianWeiUrl;


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yishengzizhi_new);
    }

    @Override
    public void initView() {
        tvTitle.setText("资质详情");
        textView.setVisibility(View.GONE);

        id = getIntent().getIntExtra("doctorId", 0);
    }

    @Override
    public void AfterViewLogic() {

        // A null parse result is ignored with no message, and a non-200 code shows the server's
        // message. Only code 200 reaches setInformation, while a network failure shows a fixed
        // toast.
        OkGo.get("http://health-app.example/api/consult/getDoctorInfo")
                .params("doctorId", id)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        DoctorZizhiBean doctorZizhiBean = JsonUtil.parseJsonToBean(s, DoctorZizhiBean.class);
                        if (doctorZizhiBean != null) {
                            if (doctorZizhiBean.getCode() == 200) {
                                DoctorZizhiBean.DataBean dataBean = doctorZizhiBean.getData();
                                setInformation(dataBean);
                            }
                            else {
                                ToastUtil.showToast(doctorZizhiBean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);

                        ToastUtil.showToast("请求失败...");
                    }
                });

    }

    public void setInformation(DoctorZizhiBean.DataBean data) {
        // A null data block leaves every text view and both URLs unchanged.
        if (data != null) {
            name.setText(data.getDoctorName());
            // isDoctorSex true shows 男 and false shows 女.
            if (data.isDoctorSex()) {
                sex.setText("男");
            }
            else {
                sex.setText("女");
            }
            jibie.setText(data.getPractisingLevel());
            kind.setText(data.getPractisingClass());
            address.setText(data.getPractisingAdress());
            num.setText(data.getPractisingCode());
            jigou.setText(data.getCertitleno());
            fanwei.setText(data.getCertqualno());
            jiguan.setText(data.getOffice());

            url = data.getAuthorityUrl();
            weiJianWeiUrl = data.getWeiJianWeiUrl();
            // getCreateDate is turned into a string by concatenating it with "", then formatted by
            // Timeutils.getShownTime for the cut-off line shown in content.
            String updateTime = data.getCreateDate() + "";
            String shownTime = Timeutils.getShownTime(updateTime);

            content.setText("1.查询数据截止到" + shownTime);

        }
    }

    @OnClick({R.id.zizhi_quanwei,R.id.zizhi_weijian,R.id.rl_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            // Each link passes its URL as "urls", a fixed page title as "name" and "health" as
            // "from" to WebViewActivityxlk.
            case R.id.zizhi_quanwei:
                if (url!=null&&url.length()>0){
                    Intent intent = new Intent(this, WebViewActivityxlk.class);
                    intent.putExtra("urls", url);
                    intent.putExtra("name", "权威查询");
                    intent.putExtra("from", "health");
                    startActivity(intent);
                }
                break;
            case R.id.zizhi_weijian:
                if (weiJianWeiUrl!=null&&weiJianWeiUrl.length()>0){

                    Intent intent = new Intent(this, WebViewActivityxlk.class);
                    intent.putExtra("urls", weiJianWeiUrl);
                    intent.putExtra("name", "卫健委");
                    intent.putExtra("from", "health");
                    startActivity(intent);
                }
                break;
        }
    }
}
