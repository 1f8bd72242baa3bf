/*
 * Shows the screen for joining a mutual-aid plan. It loads two server texts, one for a WebView and
 * one for a dialog, plus plan data for a banner and a participant count. The dialog text arrives
 * through getTextData, which stores it in text and then builds the dialog. The Join tab shows that
 * dialog or, for other membership values, opens another screen, but only while the agreement box
 * is ticked. Five rule links open YiHuZhuRuleActivity with a numeric id and a title. getData also
 * copies the user's real name and ID number into the shared PublicInfo for use elsewhere.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HealthInformationShareBean;
import com.quaranix.sizu.xianglekang.bean.JoinYihuzhuJihua;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShareUtils;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.widget.GlideImageLoader;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxTextTool;
import com.vondear.rxtool.view.RxToast;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class JoinYiHuZhuActivity extends BaseActivity {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;
    @InjectView(R.id.Banner)
    Banner mBanner;
    @InjectView(R.id.Agree)
    CheckBox mAgree;
    @InjectView(R.id.TabJoin)
    TextView mTabJoin;
    @InjectView(R.id.Count)
    TextView mCount;
    @InjectView(R.id.Rule)
    TextView mRule;
    @InjectView(R.id.webView)
    WebView webView;
    /**
     * Replaced each time initDialog runs, so a dialog built before the text loads is later swapped
     * for one that shows the text.
     */
    private AlertDialog dialog;
    private String idNumber;
    private String name;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_join_yihuzhu);
    }

    @Override
    public void initView() {
        addActivity(this);
        // The box starts ticked, so Join works until the user clears it.
        mTitle.setText("加入医互助");

        RxTextTool.getBuilder("我已详细阅读医互助计划规则，全部理解知晓规则的相关内容，并愿意遵守医互助计划规则。查看 ")
                .into(mRule);
        mAgree.setChecked(true);

        // Runs before AfterViewLogic's requests are made; the dialog cannot show the loaded text
        // until this response arrives.
        getTextData();

    }

    @Override
    public void AfterViewLogic() {
        getData();

    }

    /**
     * Holds the dialog body from the type 8 text request; it stays null until that response is
     * received.
     */
    String text;

    @OnClick({R.id.Back, R.id.huiyuangongyue, R.id.jiankangyaoqiu, R.id.zhongdajibingtiaokuan,
            R.id.menzhenyiliaotiaokuan, R.id.TabJoin, R.id.fukuanshouquan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.TabJoin:
                // Cleared on every Join tap, even when the box is unticked and nothing else
                // happens.
                PublicInfo.isAddFamily = false;
                if (mAgree.isChecked()) {
                    // Only the values 0, 1 and 2 lead to the dialog; any other value opens
                    // YiHuZhuActivity01 instead.
                    if (PublicInfo.isVip == 1 || PublicInfo.isVip == 0 || PublicInfo.isVip == 2) {
                        // the dialog is normally built once the dialog text has loaded
                        if (dialog == null) {
                            initDialog();
                        }
                        dialog.show();
                    } else {
                        startActivity(new Intent(this, YiHuZhuActivity01.class));
                    }

                } else {
                    RxToast.normal("请先同意并勾选医互助计划");
                }
                break;

            // Each rule link differs only in the id extra (15 to 19) and the title passed to
            // YiHuZhuRuleActivity.
            case R.id.huiyuangongyue://"成员公约"
                Intent intent = new Intent(this, YiHuZhuRuleActivity.class);
                intent.putExtra("id", 15);
                intent.putExtra("title", "成员公约");
                startActivity(intent);
                break;
            case R.id.jiankangyaoqiu://"健康要求"
                Intent jiankang = new Intent(this, YiHuZhuRuleActivity.class);
                jiankang.putExtra("id", 16);
                jiankang.putExtra("title", "健康要求");
                startActivity(jiankang);
                break;
            case R.id.zhongdajibingtiaokuan://"重大疾病条款"
                Intent zhongda = new Intent(this, YiHuZhuRuleActivity.class);
                zhongda.putExtra("id", 17);
                zhongda.putExtra("title", "全民健康医疗互助保障计划重大疾病条款");
                startActivity(zhongda);
                break;
            case R.id.menzhenyiliaotiaokuan://"门诊医疗条款"
                Intent menzhen = new Intent(this, YiHuZhuRuleActivity.class);
                menzhen.putExtra("id", 18);
                menzhen.putExtra("title", "全民健康医疗互助保障计划门诊医疗条款");
                startActivity(menzhen);
                break;
            case R.id.fukuanshouquan://"付款授权"
                Intent fukuan = new Intent(this, YiHuZhuRuleActivity.class);
                fukuan.putExtra("id", 19);
                fukuan.putExtra("title", "付款授权");
                startActivity(fukuan);
                break;
        }
    }

    /**
     * Prefixes each image path with the fixed site root, without checking whether it is already
     * absolute. An empty list still starts the banner, with no images.
     */
    private void initBanner(List<JoinYihuzhuJihua.BannersBean> list) {
        List<String> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            images.add("https://www.app.example/" + list.get(i).getImg());
        }
        //设置图片加载器
        mBanner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        mBanner.setImages(images);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * Sends two independent requests that may finish in either order, since neither waits for the
     * other.
     */
    private void getData() {
        HttpClient.api.getTxetData(2).compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> o) {
                        // With a null base URL, relative references inside the returned HTML have
                        // no site to resolve against.
                        webView.loadDataWithBaseURL(null, o.getData(), "text/html", "UTF-8", null);
                    }
                });

        HttpClient.api.getYihuzhuJihua(getToken()).compose(RxJavaHelper.<JoinYihuzhuJihua>observableTransformer())
                .subscribe(new BaseObserver<JoinYihuzhuJihua>() {
                    @Override
                    public void onSuccess(BaseResponse<JoinYihuzhuJihua> o) {
                        JoinYihuzhuJihua data = o.getData();
                        // Stops when the response has no data or the screen no longer has a
                        // context, so widgets are not touched after the screen has gone.
                        if (null == data || getContext() == null) {
                            return;
                        }
                        if (data.getBanners() != null)
                            initBanner(data.getBanners());
                        // For an inNumber of 1200 this shows "已有 1200 人参加医互助计划", and the dark
                        // orange colour is set right after the count is appended.
                        RxTextTool.getBuilder("已有 ")
                                .append(String.valueOf(data.getInNumber()))
                                .setForegroundColor(getResources().getColor(R.color.darkorange))
                                .append(" 人参加医互助计划")
                                .into(mCount);
                        // Both values come from this response, so they are stored only once a
                        // non-null plan has arrived.
                        PublicInfo.userName = data.getRealName();
                        PublicInfo.idNumber = data.getIdCardNo();
                    }

                });

    }

    /**
     * Inflates the custom dialog layout and wires its three buttons, and each button closes the
     * dialog. The buttons reach the dialog through a one-element array because their listeners are
     * created before builder.create returns it. Each call builds a new dialog and stores it in
     * dialog.
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog, null);
        TextView invite = (TextView) view.findViewById(R.id.invite);
        TextView addFamily = (TextView) view.findViewById(R.id.addFamily);
        TextView iKownw = (TextView) view.findViewById(R.id.iKownw);
        TextView content = (TextView) view.findViewById(R.id.content);
        final AlertDialog[] built = new AlertDialog[1];
        // When text has not arrived yet, the content view keeps whatever text the layout gives it.
        if (text != null) {
            content.setText(text);
        }
        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs a non-empty token; with none, the user is only told that sharing
                // is unavailable.
                if (getToken() != null && getToken().length() > 0) {
                    OkGO_Group.shareAwardShare(getContext(), getToken(), new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            HealthInformationShareBean healthInformationShareBean = JsonUtil.parseJsonToBean(s, HealthInformationShareBean.class);
                            // Responses whose code is not 200 are ignored silently, with no toast.
                            if (healthInformationShareBean.getCode() == 200) {
                                HealthInformationShareBean.DataBean bean = healthInformationShareBean.getData();

                                String url = "";
                                String imageUrl = "";

                                // Any URL that contains "http" is used as it is; other values get
                                // the site root in front. A path "a/b" becomes the root followed
                                // by "a/b", and a null value is joined as the text "null".
                                if (bean.getUrl() != null && bean.getUrl().contains("http")) {
                                    url = bean.getUrl();
                                } else {
                                    url = "https://www.app.example/" + bean.getUrl();
                                }


                                if (bean.getCover() != null && bean.getCover().contains("http")) {
                                    imageUrl = bean.getCover();
                                } else {
                                    imageUrl = "https://www.app.example/" + bean.getCover();
                                }

                                // The cover image goes through the same normalisation as the link
                                // before both are passed to the share sheet.
                                ShareUtils.setOnekeyShare(getContext(),
                                        bean.getTitle(),
                                        url,
                                        bean.getContent(),
                                        imageUrl);
                            }
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Only the error path shows a toast; a successful response with
                            // another code does not.
                            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                        }

                        @Override
                        public void onAfter(String s, Exception e) {
                            super.onAfter(s, e);
                        }

                        @Override
                        public void onBefore(BaseRequest request) {
                            super.onBefore(request);
                        }

                    });
                } else {
                    ToastUtil.showToast("没有登录，暂时无法分享");
                }
                // Dismisses right after the share request is sent, without waiting for its
                // response.
                built[0].dismiss();
            }
        });
        addFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxActivityTool.skipActivity(JoinYiHuZhuActivity.this, AddFamilyActivity.class);
                built[0].dismiss();
            }
        });
        iKownw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                built[0].dismiss();
            }
        });
        builder.setView(view);
        // Filled before the dialog can be shown, so built[0] is set by the time any button can be
        // clicked.
        built[0] = builder.create();
        dialog = built[0];
    }

    /**
     * Requests the type 8 text and builds the dialog around it, replacing any dialog built earlier
     * on the Join tap.
     */
    public void  getTextData(){

        HttpClient.api.getTxetData(8).compose(RxJavaHelper.<String>observableTransformer())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(BaseResponse<String> o) {
                            // Must be stored before initDialog runs, because initDialog reads text
                            // to fill the content view.
                            text = o.getData();
                            initDialog();
                    }

                });
    }
}
