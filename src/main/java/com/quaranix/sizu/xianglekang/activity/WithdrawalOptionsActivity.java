/*
 * Shows a screen of task choices that each open another activity, and loads an interstitial ad
 * that pops up as soon as it arrives. onCreate starts the ad load first, then reads the "type" and
 * "userid" extras. The click handlers copy these into the intents they launch, picking a fixed
 * task id for each destination and for type "medical" or "money". getcpAD builds the ad through
 * getIAD, applies video options and calls loadAD; the SDK later calls onADReceive, which reports
 * the bidding result and shows the ad as a popup. The ad is kept in iad and destroyed in
 * onDestroy.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.ad.DemoBiddingC2SUtils;
import com.quaranix.sizu.xianglekang.activity.ad.DemoUtil;
import com.quaranix.sizu.xianglekang.activity.ad.adapter.util.PosIdArrayAdapter;
import com.quaranix.sizu.xianglekang.activity.ad.util.DownloadConfirmHelper;
import com.quaranix.sizu.xianglekang.activity.share.ShareBannerActivity;
import com.quaranix.sizu.xianglekang.activity.shop.PDDMainActivity;
import com.quaranix.sizu.xianglekang.activity.sports.RewardVideoActivity;
import com.quaranix.sizu.xianglekang.activity.withdrawal.MyAccountActivity;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

public class WithdrawalOptionsActivity extends Activity implements UnifiedInterstitialADListener,UnifiedInterstitialMediaListener,
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {

    private static final String TAG="WithdrawalOptionsActivity";
    /**
     * Both values are read from the launching intent in onCreate; the click handlers compare type
     * against two literals to decide which extras to add.
     */
    private String type,userid;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal_options);

        // The ad load runs before the extras are read and the listeners are set; the popup appears
        // later, only when the SDK calls onADReceive.
        getcpAD();

        type=getIntent().getStringExtra("type");
        userid=getIntent().getStringExtra("userid");
        Log.i("任务类型",type);
        TextView tvVideo=findViewById(R.id.tvVideo);

        tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WithdrawalOptionsActivity.this,RewardVideoActivity.class);
                // The two checks are separate ifs, so at most one matches; for any type other than
                // "medical" or "money" the intent carries neither a task id nor the user id.
                if(type.equals("medical")){
                    System.out.println("userid为:"+userid);
                    intent.putExtra("taskid","a85259f-a596-4a7e-8e75-5c042dfd1772");
                    intent.putExtra("userid",userid);
                }
                if(type.equals("money")){
                    intent.putExtra("taskid","fa101b8e-cf42-4cbd-8136-6ed27f786125");
                    intent.putExtra("userid",userid);
                }
                // The activity is started in every case, with or without the extras above.
                startActivity(intent);
            }
        });

        TextView tvFriend=findViewById(R.id.tvFriend);
        tvFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(WithdrawalOptionsActivity.this,ShareBannerActivity.class);
                if(type.equals("medical")){
                    intent.putExtra("taskid","a85259f-a596-4a7e-8e75-5c042dfd1772");
                    intent.putExtra("userid",userid);
                }
                if(type.equals("money")){
                    intent.putExtra("taskid","fa101b8e-cf42-4cbd-8136-6ed27f786125");
                    intent.putExtra("userid",userid);
                }
                startActivity(intent);
            }
        });

        TextView tvShopping=findViewById(R.id.tvShopping);
        tvShopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shopping entry uses its own pair of task ids, different from those of the
                // video and friend entries.
                Intent intent=new Intent(WithdrawalOptionsActivity.this,PDDMainActivity.class);
                if(type.equals("medical")){
                    intent.putExtra("taskid","55a5b225-52a5-42c7-83cf-ef49f1e1e913");
                    intent.putExtra("userid",userid);
                }
                if(type.equals("money")){
                    intent.putExtra("taskid","fa101b8e-cf42-4cbd-8136-6ed27f78618d");
                    intent.putExtra("userid",userid);
                }
                startActivity(intent);
            }
        });

        TextView tvDetaile=findViewById(R.id.tvDetaile);
        tvDetaile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives only the type, not the user id.
                Intent intent=new Intent(WithdrawalOptionsActivity.this,TaskWithdrawalDetailActivity.class);
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });

    }


    /**
     * Takes a View, the signature a layout onClick attribute needs; it opens MyAccountActivity and
     * finishes this screen so going back does not return here.
     */
    public void backActivity(View v){
        startActivity(new Intent(WithdrawalOptionsActivity.this,MyAccountActivity.class));
        finish();
    }

    /**
     * The single current ad: getIAD replaces it, the callbacks read it, and onDestroy releases it.
     */
    private UnifiedInterstitialAD iad;
    /**
     * Reset to false each time getIAD runs and set to true by onRenderFail.
     */
    private boolean isRenderFail;
    /**
     * A non-empty s2sBiddingToken makes getIAD use the constructor that takes a bidding token.
     */
    private String currentPosId, s2sBiddingToken;
    /**
     * Cleared at the start of every load and set to true in onADReceive.
     */
    private boolean mLoadSuccess;
    private PosIdArrayAdapter arrayAdapter;
    private EditText posIdEdt;
    /**
     * The order matters: getIAD must assign iad before setVideoOption uses it, and the options are
     * applied before loadAD so they hold for this load.
     */
    public UnifiedInterstitialAD getcpAD(){
        mLoadSuccess = false;
        iad =getIAD();
        setVideoOption();
        iad.loadAD();
        return iad;
    }

    @SuppressLint("LongLogTag")
    private UnifiedInterstitialAD getIAD() {
        // Any earlier ad is closed and destroyed before a new one may be built.
        if (this.iad != null) {
            this.iad.close();
            this.iad.destroy();
        }
        isRenderFail = false;
        Log.d(TAG, "getIAD: BiddingToken "+s2sBiddingToken);
        // On the first call currentPosId is null, so the first test is true and a new ad is built;
        // later calls rebuild only when iad is null or a bidding token is present, because
        // currentPosId then holds the same literal.
        if (!"YOUR_POS_ID".equals(currentPosId)
                || this.iad == null
                || !TextUtils.isEmpty(s2sBiddingToken)) {
            if (!TextUtils.isEmpty(s2sBiddingToken)) {
                this.iad = new UnifiedInterstitialAD(this, "YOUR_POS_ID", this, null, s2sBiddingToken);
            } else {
                this.iad = new UnifiedInterstitialAD(this, "YOUR_POS_ID", this);
            }
            // Registers this activity for the video callbacks further down.
            this.iad.setMediaListener(this);//在插屏广告上设置媒体事件监听器
            iad.setLoadAdParams(DemoUtil.getLoadAdParams("interstitial"));//加载广告时设置的透传参数
            currentPosId= "YOUR_POS_ID";
        }
        return iad;
    }

    /**
     * Only the second build, with muted autoplay, autoplay policy 1 and a muted detail page, is
     * passed to the ad.
     */
    private void setVideoOption() {
        VideoOption.Builder builder =new VideoOption.Builder();
        VideoOption videoOption = builder
                .build();
        videoOption = builder
                .setAutoPlayMuted(true)//设置自动播放时是否静音
                .setAutoPlayPolicy(1)//设置视频自动播放策略
                .setDetailPageMuted(true)//设置视频详情页是否静音
                .build();
        iad.setVideoOption(videoOption);
        // The duration bounds come from the two helpers below: minimum 0, maximum 30.
        iad.setMinVideoDuration(getMinVideoDuration());
        iad.setMaxVideoDuration(getMaxVideoDuration());
    }
    private int getMaxVideoDuration() {
        return 30;
    }

    private int getMinVideoDuration() {
        return 0;
    }
    /**
     * Closes the ad if one exists; otherwise it tells the user with a long toast that nothing has
     * loaded yet.
     */
    private void close() {
        if (iad != null) {
            iad.close(); // 关闭弹窗
        } else {
            Toast.makeText(this, "广告尚未加载 ！ ", Toast.LENGTH_LONG).show();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because iad stays null if getcpAD never assigned it.
        if (iad != null) {
            iad.destroy(); // 释放广告
        }
    }
    @SuppressLint("LongLogTag")
    @Override
    public void onADReceive() {
        // Marks the load as successful and logs the price level and extra info. It installs the
        // custom download dialog listener when the helper flag is on, reports the bid, and only
        // then shows the popup, so all of this is set before display.
        mLoadSuccess = true;
        Log.d(TAG, "onADReceive"
                + " eCPMLevel = " + iad.getECPMLevel()
                + ", ECPM: " + iad.getECPM() + ", videoduration=" + iad.getVideoDuration() + ", testExtraInfo:"+ iad.getExtraInfo().get("mp") + ", request_id:"+ iad.getExtraInfo().get("request_id"));
        if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
            iad.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
        reportBiddingResult(iad);
        iad.showAsPopupWindow();
    }

    /**
     * Reports the win or loss through the helper, then, when DemoUtil requires it, sets a fixed
     * bid eCPM of 300.
     */
    private void reportBiddingResult(UnifiedInterstitialAD iad) {
        DemoBiddingC2SUtils.reportBiddingWinLoss(iad);
        if (DemoUtil.isNeedSetBidECPM()) {
            iad.setBidECPM(300);//设置广告竞价结果
        }
    }
    @Override
    public void onADExposure() {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onADClicked() {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onADOpened() {Log.i("WithdrawalOptionsActivity", "onADOpened");
    }


    @Override
    public void onADClosed() {
    }


    @SuppressLint("LongLogTag")
    @Override
    public void onRenderSuccess() {
        Log.i("WithdrawalOptionsActivity", "onRenderSuccess，建议在此回调后再调用展示方法");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onRenderFail() {
        Log.i("WithdrawalOptionsActivity", "onRenderFail");
        // Only records the failure; no retry or fallback happens here.
        isRenderFail = true;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onADLeftApplication() {
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onNoAD(AdError adError) {

    }



    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /********************************视频回调start********************************/
    @SuppressLint("LongLogTag")
    @Override
    public void onVideoInit() {
        Log.i("WithdrawalOptionsActivity", "onVideoInit");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoLoading() {
        Log.i("WithdrawalOptionsActivity", "onVideoLoading");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoReady(long duration) {
        Log.i("WithdrawalOptionsActivity", "onVideoReady, duration = " + duration);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoStart() {
        Log.i("WithdrawalOptionsActivity", "onVideoStart");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoPause() {
        Log.i("WithdrawalOptionsActivity", "onVideoPause");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoCached() {

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoError(AdError adError) {
        // Logs the SDK error code and message; playback is not retried.
        Log.i("WithdrawalOptionsActivity", "onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
    }
    @SuppressLint("LongLogTag")
    @Override
    public void onVideoPageOpen() {
        Log.i("WithdrawalOptionsActivity", "onVideoPageOpen");
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onVideoPageClose() {
    }




    /**
     * The spinner and checkbox listener methods are empty, so selection and check events have no
     * effect on this screen.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }








}
