/*
 * Shows the signed-in user's shop summary and links to the shop management screens. onCreate sets
 * the layout, injects views, and then runs initView, which reads the stored token, sets the title
 * and hides the info button and all five level icons. After that, initNetWork requests the shop
 * data with that token. A successful response fills in the name, logo, score, totals and visitor
 * and order counts, and shows as many level icons as the shop's level. onDestroy cancels requests
 * tagged with this activity and then clears the injected views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.MyPharmacyBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class MyShopActivity extends Activity {

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.Relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.shop_iamge)
    ImageView mShopIamge;
    @InjectView(R.id.shop_tv_name)
    TextView mShopTvName;
    @InjectView(R.id.shop_iamge_level_01)
    ImageView mShopIamgeLevel01;
    @InjectView(R.id.shop_iamge_level_02)
    ImageView mShopIamgeLevel02;
    @InjectView(R.id.shop_iamge_level_03)
    ImageView mShopIamgeLevel03;
    @InjectView(R.id.shop_iamge_level_04)
    ImageView mShopIamgeLevel04;
    @InjectView(R.id.shop_iamge_level_05)
    ImageView mShopIamgeLevel05;
    @InjectView(R.id.shop_tv_score_01)
    TextView mShopTvScore01;
    @InjectView(R.id.shop_tv_totle)
    TextView mShopTvTotle;
    @InjectView(R.id.shop_tv_views)
    TextView mShopTvViews;
    @InjectView(R.id.shop_tv_orders)
    TextView mShopTvOrders;

    @InjectView(R.id.myshop_02)
    LinearLayout mMyshop02;
    @InjectView(R.id.myshop_03)
    LinearLayout mMyshop03;
    @InjectView(R.id.myshop_01)
    LinearLayout mMyshop01;
    @InjectView(R.id.myshop_05)
    LinearLayout mMyshop05;
    @InjectView(R.id.myshop_06)
    LinearLayout mMyshop06;
    @InjectView(R.id.myshop_04)
    LinearLayout mMyshop04;
    /**
     * Session token read in initView and sent with the shop request. Without a saved value it is
     * the empty string.
     */
    private String mToken;
    private String TAG = "MyShopActivity";
    /**
     * Passed to initVisibility. It is false until shop data arrives, which means hide every level
     * icon.
     */
    private boolean isVisibility = false;
    /**
     * Level icons in order 01 to 05, so index i stands for level i+1. It is built in initView
     * before initVisibility first reads it.
     */
    ArrayList<ImageView> mImageViews;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myshop);
        // Must follow setContentView, because injection looks views up in the inflated layout, and
        // initView then uses those fields.
        ButterKnife.inject(this);
        initView();
        // Runs after initView because the request uses mToken, which initView sets.
        initNetWork();
    }

    private void initView() {
        // Reads the value stored under the key "token", with "" as the default when none is saved.
        mToken = (String) SPUtils.get(this, "token", "");
        mTextViewName.setText("我的店铺");
        mImInfo.setVisibility(View.GONE);
        mImageViews = new ArrayList<>();
        mImageViews.add(mShopIamgeLevel01);
        mImageViews.add(mShopIamgeLevel02);
        mImageViews.add(mShopIamgeLevel03);
        mImageViews.add(mShopIamgeLevel04);
        mImageViews.add(mShopIamgeLevel05);
        isVisibility = false;
        // Hides all five icons until the server reports a level, so no stale level shows while
        // loading.
        initVisibility(isVisibility,0);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    // Shows the first len level icons, or hides all of them.
    private void initVisibility(boolean visibility,int len) {
        if (visibility) {
            // len must lie between 0 and the list size (5). For example, level 3 makes icons 01,
            // 02 and 03 visible.
            for (int i = 0; i < len; i++) {
                mImageViews.get(i).setVisibility(View.VISIBLE);
            }
        } else {
            for (ImageView imageView: mImageViews){
                imageView.setVisibility(View.GONE);
            }
        }
    }

    private void initNetWork() {
        OkGO_Group.myPharmacy(this, mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG,s);
                MyPharmacyBean myPharmacyBean = JsonUtil.parseJsonToBean(s, MyPharmacyBean.class);
                // A code of 200 in the parsed body counts as success. Any other code shows the
                // server's message instead of data.
                if (myPharmacyBean.getCode() == 200) {
                    responseData(myPharmacyBean.getData());
                } else {
                    ToastUtil.showToast(myPharmacyBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // Transport failures show the generic load_error string rather than a server
                // message.
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending requests are cancelled before reset, so a late response does not try to fill
        // views whose fields have just been nulled.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    private void responseData(MyPharmacyBean.DataBean data) {
        mShopTvName.setText(data.getName());
        // The logo field holds a path that is appended to a fixed base URL before loading it into
        // the shop image.
        ImageUtils.showImage(this, "https://www.shop.example/"+data.getLogo(),mShopIamge);
        // The score is shown with a unit suffix, so a score of 4.5 displays as "4.5分".
        mShopTvScore01.setText(data.getScore() + "分");
        mShopTvTotle.setText("成交总额:\t" + data.getTotle() + "乐币");
        mShopTvViews.setText("今日访客:\t" + data.getViews());
        mShopTvOrders.setText("今日订单:\t" + data.getOrders());
        isVisibility = true;
        // The level decides how many icons appear. For example, level 2 shows icons 01 and 02 and
        // leaves 03 to 05 hidden.
        initVisibility(isVisibility,data.getLevel());
    }

    @OnClick({R.id.tv_return, R.id.im_info, R.id.myshop_02, R.id.myshop_03, R.id.myshop_01, R.id.myshop_05, R.id.myshop_06, R.id.myshop_04})
    public void onClick(View view) {
        // Clicks that the double-click check flags are dropped before any navigation.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // Routes by view id: return closes the screen, and tiles 01, 03, 06 and 04 each open their
        // own activity.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.im_info:
                break;
            case R.id.myshop_01:
                startActivity(new Intent(this, AdministrationActivity.class));
                break;
            case R.id.myshop_03:
                startActivity(new Intent(this, OrdermanagementActivity.class));
                break;
            case R.id.myshop_06://设置
                startActivity(new Intent(this, ShopSettingActivity02.class));
                break;
            case R.id.myshop_04:
                startActivity(new Intent(this, LoanActivity.class));
                break;
        }
    }
}
