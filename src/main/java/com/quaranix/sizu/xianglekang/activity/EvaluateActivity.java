/*
 * Shows an order's purchased items for rating and submits the ratings. onCreate binds views, reads
 * the token and order id, attaches an adapter over mCharts, then fetches the order's comment page.
 * responseData fills the header, appends the items to mCharts and sets the five-star reward hint.
 * The button runs setAdapterItemComment, which copies each item's score and text into the static
 * scoresList and contents, and the ratings are sent only when every item has a score. On a 202
 * reply the activity returns result code 54 with the order id and finishes.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.EvaluateAdapter;
import com.quaranix.sizu.xianglekang.bean.OrderCommentCommentPageBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * 评价
 */
public class EvaluateActivity extends Activity {


    public static ArrayList<String> scores = new ArrayList<>();
    /**
     * Static, so it is shared by every instance; setAdapterItemComment clears it and refills it
     * with one score per item, in mCharts order, before each submit.
     */
    public static ArrayList<String> scoresList = new ArrayList<>();
    /**
     * Holds one comment per item, index-aligned with scoresList.
     */
    public static ArrayList<String> contents = new ArrayList<>();
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.tv_OrderId)
    TextView mTvOrderId;
    @InjectView(R.id.tv_time)
    TextView mTvTime;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.button)
    Button mButton;
    @InjectView(R.id.tv_order_username)
    TextView mTvOrderUsername;
    @InjectView(R.id.tvMind)
    TextView mTvMind;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    private EvaluateAdapter mEvaluateAdapter;
    private String mToken;
    private String mOrdersId;
    /**
     * The adapter is given this same list, so items appended in responseData appear after
     * notifyDataSetChanged without a new adapter.
     */
    private List<OrderCommentCommentPageBean.DataBean.ChartsBean> mCharts = new ArrayList<>();
    /**
     * True while no submit is in flight; it is set false before the confirm request and back to
     * true in both of its callbacks.
     */
    private boolean first = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        // Views must be bound before initView and initRecycler touch them, and the adapter must
        // exist before the network reply reaches responseData.
        ButterKnife.inject(this);
        initView();
        initRecycler();
        ininNetWork();
    }

    private void initView() {
        mTextViewName.setText("评价");
        // The token is the empty string when nothing is stored under "token".
        mToken = (String) SPUtils.get(this, "token", "");
        mImInfo.setImageResource(R.drawable.shousuo);
        mImInfo.setVisibility(View.GONE);
        // Null when the starting intent has no ordersId extra; the value is sent with both
        // requests.
        mOrdersId = getIntent().getStringExtra("ordersId");
    }

    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerview03.setNestedScrollingEnabled(false);
        mRecyclerview03.setLayoutManager(manager);
        mEvaluateAdapter = new EvaluateAdapter(EvaluateActivity.this, mCharts);
        mRecyclerview03.setAdapter(mEvaluateAdapter);
    }

    private void ininNetWork() {
        OkGO_Group.orderCommentCommentPage(EvaluateActivity.this, mToken, mOrdersId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(ImageLoader.TAG, s);
                OrderCommentCommentPageBean bean = JsonUtil.parseJsonToBean(s, OrderCommentCommentPageBean.class);
                // A reply that does not parse gives null and is ignored without a message; a
                // parsed reply with any code other than 200 shows its message instead.
                if (bean != null) {
                    if (bean.getCode() == 200) {
                        OrderCommentCommentPageBean.DataBean data = bean.getData();
                        responseData(data);
                    } else {
                        ToastUtil.showToast(bean.getMessage());
                    }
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
        // Cancels pending OkGo requests whose tag is this activity, so their callbacks stop
        // running after the screen is gone.
        OkGo.getInstance().cancelTag(this);
    }

    private void responseData(OrderCommentCommentPageBean.DataBean bean) {
        mTvOrderId.setText("" + mOrdersId);
        String date = Timeutils.timestampToDate(bean.getCreateDate());
        mTvTime.setText("你于" + date + "购买了以下商品");
        mTvOrderUsername.setText(bean.getPharmacyName());

        List<OrderCommentCommentPageBean.DataBean.ChartsBean> charts = bean.getCharts();
        // Appends into the list the adapter already holds.
        mCharts.addAll(charts);

        List<String> fiveStarsGet = bean.getFiveStarsGet();
        // fiveStarsGet carries the reward amount at index 0 and its type code at index 1; with
        // fewer than two entries the hint keeps its layout text.
        if (fiveStarsGet != null && fiveStarsGet.size() >= 2) {
            String starts = fiveStarsGet.get(0);
            String can_get_type = fiveStarsGet.get(1);

            // unknown reward types show the amount without a unit
            String reward = starts;
            // Example: ["5", "1"] gives "5现金"; ["5", "9"] matches no case and gives just "5".
            switch (can_get_type) {
                case "0": // 金乐币
                    reward = starts + "金乐币";
                    break;
                case "1": // 现金
                    reward = starts + "现金";
                    break;
                case "2": // 消费金
                    reward = starts + "消费金";
                    break;
            }
            // "0消费金" (amount 0, type 2) clears the hint; other zero amounts such as "0金乐币" are
            // still shown.
            if (reward != null && !reward.equals("0消费金")) {
                mTvMind.setText("提示：给五星好评可获得" + reward);
            } else {
                mTvMind.setText("");
            }

        }
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mEvaluateAdapter.notifyDataSetChanged();
            }
        });

    }

    @OnClick({R.id.tv_return, R.id.button})
    public void onClick(View view) {
        //双击操作
        if (NoDoubleClickUtils.isDoubleClick()) return;
        // Taps that NoDoubleClickUtils reports as double clicks are dropped before the view id
        // selects back or submit.
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.button:
                // While a submit is in flight, further taps only show a pending toast.
                if (first) {
                    setcommentConfirm();
                } else {
                    ToastUtil.showToast("请求中...");
                }

                break;
            default:

                break;
        }
    }

    private void setcommentConfirm() {
        if (setAdapterItemComment()) {

            Log.e("EvaluateActivity: ", mOrdersId + "  " + scoresList.toString() + "  " + contents);
            first = false;
            OkGO_Group.OrderCommentCommentConfirm(EvaluateActivity.this, mToken, mOrdersId, scoresList, contents, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Log.i(ImageLoader.TAG, s);
                    first = true;
                    ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                    // Success here is code 202, not the 200 used by the page load; the caller
                    // receives result code 54 with the order id under the key mOrdersId.
                    if (bean != null && bean.getCode() == 202) {
                        Intent intent = new Intent();
                        intent.putExtra("mOrdersId", mOrdersId);
                        setResult(54, intent);
                        EvaluateActivity.this.finish();
                        ToastUtil.showToast("评价成功");
                    } else if (bean != null) {
                        ToastUtil.showToast(bean.getMessage());
                    }
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    first = true;
                }
            });
        }

    }


    /**
     * 获取商品评价和分数
     */
    private boolean setAdapterItemComment() {
        // Both lists are cleared first, so a retry after a rejected attempt starts fresh.
        scoresList.clear();
        contents.clear();
        for (OrderCommentCommentPageBean.DataBean.ChartsBean chartsBean : mCharts) {
            // A score of 0 means unrated; the first such item shows an error dialog and aborts,
            // leaving the lists holding only the items before it.
            if (chartsBean.getScore() == 0) {
                FengSweetDialogUtils.showError(EvaluateActivity.this, "亲!请为购买的商品评分");
                return false;
            }
            scoresList.add(chartsBean.getScore() + "");
            // Null or empty content becomes " ", which keeps contents one-to-one with scoresList.
            String content = chartsBean.getContent() == null || chartsBean.getContent().equals("") ? " " : chartsBean.getContent();
            contents.add(content);

        }

        // Reached when every item is rated, or when mCharts is empty, in which case both lists are
        // empty.
        return true;
    }
}
