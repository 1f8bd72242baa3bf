/*
 * Requests a rewarded video ad and plays it once it has loaded. onCreate calls initAD, which goes
 * through getvifr to build a RewardVideoAd with this activity as its listener. The ad is tagged
 * with the stored user id and the intent's task id before loading starts, and onAdLoaded then
 * calls show. The other listener callbacks only log. Click handlers either start another load or
 * open a shop page for a fixed pharmacy.
 */
package com.quaranix.sizu.xianglekang.activity.sports;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.gyf.immersionbar.ImmersionBar;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.activity.bdad.permission.BasePermissionActivity;
import com.quaranix.sizu.xianglekang.global.App;

import org.zennora.utils.SPUtils;

/**
 * 激励视频广告
 */
public class RewardBDVideoActivity extends BasePermissionActivity implements RewardVideoAd.RewardVideoAdListener {

    // 激励广告id
    private static final String AD_PLACE_ID = "7926271";

    private static final String TAG = "RewardVideoActivity";
    @InjectView(R.id.action_bars)
    LinearLayout actionBars;
    @InjectView(R.id.tvReturn)
    TextView tvReturn;

    // UI
    private EditText mAdPlaceIdView;
    FrameLayout mBannerContainer;

    // RewardVideo
    public RewardVideoAd mRewardVideoAd;// 激励广告实例



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAD();
        // finish() follows straight after the load request; the activity does not wait for any ad
        // callback before finishing.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onVideoDownloadSuccess() {
        // isReady reports whether the downloaded video can be played yet. It dereferences
        // mRewardVideoAd, which getvifr assigns before calling load.
        Log.i(TAG, "onVideoDownloadSuccess,isReady=" + mRewardVideoAd.isReady());
    }

    @Override
    public void onVideoDownloadFailed() {
        Log.i(TAG, "onVideoDownloadFailed");
    }

    @Override
    public void playCompletion() {
        Log.i(TAG, "playCompletion");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify) {
        Log.i(TAG, "onRewardVerify: " + rewardVerify);
    }


    @Override
    public void onAdSkip(float v) {
        Log.i(TAG, "onSkip: " + v);
    }

    @Override
    public void onAdLoaded() {
        // Playback starts directly from the load callback, so each successful load is shown
        // without user action.
        Log.i(TAG, "onAdLoaded");
        // 展示广告
        mRewardVideoAd.show();
    }

    @Override
    public void onAdShow() {
        Log.i(TAG, "onAdShow");
    }

    @Override
    public void onAdClick() {
        Log.i(TAG, "onAdClick");
    }

    @Override
    public void onAdClose(float v) {
        Log.i(TAG, "onAdClose" + v);
    }

    @Override
    public void onAdFailed(String s) {
        Log.i(TAG, "onAdFailed" + s);
    }


    //----------------------------------RewardVideo--------------------------------------
    public RewardVideoAd getvifr() {
        // Each call builds and configures a new RewardVideoAd, starts loading it and returns it.
        // Because this activity is passed as the listener, all of the ad's events arrive in the
        // callbacks above.
        System.out.println("成都");

        Intent intent = getIntent();
        String adPlaceId = "7931948";
        mRewardVideoAd =
                new RewardVideoAd(this, adPlaceId, this, false);
        mRewardVideoAd.setUserId(SPUtils.get(App.context, "uId", "").toString());
        // getStringExtra yields null when the intent has no taskid extra.
        mRewardVideoAd.setExtraInfo(intent.getStringExtra("taskid"));

        // 简单竞价接口
        mRewardVideoAd.biddingSuccess("1000000");
        // 获取广告实际返回的价格
        mRewardVideoAd.getECPMLevel();

        // 跳过时不弹出确认框
        mRewardVideoAd.setShowDialogOnSkip(false);
        // 使用奖励倒计时
        mRewardVideoAd.setUseRewardCountdown(true);

        // 加载激励广告
        mRewardVideoAd.load();

        System.out.println("自贡");

        // The same object was already stored in mRewardVideoAd above, so the field and the return
        // value refer to one instance.
        return mRewardVideoAd;
    }

    @OnClick(R.id.tvInvite2)
    public void onClick() {
        // Each click creates and loads a new ad rather than reusing the previous one.
        initAD();
    }

    private void initAD() {
        // The assignment repeats what getvifr already did, so the field holds the newest instance
        // either way.
        mRewardVideoAd = getvifr();
    }


    @InjectView(R.id.ll2)
    LinearLayout ll2;
    @OnClick(R.id.touhuan)
    public void toInvite1() {
        // Fixed extras are passed: pharmacyId 151 and type 5. App.context serves only as the
        // intent's context, while startActivity runs on this activity.
        Intent intent = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
        intent.putExtra("pharmacyId", 151);
        intent.putExtra("type", 5);
        startActivity(intent);
    }


    @InjectView(R.id.ll6)
    LinearLayout ll6;
    @InjectView(R.id.ll3)
    LinearLayout ll3;

    @InjectView(R.id.RelatiteSetBackground)
    RelativeLayout RelatiteSetBackground;

    @InjectView(R.id.textView_name)
    TextView textViewName;

    /**
     * Darkens the status bar text and wires the click handlers. The return view closes the
     * activity, and ll2, ll3 and ll6 each start a fresh ad load through initAD.
     */
    public void initView() {
        // 状态栏字体为深色
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        tvReturn.setOnClickListener(view -> finish());

        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAD();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAD();
            }
        });
        ll6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAD();
            }
        });

    }
}
