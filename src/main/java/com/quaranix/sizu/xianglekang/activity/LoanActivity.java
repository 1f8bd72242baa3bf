/*
 * Loads a shop's figures from the server, shows them, and links to the withdrawal and loan-rules
 * screens. onCreate binds the views, then initView sets the title, gathers the five grade images
 * into mImageViews and shows a loading dialog. AfterViewLogic then posts the stored token with
 * OkGo. Code 200 fills the views through bindResponseDataData; any other code shows the server
 * message, and a failed request shows the load-error string, with the dialog dismissed on both
 * paths.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PharmacyOrdersPropertyBean;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class LoanActivity extends Activity {

    /**
     * Holds the last parsed response, which bindResponseDataData reads, so it must be assigned
     * before that call.
     */
    private PharmacyOrdersPropertyBean bean;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan);
        ButterKnife.inject(this);
        // initView must run before AfterViewLogic because the response callbacks use
        // mShapeLoadingDialog and mImageViews, both created there.
        initView();
        AfterViewLogic();
    }

    private void initView() {
        mTextViewName.setText("店铺贷款");
        mImInfo.setVisibility(View.GONE);
        mImageViews = new ArrayList<>();
        mImageViews.add(mIamgeGrade01);
        mImageViews.add(mIamgeGrade02);
        mImageViews.add(mIamgeGrade03);
        mImageViews.add(mIamgeGrade04);
        mImageViews.add(mIamgeGrade05);

        mTwinklings.setPureScrollModeOn();
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中!");
        mShapeLoadingDialog.show();
    }

    public void AfterViewLogic() {
        // The request goes out even when no token is stored, carrying the default value passed to
        // SPUtils.get.
        token = (String) SPUtils.get(this, "token", "");
        // tag(this) lets onDestroy cancel the request by this activity reference.
        // FIRST_CACHE_THEN_REQUEST makes OkGo use any response saved under the cache key before
        // asking the server.
        OkGo.post("https://www.app.example/ api/pharmacyOrders/property")
                .params("token", token)
                .tag(this)
                .cacheKey("https://www.app.example/ pharmacyOrdersPropertyCachekey")
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("bean", s);
                        mShapeLoadingDialog.dismiss();
                        bean = JsonUtil.parseJsonToBean(s, PharmacyOrdersPropertyBean.class);
                        // Only 200 binds data; for example, a code of 401 shows the bean's message
                        // as a toast and leaves the views as laid out.
                        if (bean.getCode() == 200) {
                            bindResponseDataData();
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        mShapeLoadingDialog.dismiss();
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag keeps pending callbacks from touching views that the following reset
        // sets to null.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
        mShapeLoadingDialog.dismiss();
        mShapeLoadingDialog = null;
    }


    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.button)
    Button mButton;
    @InjectView(R.id.iv_pharmacyOrdersproperty_logo)
    ImageView ivPharmacyOrderspropertyLogo;
    @InjectView(R.id.tv_pharmacyOrdersproperty_name)
    TextView tvPharmacyOrderspropertyName;
    @InjectView(R.id.tv_pharmacyOrdersproperty_score)
    TextView tvPharmacyOrderspropertyScore;
    @InjectView(R.id.tv_pharmacyOrdersproperty_position)
    TextView tvPharmacyOrderspropertyPosition;
    @InjectView(R.id.tv_pharmacyOrdersproperty_bid)
    TextView tvPharmacyOrderspropertyBid;
    @InjectView(R.id.tv_pharmacyOrdersproperty_orders)
    TextView tvPharmacyOrderspropertyOrders;
    @InjectView(R.id.tv_pharmacyOrdersproperty_totleBid)
    TextView tvPharmacyOrderspropertyTotleBid;
    @InjectView(R.id.tv_pharmacyOrdersproperty_totleInManage)
    TextView tvPharmacyOrderspropertyTotleInManage;
    @InjectView(R.id.tv_pharmacyOrdersproperty_totleArrive)
    TextView tvPharmacyOrderspropertyTotleArrive;
    @InjectView(R.id.twinklings)
    TwinklingRefreshLayout mTwinklings;
    /**
     * Index 0 holds mIamgeGrade01 through index 4 for mIamgeGrade05, filled in that order in
     * initView.
     */
    private ArrayList<ImageView> mImageViews;
    @InjectView(R.id.iamge_grade01)
    ImageView mIamgeGrade01;
    @InjectView(R.id.iamge_grade02)
    ImageView mIamgeGrade02;
    @InjectView(R.id.iamge_grade03)
    ImageView mIamgeGrade03;
    @InjectView(R.id.iamge_grade04)
    ImageView mIamgeGrade04;
    @InjectView(R.id.iamge_grade05)
    ImageView mIamgeGrade05;

    public void bindResponseDataData() {
        PharmacyOrdersPropertyBean.DataBean data = bean.getData();
        if (data != null) {
            // The logo path from the response is appended to the server base address.
            ImageUtils.showImageOriginal(this, "https://www.app.example/" + data.getLogo(), ivPharmacyOrderspropertyLogo);
            tvPharmacyOrderspropertyName.setText(data.getName());
            // Makes the first level images visible and touches no others. Level 3 shows indices 0,
            // 1 and 2, level 0 shows none, and any level above 5 throws IndexOutOfBoundsException
            // at get(5).
            int level = data.getLevel();
            for (int i = 0; i < level; i++) {
                mImageViews.get(i).setVisibility(View.VISIBLE);
            }
            // Concatenating with an empty string hands setText a String; passing an int directly
            // would pick the overload that reads it as a string resource id.
            tvPharmacyOrderspropertyScore.setText(data.getScore() + "");
            tvPharmacyOrderspropertyPosition.setText(data.getPosition());
            tvPharmacyOrderspropertyBid.setText(data.getBid() + "");
            tvPharmacyOrderspropertyOrders.setText(data.getOrders() + "");
            tvPharmacyOrderspropertyTotleBid.setText(data.getTotleBid() + "");
            tvPharmacyOrderspropertyTotleInManage.setText(data.getTotleInManage() + "");
            tvPharmacyOrderspropertyTotleArrive.setText(data.getTotleArrive() + "");
        }
    }


    @OnClick({R.id.tv_return, R.id.im_info, R.id.button, R.id.tv_loan_rules})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.im_info:
                break;
            case R.id.button:
                // The withdrawal screen receives whatever totleArrive text is on screen at tap
                // time, so before the data loads it gets the layout's initial text.
                startActivity(new Intent(this, WithdrawalsActivity.class).putExtra("gold", tvPharmacyOrderspropertyTotleArrive.getText().toString()));
                break;
            case R.id.tv_loan_rules:
                startActivity(new Intent(this, LoanRulesActivity.class));
                break;
        }
    }

    @InjectView(R.id.tv_loan_rules)
    TextView tvLoanRules;
}
