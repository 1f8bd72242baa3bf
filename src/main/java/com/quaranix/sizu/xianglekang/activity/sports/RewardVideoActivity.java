/*
 * Screen that shows today's step count, a server-side count of claims or video withdrawals, and
 * ads from the qq.e ad SDK. The activity itself implements the reward-video, banner and
 * interstitial listener interfaces, so every SDK callback lands back in this class. The "taskid"
 * intent extra selects between two modes: "1" uses the stored "uId" preference as the user, and
 * any other value uses the "userid" extra and sends the task id as custom data. setCountlayout
 * must run before initView, because initView reads the injected views. AfterViewLogic starts a
 * polling thread that onDestroy stops, and iad is shared between the interstitial getters, its
 * callbacks and onDestroy.
 */
package com.quaranix.sizu.xianglekang.activity.sports;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.AdDetailActivity;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.activity.ad.DemoBiddingC2SUtils;
import com.quaranix.sizu.xianglekang.activity.ad.adapter.util.PosIdArrayAdapter;
import com.quaranix.sizu.xianglekang.activity.ad.util.DemoUtil;
import com.quaranix.sizu.xianglekang.activity.ad.util.DownloadConfirmHelper;
import com.quaranix.sizu.xianglekang.activity.ad.view.S2SBiddingDemoUtils;
import com.quaranix.sizu.xianglekang.activity.sports.util.StepUtil;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.sports.ProfitBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class RewardVideoActivity extends BaseActivity implements
        RewardVideoADListener,
        AdapterView.OnItemSelectedListener,

        UnifiedBannerADListener, //Banner广告回调
        UnifiedInterstitialADListener, UnifiedInterstitialMediaListener,//插屏广告回调
        CompoundButton.OnCheckedChangeListener

{

    private static final String TAG = "RewardVideoActivity";
    /**
     * 奖励视频广告对象
     */
    private RewardVideoAD mRewardVideoAD;

    private boolean mCurrentVolumeOn;

    /**
     * 用来标记奖励视频广告是否已加载成功（onADLoad之后）
     */
    private boolean mIsLoadSuccess;
    /**
     * 用来标记插屏广告是否加载成功过
     */
    private boolean mLoadSuccess;

    /**
     * Written only by the callback in requestS2SBiddingToken and read only by the log line in
     * getBanner.
     */
    private String mS2SBiddingToken;
    private String s2sBiddingToken;
    /**
     * The interstitial object currently in use; getcpIAD and getIAD replace it, onADReceive reads
     * it, and onDestroy destroys it.
     */
    private UnifiedInterstitialAD iad;

    @InjectView(R.id.tvReturn)
    TextView tvReturn;
    @InjectView(R.id.textView_name)
    TextView textViewName;
    @InjectView(R.id.RelatiteSet_Background)
    RelativeLayout RelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout actionBars;
    @InjectView(R.id.ll1)
    LinearLayout ll1;
    @InjectView(R.id.ll2)
    LinearLayout ll2;
    @InjectView(R.id.ll3)
    LinearLayout ll3;
    @InjectView(R.id.tvStep)
    TextView tvStep;
    @InjectView(R.id.linns3)
    TextView linns3;
    @InjectView(R.id.linns1)
    TextView linns1;
    @InjectView(R.id.linns)
    TextView linns;
    /**
     * Field names and ids are crossed: id touhuan is the TextView field touhuan1, and id touhuan1
     * is the FrameLayout field touhuan.
     */
    @InjectView(R.id.touhuan)
    TextView touhuan1;
    @InjectView(R.id.touhuan1)
    FrameLayout touhuan;
    @InjectView(R.id.tvPower)
    TextView tvPower;
    @InjectView(R.id.bannerContainer)
    FrameLayout mBannerContainer;
    /**
     * Created lazily by getBanner and kept for later calls.
     */
    UnifiedBannerView mBannerView;
    private boolean isRenderFail;
    /**
     * Started in AfterViewLogic and interrupted in onDestroy, which ends its loop.
     */
    private Thread stepThread;
    /**
     * userId, esinfo and name are filled from the intent by getRewardVideoAD and getProfit; esinfo
     * is assigned only when taskid is not "1", so in mode "1" it stays null. posId stays null
     * until getIAD first runs.
     */
    private String posId,userId,esinfo,name;
    private EditText posIdEdt;
    private String currentPosId;
    private PosIdArrayAdapter arrayAdapter;

    //获取广告对象
    private UnifiedInterstitialAD getcpIAD() {
        // Builds a new interstitial each call, with this activity as both the ad listener and the
        // media listener, and stores it in iad.
        iad = new UnifiedInterstitialAD(this, "YOUR_INTERSTITIAL_POS_ID", this);
        iad.setMediaListener(this);

        return iad;
    }
    @Override
    public void onADLoad() {
        // Type 0 also logs the video duration, type 1 logs without it, and any other type logs
        // nothing.
        if (mRewardVideoAD.getRewardAdType() == 0) {
            Log.d(TAG, "eCPMLevel = " + mRewardVideoAD.getECPMLevel() + ", ECPM: " + mRewardVideoAD.getECPM() + " ,video " +
                    "duration = " + mRewardVideoAD.getVideoDuration() + ", testExtraInfo:" + mRewardVideoAD.getExtraInfo().get("mp")
                    + ", request_id:" + mRewardVideoAD.getExtraInfo().get("request_id"));
        } else if (mRewardVideoAD.getRewardAdType() == 1) {
            Log.d(TAG, "eCPMLevel = " + mRewardVideoAD.getECPMLevel() + ", ECPM: " + mRewardVideoAD.getECPM() + ", " +
                    "testExtraInfo:" + mRewardVideoAD.getExtraInfo().get("mp") + ", request_id:" + mRewardVideoAD.getExtraInfo().get("request_id"));
        }
        // Routes download confirmations to the shared custom dialog listener when that flag is on.
        if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
            mRewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
        // The bidding result is reported before the load flag is set and the ad is shown.
        reportBiddingResult(mRewardVideoAD);

        mIsLoadSuccess = true;
        // Shows as soon as loading finishes, so a tap on a row leads straight to playback once the
        // ad arrives.
        mRewardVideoAD.showAD();
    }

    /**
     * Client-side bidding report: a loss reports with the fixed price, reason and winner id shown,
     * a win reports price 2000, and any other setting sends nothing.
     */
    private void reportBiddingResult(RewardVideoAD adObject) {
        //仅用于客户端竞价
        if (DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_LOSS) {
            adObject.sendLossNotification(100, 1, "WinAdnID");
        } else if (DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_WIN) {
            adObject.sendWinNotification(2000);
        }
    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_sport_money_layout);
        // Injection must follow setContentView, because the views have to exist before ButterKnife
        // can find them.
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {

    /*状态栏字体颜色*/
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Without a step sensor the method returns here, so the title text, the row listeners, the
        // animations and the interstitial are all skipped.
        if (!StepUtil.isSupportStep(this)) {
            //没有计步传感器
            ToastUtil.showToast("手机暂不支持计步功能");
            return;
        }

        // The number is turned into a string with no unit here; the polling thread later adds the
        // "步" suffix.
        String stepString = StepUtil.getTodayStep(this) + "";
        tvStep.setText(stepString);
        //获取任务类型
        Intent intent = getIntent();
        System.out.print("taskik为" + intent.getStringExtra("taskid"));
        // The intent must carry a "taskid" extra: getStringExtra returns null when it is missing,
        // and equals on null throws.
        if (intent.getStringExtra("taskid").equals("1")) {
            textViewName.setText("领现金得医保");

        } else {
            // Any taskid other than "1" switches the title and the three row labels to the
            // withdrawal wording.
            textViewName.setText("我的提现");
            linns3.setText("提现");
            linns1.setText("提现");
            linns.setText("提现");
        }
        //返回
        tvReturn.setOnClickListener(view -> finish());

        /*内容出现动画*/
        floatAnim(ll1, 1000);
        // All three rows start their float with the same 1000 ms delay, so they move in step.
        floatAnim(ll2, 1000);
        floatAnim(ll3, 1000);
        //点击观看激励视频
        ll1.setOnClickListener(new View.OnClickListener() {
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
        ll3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initAD();
            }
        });
        // getcpAD already loads the interstitial and calls showAsPopupWindow, and the object it
        // returns is asked to show once more here.
        getcpAD().showAsPopupWindow();
    }

    /**
     * Replaces the reward ad on every call and clears mIsLoadSuccess, so showAD's guard stays
     * closed until onADLoad sets the flag again.
     */
    private void initAD() {
        mRewardVideoAD = getRewardVideoAD();
        mIsLoadSuccess = false;
        mRewardVideoAD.loadAD();
        mRewardVideoAD.showAD();

    }

    private UnifiedInterstitialAD getcpAD() {
        //获取广告对象
        iad = getIAD();
        setVideoOption();
        //拉取广告
        iad.loadAD();
        iad.showAsPopupWindow();
        return iad;
    }


    @Override
    public void AfterViewLogic() {
        // Starts the profit request before the step polling begins.
        getProfit();
        // Refreshes the step text every 2 s from a background thread and posts it to the UI
        // thread. An interrupt ends the polling.
        stepThread = new Thread(() -> {
            // The loop ends only through InterruptedException; an interrupt that arrives during
            // getTodayStep leaves the interrupt flag set, so the next sleep throws at once.
            while (true) {
                try {
                    Thread.sleep(2000);
                    final String stepString = (StepUtil.getTodayStep(this)) + "步";
                    RewardVideoActivity.this.runOnUiThread(() -> {
                        // Skips the update once the activity is finishing, so a late post does not
                        // write into a closing screen.
                        if (!RewardVideoActivity.this.isFinishing()) {
                            tvStep.setText(stepString);
                        }

                    });
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Returning ends the thread after an interrupt.
                    return;
                }
            }
        });
        stepThread.start();
    }

    /**
     * Makes the view bob vertically from -6 px to 3 px and back over 1000 ms, repeating forever in
     * reverse mode. The animator is started directly and then again through the AnimatorSet, which
     * applies the given start delay.
     */
    private void floatAnim(View v, int delay) {
        List<Animator> animators = new ArrayList<>();
        ObjectAnimator translationY = ObjectAnimator.ofFloat(v
                , "translationY"
                , -6f, 3f, -6f);
        translationY.setDuration(1000);
        translationY.setRepeatCount(ValueAnimator.INFINITE);
        translationY.setRepeatMode(ValueAnimator.REVERSE);
        translationY.start();
        animators.add(translationY);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animators);
        animatorSet.setStartDelay(delay);
        animatorSet.start();
    }


    private void setAnim() {
    }

    /**
     * Builds a reward ad with volume on, and sets server-side verification options whose user id
     * and custom data come from the taskid mode.
     */
    protected RewardVideoAD getRewardVideoAD() {
        String posId = getPosId();
        Intent intent = getIntent();
        RewardVideoAD rewardVideoAD = new RewardVideoAD(this, posId, this,
                true);

        Log.i("aaaaaaa", SPUtils.get(App.context, "uId", "").toString());
        userId = SPUtils.get(App.context, "uId", "").toString();
        // Same taskid precondition as initView; in mode "1" esinfo is not touched here, so the
        // custom data sent is null.
        if (intent.getStringExtra("taskid").equals("1")){
            userId = SPUtils.get(App.context, "uId", "").toString();
        }else {
            userId = intent.getStringExtra("userid");
            esinfo = intent.getStringExtra("taskid");
        }
        /*服务端验证参数设置*/
        ServerSideVerificationOptions options = new ServerSideVerificationOptions.Builder()
                .setCustomData(esinfo)
                .setUserId(userId)
                .build();
        rewardVideoAD.setServerSideVerificationOptions(options);
        mCurrentVolumeOn = true;
        return rewardVideoAD;
    }


    @NonNull
    private String getPosId() {
        //获取广告id
        List list = new ArrayList();
        list.add("YOUR_POS_ID_1");
        list.add("YOUR_POS_ID_2");
        list.add("YOUR_POS_ID_3");
        Random random = new Random();
        int i = random.nextInt(list.size() - 1);
        System.out.println("list为：" + list.get(i));
        return "YOUR_REWARD_VIDEO_POS_ID";
    }


    /**
     * The View parameter suits a layout onClick handler; the token is stored when the callback
     * delivers it.
     */
    public void requestS2SBiddingToken(View view) {
        S2SBiddingDemoUtils.requestBiddingToken(this, getPosId(),
                token -> RewardVideoActivity.this.mS2SBiddingToken = token);
    }


    private void showAD() {

        // Shows only when an ad object exists and onADLoad has marked it loaded; otherwise the
        // user gets a toast instead.
        if (mRewardVideoAD != null && mIsLoadSuccess) {
            mRewardVideoAD.showAD(this);
        } else {
            Toast.makeText(this, "成功加载广告后再进行广告展示！", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onNoAD(AdError error) {
        // Shows the SDK's error code and message in a long toast.
        Toast.makeText(
                this,
                String.format(Locale.getDefault(), "onNoAD, error code: %d, error msg: %s", error.getErrorCode(),
                        error.getErrorMsg()),
                Toast.LENGTH_LONG
        ).show();
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed() {

        Log.i(TAG, "onADClosed");
    }

    @Override
    public void onADClicked() {
        Log.i(TAG, "onADClicked");
    }

    @Override
    public void onADLeftApplication() {

        Log.i(TAG, "onADLeftApplication");
    }


    protected UnifiedBannerView getBanner() {

        // The banner is created only once; later calls reuse it and only reapply the refresh
        // interval.
        if (mBannerView == null) {
            if (mBannerView != null) {
                mBannerView.destroy();
            }
            Log.d(TAG, "getBanner: BiddingToken " + mS2SBiddingToken);
            mBannerView = new UnifiedBannerView(this, "YOUR_BANNER_POS_ID", this);

            // Clears the container first, so the banner is its only child.
            mBannerContainer.removeAllViews();
            mBannerContainer.addView(mBannerView, getUnifiedBannerLayoutParams());
        }
        //设置刷新间隔
        mBannerView.setRefresh(2);

        return mBannerView;
    }


    /**
     * Full screen width, with height equal to width divided by 6.4: a 1080 px wide screen gives
     * 1080 / 6.4 = 168.75, rounded to 169 px.
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4F));
    }

    //普通banner竞胜结果上报
    private void reportBiddingResultBanner(UnifiedBannerView mBannerView) {
        if (DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_LOSS)
            mBannerView.sendLossNotification(100, 1, "WinAdnID");
        else if (DemoUtil.isReportBiddingLoss() == DemoUtil.REPORT_BIDDING_WIN)
            mBannerView.sendWinNotification(20000);
    }

    /*获取总盈利*/
    private void getProfit() {
        // Sets userId, esinfo and the label prefix from taskid, the same way getRewardVideoAD
        // does, so the label reads as claims in mode "1" and as video withdrawals otherwise.
        Intent intent = getIntent();
        if (intent.getStringExtra("taskid").equals("1")){
            userId = SPUtils.get(App.context, "uId", "").toString();
            name = "今日已领取：";
        }else {
            userId = intent.getStringExtra("userid");
            esinfo = intent.getStringExtra("taskid");
            name = "今日已视频提现：";
        }

        OkGO_Group.getProfit(
                userId, 1,
                esinfo, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ProfitBean profitBean = JsonUtil.parseJsonToBean(s, ProfitBean.class);
                        // Only a response code of 200 updates the label; any other code leaves it
                        // unchanged and shows no message.
                        if (profitBean.getCode() == 200) {
                            ProfitBean.DataBean data = profitBean.getData();
                            // The count is rounded to a whole number before display, so a count of
                            // 2.5 is shown as 3 followed by "次".
                            tvPower.setText(name + setBigDecimals(data.getCount()) + "次");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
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
    }


    //数值四舍五入去掉小数点
    private BigDecimal setBigDecimals(double f) {
        // new BigDecimal(double) keeps the exact binary value, and scale 0 with HALF_UP rounds
        // halves away from zero: 2.5 becomes 3 and 2.4 becomes 2.
        BigDecimal bg = new BigDecimal(f);
        return bg.setScale(0, BigDecimal.ROUND_HALF_UP);
    }

    /*跳转药店主页*/
    @OnClick(R.id.touhuan)
    public void toInvite1() {
        Intent intent = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
        intent.putExtra("pharmacyId", 151);
        //附近药店进入类型
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    @OnClick(R.id.touhuan1)
    public void toInvite23() {
        Intent intent = new Intent(App.context, NearpharmacyShangjiadianpuHome.class);
        intent.putExtra("pharmacyId", 151);
        //附近药店进入类型
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    /*点击查看详情*/
    @OnClick(R.id.tvInvite6)
    public void toInvite8() {
        Intent intent = new Intent(App.context, AdDetailActivity.class);
        intent.putExtra("type", "AD");
        startActivity(intent);

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    @Override
    public void onReward(Map<String, Object> info) {

    }

    @Override
    public void onVideoCached() {

    }

    /**
     * 获取插屏广告对象，广告位未变化时复用已有对象
     */
    private UnifiedInterstitialAD getIAD() {
        // Reuses the object only when one exists and posId already holds the interstitial id; on
        // the first call iad is null, so the null check short-circuits before posId is read.
        if (iad != null && posId.equals("YOUR_INTERSTITIAL_POS_ID")) {
            return iad;
        }
        /*广告id*/
        posId = "YOUR_INTERSTITIAL_POS_ID";

        // A replaced object is closed and destroyed before the new one is created.
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        if (iad == null) {
            iad = new UnifiedInterstitialAD(this, "YOUR_INTERSTITIAL_POS_ID", (UnifiedInterstitialADListener) this);
            iad.setMediaListener(this);
        }
        return iad;
    }

    /**
     * 广告可以播放的最大时长，单位：s
     *
     * @return 最大时长
     */
    private int getMaxVideoDuration() {
        // getMaxVideoDuration is passed to setMaxVideoDuration in setVideoOption.
        return 30;
    }

    /**
     * 广告可以播放的最小时长，单位：s
     *
     * @return 最小时长
     */
    private int getMinVideoDuration() {
        return 0;
    }

    /**
     * Requires iad to be set already, which is why getcpAD calls getIAD first; it mutes both
     * autoplay and the detail page and caps the video length at getMaxVideoDuration seconds.
     */
    private void setVideoOption() {

        VideoOption.Builder builder = new VideoOption.Builder();
        builder.build();

        //自动播放及详情页均静音
        VideoOption autoPlayMuted = builder.setAutoPlayMuted(true).setAutoPlayPolicy(1).setDetailPageMuted(true).build();
        iad.setVideoOption(autoPlayMuted);
        iad.setMaxVideoDuration(getMaxVideoDuration());
    }

    /**
     * Finishes the activity either way; it only closes the ad when one exists, and otherwise shows
     * a toast first.
     */
    private void close() {
        if (iad != null) {
            iad.close();
            finish();
        } else {
            Toast.makeText(this, "广告尚未加载 ！ ", Toast.LENGTH_LONG).show();
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops step polling and releases the interstitial object.
        if (stepThread != null) {
            // The interrupt makes the thread's sleep throw, which ends the polling loop.
            stepThread.interrupt();
        }
        // Releases the interstitial, whichever getter last created it.
        if (iad != null) {
            iad.destroy();
        }
    }

    /**
     * 插屏广告加载成功，在此回调后进行广告展示
     */
    @Override
    public void onADReceive() {
        // Records the successful load, then logs, reports the bid and shows the ad straight away;
        // this relies on iad being the object that sent the callback.
        mLoadSuccess = true;
        Log.d(TAG, "onADReceive eCPMLevel = " + iad.getECPMLevel() + ", ECPM: " + iad.getECPM() + ", videoduration="
                + iad.getVideoDuration() + ", testExtraInfo:" + iad.getExtraInfo().get("mp") + ", request_id:" + iad.getExtraInfo().get("request_id"));
        if (DownloadConfirmHelper.USE_CUSTOM_DIALOG) {
            iad.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
        reportBiddingResult(iad);
        iad.showAsPopupWindow();
    }

    /**
     * Overload chosen by the interstitial parameter type: it reports through the shared helper,
     * then sets a bid eCPM of 300 when that flag is on.
     */
    private void reportBiddingResult(UnifiedInterstitialAD adObject) {
        // 上报客户端竞价结果
        DemoBiddingC2SUtils.reportBiddingWinLoss(adObject);
        if (com.quaranix.sizu.xianglekang.activity.ad.DemoUtil.isNeedSetBidECPM()){
            adObject.setBidECPM(300);
        }
    }

    @Override
    public void onADOpened() {
        Log.i(TAG, "onADOpened");
    }

    @Override
    public void onError(AdError adError) {

    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onRenderSuccess() {
        Log.i(TAG, "onRenderSuccess，建议在此回调后再调用展示方法");
    }

    @Override
    public void onRenderFail() {
        Log.i(TAG, "onRenderFail");
        // Records that the interstitial failed to render.
        isRenderFail = true;
    }

    @Override
    public void onVideoInit() {
        Log.i(TAG, "onVideoInit");
    }

    @Override
    public void onVideoLoading() {
        Log.i(TAG, "onVideoLoading");
    }

    @Override
    public void onVideoReady(long duration) {
        Log.i(TAG, "onVideoReady, duration = " + duration);
    }

    @Override
    public void onVideoStart() {
        Log.i(TAG, "onVideoStart");
    }

    @Override
    public void onVideoPause() {
        Log.i(TAG, "onVideoPause");
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError(AdError adError) {
        Log.i(TAG, "onVideoError, code = " + adError.getErrorCode() + ", msg = " + adError.getErrorMsg());
    }

    @Override
    public void onVideoPageOpen() {
        Log.i(TAG, "onVideoPageOpen");
    }

    @Override
    public void onVideoPageClose() {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onADClose() {

    }

    @Override
    public void onADShow() {

    }


}
