/*
 * Lucky-wheel screen built on BaseActivity's hooks. setCountlayout inflates the layout and injects
 * views. initView, which uses those views, sets up an overscroll-only refresh layout, reads the
 * stored token and gives the prize list a vertical layout manager. AfterViewLogic requests the
 * wheel data for the current page and registers a listener that toasts the wheel's result text.
 * The start button toggles between starting and stopping the wheel, according to the state the
 * wheel reports.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.PrizeLuckyWheelBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.view.MyLuckyView;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class MyxianglekangXinyundazhuanpanActivity extends BaseActivity {


    @InjectView(R.id.my_luck_view)
    MyLuckyView myLuckView;
    @InjectView(R.id.id_start_btn)
    ImageView mIdStartBtn;
    @InjectView(R.id.rl_luckywheel)
    RelativeLayout mRlLuckywheel;
    @InjectView(R.id.linaer_my_Prize)
    LinearLayout mLinaerMyPrize;
    @InjectView(R.id.Relatite_bg)
    RelativeLayout mRelatiteBg;
    @InjectView(R.id.luck_recyclerview)
    RecyclerView mLuckRecyclerview;
    @InjectView(R.id.imageView)
    ImageView mImageView;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Page number sent with the wheelOfFortune request. It starts at 1, and nothing shown here
     * changes it.
     */
    private int page = 1;
    private String mToken;
    /**
     * Log tag for the raw response body printed in onSuccess.
     */
    private String TAG = "幸运大转盘";


    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_mykangle_luckywheel);
        // Injection must follow setContentView, because later hooks read the injected fields.
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        // Pure scroll mode keeps only the overscroll bounce of TwinklingRefreshLayout, with no
        // pull-to-refresh or load-more.
        mRefreshLayout.setPureScrollModeOn();
        mToken = (String) SPUtils.get(this, "token", "");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Auto-measure lets the list size itself to its content. With nested scrolling off, the
        // enclosing scroll container does the scrolling.
        manager.setAutoMeasureEnabled(true);
        mLuckRecyclerview.setNestedScrollingEnabled(false);
        mLuckRecyclerview.setLayoutManager(manager);
    }

    @Override
    public void AfterViewLogic() {
        // Starts the request and then attaches the result listener. Neither step depends on the
        // other having finished.
        setRequestData();
        setWinningResult();
    }

    private void setRequestData() {
        OkGO_Group.wheelOfFortune(this, mToken, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                PrizeLuckyWheelBean prizeLuckyWheelBean = JsonUtil.parseJsonToBean(s, PrizeLuckyWheelBean.class);
                // A code of 200 means success. Otherwise the server's message is toasted.
                if (prizeLuckyWheelBean.getCode() == 200) {
                    responseData(prizeLuckyWheelBean.getData());
                } else {
                    ToastUtil.showToast(prizeLuckyWheelBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    private void responseData(PrizeLuckyWheelBean.DataBean data) {

    }

    private void setWinningResult() {
        myLuckView.setOnLuckyViewListen(new MyLuckyView.OnLuckyViewListen() {
            @Override
            public void onLuckyViewListen(final String text) {
                // The wheel's callback thread is not assumed to be the main one, so the toast is
                // posted to the UI thread.
                CommonUtil.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(text);
                    }
                });
            }
        });
    }

    @OnClick({R.id.id_start_btn, R.id.rl_luckywheel, R.id.linaer_my_Prize})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.id_start_btn:
                // The button is disabled while the wheel state changes and is re-enabled before
                // the handler returns.
                mIdStartBtn.setClickable(false);
                // A stopped wheel starts spinning with argument 6 and the button shows the stop
                // image. A spinning wheel is stopped only once isShouldEnd reports true. Otherwise
                // the press changes nothing.
                if (myLuckView.isStopTurning()) {
                    mIdStartBtn.setImageResource(R.drawable.stop);
                    myLuckView.onStartTrun(6);
                } else if (myLuckView.isShouldEnd()) {
                    myLuckView.onStopTrun();
                    mIdStartBtn.setImageResource(R.drawable.start);
                }
                mIdStartBtn.setClickable(true);
                break;
            case R.id.rl_luckywheel:
                // Tapping the rl_luckywheel container closes this screen.
                finish();
                break;
            case R.id.linaer_my_Prize:
                // Opens the prize history screen. This activity stays on the back stack.
                startActivity(new Intent(this,MyPrizeHistoryActiviy.class));
                break;
        }
    }


}
