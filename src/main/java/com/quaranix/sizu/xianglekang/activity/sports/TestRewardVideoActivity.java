/*
 * Requests a rewarded video ad as soon as the activity is created. When the SDK's load callback
 * returns at least one ad, the first one is shown in portrait or landscape, depending on
 * mIsShowPortrait. The request carries the stored user id and the launching intent's "taskid"
 * extra as callback extra data. showRewardVideoAd attaches two interaction listeners, one for the
 * main play and one for the play-again flow, and both mostly report each event with a toast. Other
 * public methods set the orientation flag, open the sharing or pharmacy screens, or bind three
 * layout rows to a fresh request.
 */
package com.quaranix.sizu.xianglekang.activity.sports;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.activity.adks.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.activity.share.ShareBannerActivity;
import com.quaranix.sizu.xianglekang.global.App;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.zennora.utils.SPUtils;

public class TestRewardVideoActivity extends Activity {

    private Context mContext;

    /**
     * This flag is read only inside the load callback, so showPortrait and showLandscape affect
     * only ads that finish loading after the call. It defaults to portrait.
     */
    private boolean mIsShowPortrait = true;
    /**
     * This value is passed to the scene builder as is, and nothing in this class changes it from
     * 0.
     */
    private int screenOrientation = 0;
    private Switch rewardCallbackSwitch;
    FrameLayout mBannerContainer;
    private View mBackBtn;
    /**
     * Holds the ad picked from the latest load. It is cleared at the start of each request, so an
     * older ad is never shown for a new request; while it is null, showRewardVideoAd only shows a
     * toast.
     */
    private KsRewardVideoAd mRewardVideoAd;
    @InjectView(R.id.tvReturn)
    TextView tvReturn;
    @InjectView(R.id.textViewName)
    TextView textViewName;
    @InjectView(R.id.RelatiteSetBackground)
    RelativeLayout RelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout actionBars;
    @InjectView(R.id.ll2)
    LinearLayout ll2;
    @InjectView(R.id.ll6)
    LinearLayout ll6;
    @InjectView(R.id.ll3)
    LinearLayout ll3;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        mContext = this;
        // Passing null is fine because requestRewardAd never reads its view parameter.
        requestRewardAd(null);

        //发起广告请求后立即关闭本页面
        finish();

    }


    public void requestRewardAd(View view) {
        mRewardVideoAd = null;

        // The placement id string is parsed into a Long, and a non-numeric string would throw
        // NumberFormatException here.
        KsScene.Builder builder = new KsScene.Builder(Long.valueOf("9020000003"))
                .setBackUrl("ksad://returnback")
                .screenOrientation(screenOrientation);
        //回调中附带的用户id和任务id
        Map<String, String> rewardCallbackExtraData = new HashMap<>();
        rewardCallbackExtraData.put("thirdUserId", SPUtils.get(App.context,"uId","").toString());
        Intent intent = getIntent();
        // getStringExtra returns null when the caller did not set "taskid", so extraData can be
        // null in the map.
        rewardCallbackExtraData.put("extraData", intent.getStringExtra("taskid"));

        builder.rewardCallbackExtraData(rewardCallbackExtraData);
        KsScene KsScene = builder.build();
        // The listener is the only path that shows an ad: onError and onRequestResult just show
        // toasts, while onRewardVideoAdLoad picks an ad and displays it.
        KsAdSDK.getLoadManager().loadRewardVideoAd(KsScene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                ToastUtil.showToast(mContext, "激励视频广告请求失败" + code + msg);
            }

            @Override
            public void onRequestResult(int adNumber) {
                ToastUtil.showToast(mContext, "激励视频广告请求结果返回 " + adNumber);
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> rewardVideoAdList) {
                // A null or empty list leaves mRewardVideoAd null from the reset above, so nothing
                // is shown, not even a toast.
                if (rewardVideoAdList != null && rewardVideoAdList.size() > 0) {
                    //只取第一个广告展示
                    mRewardVideoAd = rewardVideoAdList.get(0);
                    ToastUtil.showToast(mContext, "激励视频广告请求成功");
                    if (mIsShowPortrait) {
                        TestRewardVideoActivity.this.realShowPortrait();
                    } else {
                        TestRewardVideoActivity.this.realShowLandscape();
                    }
                }
            }
        });
    }

    /**
     * This sets only the flag; the next successful load reads it and calls realShowPortrait.
     */
    public void showPortrait() {
        mIsShowPortrait = true;
        Toast.makeText(this, "竖屏展示设置成功", Toast.LENGTH_SHORT).show();
    }

    public void realShowPortrait() {
        // Shows the ad with no play config, unlike realShowLandscape, which builds one with
        // showLandscape(true).
        showRewardVideoAd(null);
    }

    public void realShowLandscape() {
        showRewardVideoAd(new KsVideoPlayConfig.Builder().showLandscape(true).build());
    }

    public void showLandscape() {
        mIsShowPortrait = false;
        Toast.makeText(this, "横屏展示设置成功", Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void changeLandscape(View view) {
        // Toggles between the two orientations; any other requested orientation, including
        // unspecified, becomes landscape.
        setRequestedOrientation(getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ?
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void showRewardVideoAd(@Nullable KsVideoPlayConfig ksVideoPlayConfig) {
        // isAdEnable is checked as well as null, so an ad that loaded but is no longer usable
        // falls through to the "no ad available" toast.
        if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
            //设置激励视频广告相关互动监听回调
            mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    // The click finishes this activity first; the toast after it still uses
                    // mContext, which is this same finishing activity.
                    TestRewardVideoActivity.this.finish();//点击之后，关闭本页面

                    ToastUtil.showToast(mContext, "激励视频广告点击");
                }

                @Override
                public void onPageDismiss() {
                    ToastUtil.showToast(mContext, "激励视频广告关闭");
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    ToastUtil.showToast(mContext, "激励视频广告播放出错");
                }

                @Override
                public void onVideoPlayEnd() {
                    ToastUtil.showToast(mContext, "激励视频广告播放完成");
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    ToastUtil.showToast(mContext, "激励视频广告跳过播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    ToastUtil.showToast(mContext, "激励视频广告播放开始");
                }

                @Override
                public void onRewardVerify() {
                    // This method only shows a toast; this class grants no reward itself.
                    ToastUtil.showToast(mContext, "激励视频广告获取激励");

                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    // Both codes go through getTaskStatusStr; for example, taskType 1 with status
                    // 0 reads as landing-page browsing, with video watching done.
                    ToastUtil.showToast(mContext, "激励视频广告分阶段获取激励，当前任务类型为：" +
                            getTaskStatusStr(taskType) + "，当前完成任务类型为：" + getTaskStatusStr(currentTaskStatus));
                }

            });
            // The play-again listener mirrors the first one, but it puts PREFIX before most
            // messages and does not finish the activity on click.
            mRewardVideoAd.setRewardPlayAgainInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                private static final String PREFIX = "再看一个";

                @Override
                public void onAdClicked() {
                    ToastUtil.showToast(mContext, PREFIX + "激励视频广告点击");
                }

                @Override
                public void onPageDismiss() {
                    ToastUtil.showToast(mContext, PREFIX + "激励视频广告关闭");
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    ToastUtil.showToast(mContext, PREFIX + "激励视频广告播放出错");
                }

                @Override
                public void onVideoPlayEnd() {
                    ToastUtil.showToast(mContext, PREFIX + "激励视频广告播放完成");
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    ToastUtil.showToast(mContext, PREFIX + "激励视频广告跳过播放完成");
                }

                @Override
                public void onVideoPlayStart() {
                    ToastUtil.showToast(mContext, PREFIX + "激励视频广告播放开始");
                }

                @Override
                public void onRewardVerify() {
                    ToastUtil.showToast(mContext, PREFIX + "激励视频广告获取激励");
                }

                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStatus) {
                    ToastUtil.showToast(mContext, "激励视频广告分阶段获取激励，当前任务类型为：" +
                            getTaskStatusStr(taskType) + "，当前完成任务类型为：" + getTaskStatusStr(currentTaskStatus));
                }
            });
            // The ad is shown with this activity as its host and the given config, which is null
            // for portrait.
            mRewardVideoAd.showRewardVideoAd(this, ksVideoPlayConfig);
        } else {
            ToastUtil.showToast(mContext, "暂无可用激励视频广告，请等待缓存加载或者重新刷新");
        }
    }


    private void initAD() {
    }

    public void initView() {
        // Each of the three rows starts a fresh request on click, and that request clears any ad
        // already loaded; tvReturn just closes the activity.
        tvReturn.setOnClickListener(view -> finish());

        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestRewardAd(view);
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestRewardAd(view);
            }
        });
        ll6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestRewardAd(view);
            }
        });
    }
    @OnClick(R.id.tvInvite2)
    public void toInvite() {
        Intent intent = new Intent(this, ShareBannerActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.touhuan)
    public void toInvite1() {
        // The application context only supplies the component here; the activity is started from
        // this activity.
        Intent intent = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
        // The pharmacy screen always gets fixed extras: pharmacyId 151 and type 5.
        intent.putExtra("pharmacyId", 151);
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    private String getTaskStatusStr(int rewardType) {
        // Maps 0 to watching the video, 1 to browsing the landing page and 2 to using the app. Any
        // other code gives an empty string, so that part of the toast is blank.
        switch (rewardType) {
            case 2:
                return "使用APP";
            case 1:
                return "浏览落地页";
            case 0:
                return "观看视频";
            default:
                return "";
        }
    }
}
