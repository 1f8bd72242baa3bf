/*
 * Runs a lucky-wheel draw screen. On create it binds views, then loads the prize list and draw
 * count from the server. It fetches the prize logos one after another and hands the names and
 * bitmaps to the wheel once every logo has arrived. Separately, it resizes the wheel after the
 * first layout pass. Tapping go asks the server for a draw result, stores it in mAcquire and spins
 * the wheel to the matching prize; endAnimation shows a prize dialog when the spin stops.
 */
package com.quaranix.sizu.xianglekang.luckpan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MyPrizeHistoryActiviy;
import com.quaranix.sizu.xianglekang.bean.DoLotteryBean;
import com.quaranix.sizu.xianglekang.bean.PrizeLuckyWheelBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.luckpan.view.EnvironmentLayout;
import com.quaranix.sizu.xianglekang.luckpan.view.LuckPanLayout;
import com.quaranix.sizu.xianglekang.luckpan.view.RotatePan;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class LuckpanActivity extends AppCompatActivity implements RotatePan.AnimationEndListener {

    private LuckPanLayout luckPanLayout;
    private RotatePan rotatePan;
    private ImageView goBtn;
    private ImageView yunIv;
    private EnvironmentLayout layout;
    private String[] strs = new String[]{"华为手机", "谢谢惠顾", "iPhone 6s", "macbook", "魅族手机", "小米手机"};

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.linaer_my_Prize)
    LinearLayout mLinaerMyPrize;
    @InjectView(R.id.tv_num)
    TextView mTvNum;
    /**
     * Read from SPUtils in initView with an empty string as the default, and sent with both server
     * calls.
     */
    private String mToken;
    //抽奖次数
    private int mCount;
    //奖品列表
    private List<PrizeLuckyWheelBean.DataBean.PrizesBean> mPrizes;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private int page = 1;
    /**
     * Result of the latest draw; it is set before the spin starts, read in endAnimation, and stays
     * null until a draw succeeds.
     */
    private DoLotteryBean.DataBean.AcquireBean mAcquire;
    private String TAG = "LuckpanActivity";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luckpan);
        // Injection and initView must run before initNetWork, because its callbacks write mTvNum
        // and show mShapeLoadingDialog.
        ButterKnife.inject(this);
        initView();
        initNetWork();
        luckpanPost();
    }

    private void initView() {
        luckPanLayout = (LuckPanLayout) findViewById(R.id.luckpan_layout);
        rotatePan = (RotatePan) findViewById(R.id.rotatePan);
        rotatePan.setAnimationEndListener(this);
        goBtn = (ImageView) findViewById(R.id.go);
        yunIv = (ImageView) findViewById(R.id.yun);
        mToken = (String) SPUtils.get(this, "token", "");
        WeakReference<LuckpanActivity> luckpanActivityWeakReference = new WeakReference<>(this);
        //加载数据窗口
        mShapeLoadingDialog = new ShapeLoadingDialog((Context) luckpanActivityWeakReference.get());
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
    }

    private void initNetWork() {
        OkGO_Group.wheelOfFortune(LuckpanActivity.this, mToken, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                PrizeLuckyWheelBean prizeLuckyWheelBean = JsonUtil.parseJsonToBean(s, PrizeLuckyWheelBean.class);
                // Only code 200 fills the wheel; any other code just shows the server's message.
                if (prizeLuckyWheelBean.getCode() == 200) {
                    responseData(prizeLuckyWheelBean.getData());
                } else
                    ToastUtil.showToast(prizeLuckyWheelBean.getMessage());
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);

                // OkGo calls onAfter after success and error alike, so the loading dialog is
                // hidden either way.
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }
        });
    }

    /**
     * Bitmaps, names and logo paths are filled in prize order, so index i in each list refers to
     * entry i of mPrizes.
     */
    List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    ArrayList<String> arrayList = new ArrayList<String>();
    ArrayList<String> urlList = new ArrayList<String>() {
    };

    private void responseData(PrizeLuckyWheelBean.DataBean data) {
        luckPanLayout.startLuckLight();
        //服务器得到的次数
        mCount = data.getCount();
        //转盘中的图标汉语
        mPrizes = data.getPrizes();
        mTvNum.setText("剩余抽奖次数:\t" + mCount + "次");
        // Appends to the lists rather than replacing them, so they hold one entry per prize only
        // while this runs once.
        for (int i = 0; i < mPrizes.size(); i++) {
            //图片的名字
            arrayList.add(mPrizes.get(i).getName());
            Log.e(TAG, "arrayList: " + arrayList);
            //得到图片的网络url
            urlList.add(mPrizes.get(i).getLogo());

        }
        //开始从网络读取获取图片
        postUrl(0, urlList);

    }

    //逐个获取网络的url
    public void postUrl(final int position, final ArrayList<String> list) {

        // Downloads are chained: the next logo is requested only from this success callback, so
        // they run one at a time in list order.
        BitmapCallback bitmapCallback = new BitmapCallback() {

            @Override
            public void onSuccess(Bitmap bitmap, Call call, Response response) {

                Log.e(TAG, "onSuccess: " + bitmap);

                bitmaps.add(bitmap);

                // With six prizes, success at position 5 gives index 6, which is not below 6, so
                // the chain stops and the wheel is filled.
                int index = position + 1;
                if (index < list.size()) {
                    postUrl(index, list);
                } else {
                    // Names and bitmaps reach the wheel only when the bitmap count equals the
                    // prize count.
                    if (bitmaps.size() == mPrizes.size()) {
                        rotatePan.setStrData(arrayList, bitmaps);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onAfter(Bitmap bitmap, Exception e) {
                super.onAfter(bitmap, e);

                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }
        };
        // The logo path from the prize list is appended to a fixed base URL; the activity tag lets
        // onDestroy cancel the request.
        OkGo.post("https://www.lottery.example/" + list.get(position))
                .tag(this)
                .execute(bitmapCallback);
    }

    private void luckpanPost() {
        // Posting defers the sizing until after layout, so the decor view and goBtn report real
        // sizes instead of zero.
        luckPanLayout.post(new Runnable() {
            @Override
            public void run() {
                int height = getWindow().getDecorView().getHeight();
                int width = getWindow().getDecorView().getWidth();
                // The pan is square: the shorter window side minus two Util.dip2px(10) results.
                // For example, a 1080 by 1920 window with each call returning 30 gives value 1020
                // and luckPanLayoutMargin 510.
                int value = Math.min(height, width);
                //设置转盘的宽和高为转盘的宽和高减去转盘的边框的宽度
                value -= Util.dip2px(LuckpanActivity.this, 10.0F);
                value -= Util.dip2px(LuckpanActivity.this, 10.0F);
                int luckPanLayoutMargin = value / 2;

                RelativeLayout.LayoutParams panParams = (RelativeLayout.LayoutParams) luckPanLayout.getLayoutParams();
                panParams.width = value;
                panParams.height = value;
                luckPanLayout.setLayoutParams(panParams);

                // The rotating disc is smaller than its frame by two Util.dip2px(28) results; with
                // 84 each time, 1020 becomes 852.
                int rotateValue = value - Util.dip2px(LuckpanActivity.this, 28.0F);
                int rotateValue1 = rotateValue - Util.dip2px(LuckpanActivity.this, 28.0F);
                RelativeLayout.LayoutParams rotateParams = (RelativeLayout.LayoutParams) rotatePan.getLayoutParams();
                rotateParams.height = rotateValue1;
                rotateParams.width = rotateValue1;
                rotatePan.setLayoutParams(rotateParams);


                //设置按钮在圆盘中心
                RelativeLayout.LayoutParams goButtonParam = (RelativeLayout.LayoutParams) goBtn.getLayoutParams();
                // Moves goBtn down by half the pan side and back up by half its own height, so its
                // centre shifts by exactly half the pan side.
                goButtonParam.topMargin += luckPanLayoutMargin;
                goButtonParam.topMargin -= goBtn.getHeight() / 2;
                goBtn.setLayoutParams(goButtonParam);
                getWindow().getDecorView().requestLayout();
            }
        });
    }

    public void rotation(int index) {

        //转盘开始旋转
        rotatePan.startRotate(index);
        // A shorter delay speeds up the border lights while spinning, and endAnimation restores
        // 500. goBtn stays disabled until then.
        luckPanLayout.setDelayTime(100);
        goBtn.setEnabled(false);
    }

    @Override
    public void endAnimation(int position) {

        goBtn.setEnabled(true);
        luckPanLayout.setDelayTime(500);

        //判断是否中奖谢谢惠顾
        if (mAcquire != null) {
            String name = mAcquire.getName();
            int quantity = mAcquire.getQuantity();
            AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
            View view1 = View.inflate(this, R.layout.dialog_luck, null);
            TextView tvLuckName = (TextView) view1.findViewById(R.id.tv_luck_name);
            // Quantity and name are joined with no separator, so quantity 2 and name X show as 2X.
            tvLuckName.setText(quantity + name);
            builder2.setView(view1);
            builder2.show();
        }
    }



    @OnClick({R.id.tv_return, R.id.linaer_my_Prize, R.id.go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.linaer_my_Prize:
                Intent intent = new Intent(this, MyPrizeHistoryActiviy.class);
                startActivity(intent);
                break;
            case R.id.go:
                // The server is asked for a draw only while the local count is positive; at zero
                // an error dialog is shown instead.
                if (mCount > 0) {
                    setDoLottery();

                } else {

                    FengSweetDialogUtils.showError(this, "亲!你的抽奖次数已经使用完了");
                }
                break;
        }
    }

    //获取抽奖结果
    private void setDoLottery() {

        OkGO_Group.DoLottery(LuckpanActivity.this, mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                DoLotteryBean doLotteryBean = JsonUtil.parseJsonToBean(s, DoLotteryBean.class);
                if (doLotteryBean.getCode() == 200) {
                    // The displayed count comes from this local decrement, not from the count in
                    // the draw response.
                    mCount--;
                    responseData(doLotteryBean.getData());
                    mTvNum.setText("剩余抽奖次数:\t" + mCount + "次");
                } else
                    ToastUtil.showToast(doLotteryBean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_end));
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);

                mShapeLoadingDialog.dismiss();
                // Clickable is toggled around the request so taps are ignored while it is in
                // flight; this is separate from setEnabled, which rotation and endAnimation use.
                goBtn.setClickable(true);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
                goBtn.setClickable(false);
            }
        });
    }

    private void responseData(DoLotteryBean.DataBean data) {
        data.getCount();
        // The new result replaces any earlier one, so endAnimation reports this draw.
        mAcquire = data.getAcquire();
        //奖品类型
        mAcquire.getLeCoinType();
        int acquireid = mAcquire.getId();
        if (mPrizes != null) {
            for (int i = 0; i < mPrizes.size(); i++) {
                // The wheel spins to the prize-list index whose id matches the won prize. With no
                // match no spin starts; each matching index calls rotation.
                if (mPrizes.get(i).getId() == acquireid) {
                    rotation(i);
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        //Memory recovery
        if (mShapeLoadingDialog != null) {
            // Dismissing before dropping the reference keeps the dialog from staying attached to a
            // finished window.
            mShapeLoadingDialog.dismiss();
            mShapeLoadingDialog = null;
        }

        // Cancels requests tagged with this activity, such as the logo downloads in postUrl, so
        // their callbacks stop after the screen is destroyed.
        OkGo.getInstance().cancelTag(this);
        luckPanLayout = null;
    }


}
