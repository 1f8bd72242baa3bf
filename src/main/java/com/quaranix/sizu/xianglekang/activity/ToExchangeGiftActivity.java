/*
 * Lists the gifts the user holds in a four-column grid and lets them exchange a chosen quantity of
 * one gift for the currency named by its coin type. loadData posts the stored token and, on a 200
 * reply, fills both mList and the adapter. Tapping a cell opens a popup for the mList item at that
 * position. The popup keeps the chosen quantity in count and shows the gift price. Confirming
 * calls exchange, which on a 203 reply reloads the list, shows a success dialog and closes the
 * popup. The window is dimmed while the popup is up, and the popup's dismiss listener restores it.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.ExchangeGiftAdapter;
import com.quaranix.sizu.xianglekang.bean.My_GiftBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.view.ExchangeGiftItem;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class ToExchangeGiftActivity extends AppCompatActivity {


    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @InjectView(R.id.tv_anchor)
    TextView mTvAnchor;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    /**
     * Click positions index this list, so it has to match what the adapter shows. loadData
     * replaces it with the same list it passes to the adapter, and it starts empty.
     */
    private List<My_GiftBean.DataBean> mList = new ArrayList<>();
    private ExchangeGiftAdapter mAdapter;
    /**
     * This view and mTvCount belong to the most recently opened popup, and each showPop call
     * points them at the new one.
     */
    private TextView mTv_gift_num;
    /**
     * This is the quantity chosen in the open popup. showPop resets it to 1, or to 0 when the
     * gift's get_count is 0, and confirm sends it.
     */
    private int count = 1;

    TextView mTvCount;

    /**
     * This holds the latest popup. exchange dismisses it on success, and onDestroy closes it if it
     * is still showing.
     */
    PopupWindow popupWindow;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;

    @InjectView(R.id.root)
    LinearLayout mRoot;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_exchange);
        ButterKnife.inject(this);
        initView();
        loadData();
    }

    private void initView() {
        this.mTextViewName.setText("礼物兑换");
       mImInfo.setVisibility(View.GONE);
        // The grid shows four gifts per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new ExchangeGiftAdapter(this);
        mAdapter.setOnClickListener(new ExchangeGiftAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                //点击事件
                showPop(mList.get(position));
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The token comes from SPUtils with an empty-string default.
     */
    private void loadData() {
        OkGo.post("https://app.example/api/gift/getHasGifts")
                .params("token", ((String) SPUtils.get(ToExchangeGiftActivity.this, "token", "")))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Gson gson = new Gson();
                        My_GiftBean giftBean = gson.fromJson(s, My_GiftBean.class);
                        // Only code 200 updates the data. Any other code leaves mList and the grid
                        // as they were.
                        if (giftBean.getCode() == 200) {
                            mList = giftBean.getData();
                            mAdapter.setList(giftBean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void showPop(final My_GiftBean.DataBean dataBean) {
        View popView = getLayoutInflater().inflate(R.layout.pop_exchange_gift, null);
        // Example: a gift held twice starts at 1, and a gift with get_count 0 starts at 0.
        count = 1;
        if (dataBean.getGet_count() == 0) {
            count = 0;
        }
        TextView mTv_name = (TextView) popView.findViewById(R.id.tv_name);
        TextView mTv_delete = (TextView) popView.findViewById(R.id.tv_delete);
        mTv_gift_num = (TextView) popView.findViewById(R.id.tv_gift_num);
        TextView mTv_sub = (TextView) popView.findViewById(R.id.tv_sub);
        mTvCount = (TextView) popView.findViewById(R.id.tv_count2);
        TextView mTv_add = (TextView) popView.findViewById(R.id.tv_add);
        TextView mTv_confirm = (TextView) popView.findViewById(R.id.tv_confirm);

        ExchangeGiftItem mItem = (ExchangeGiftItem) popView.findViewById(R.id.item);

        mTv_name.setText(dataBean.getGift().getName());
        Log.e("ToExchangeGift", count + "");
        mTvCount.setText(String.valueOf(count));
        mItem.setupViewData(dataBean);

        //pop的宽高
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        //设置显示的内容布局
        popupWindow.setContentView(popView);
        popupWindow.setTouchable(true);
        // Outside touch together with the background drawable set below lets a tap outside the
        // popup dismiss it.
        popupWindow.setOutsideTouchable(true);

        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));

        // The popup opens right below tv_anchor with no offset.
        popupWindow.showAsDropDown(findViewById(R.id.tv_anchor), 0, 0);
        String targetText = "";
        // Coin types 0, 1 and 2 each map to a currency label, and any other value leaves the label
        // empty. This first text shows the single-unit price.
        switch (dataBean.getGift().getCoinType()) {
            case 0:
                targetText = "金乐币";
                break;
            case 1:
                targetText = "现金";
                break;
            case 2:
                targetText = "消费金";
                break;
        }
        mTv_gift_num.setText("兑换" + targetText + ":" + dataBean.getGift().getPrice());
        // The window is dimmed as the popup opens, and the dismiss listener undoes it however the
        // popup closes.
        lightoff();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lighton();
            }
        });

        mTv_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus never goes below 1, and a count of 0 stays 0. Example: count 3 at price 50
                // becomes 2 and shows 100.
                if (count > 1) {
                    count--;
                    mTvCount.setText(String.valueOf(count));
                    String targetText = "";
                    switch (dataBean.getGift().getCoinType()) {
                        case 0:
                            targetText = "金乐币";
                            break;
                        case 1:
                            targetText = "现金";
                            break;
                        case 2:
                            targetText = "消费金";
                            break;
                    }
                    int total = count * dataBean.getGift().getPrice();
                    mTv_gift_num.setText("兑换" + targetText + ":" + total);
                }
            }
        });
        mTv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus stops once count equals get_count. Example: with get_count 2, count 1
                // becomes 2 and shows twice the price, and a further tap only shows the toast.
                if (count == dataBean.getGet_count()) {
                    ToastUtil.showToast("亲!你的礼物不足,无法兑换了");
                } else {
                    count++;
                    mTvCount.setText(String.valueOf(count));
                    String targetText = "";
                    switch (dataBean.getGift().getCoinType()) {
                        case 0:
                            targetText = "金乐币";
                            break;
                        case 1:
                            targetText = "现金";
                            break;
                        case 2:
                            targetText = "消费金";
                            break;
                    }
                    int total = count * dataBean.getGift().getPrice();
                    mTv_gift_num.setText("兑换" + targetText + ":" + total);
                }
            }
        });
        mTv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current count is sent with the gift id. The popup stays open unless the
                // reply is a success.
                exchange(dataBean.getGift().getId(), count);
            }
        });
        mTv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 屏幕变亮
     */
    private void lighton() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 1 restores full opacity after the popup closes.
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * 屏幕变暗
     */
    private void lightoff() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha 0.3 dims the whole window behind the popup.
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
    }

    private void exchange(final int giftId, final int count) {

        // The tag lets onDestroy's cancelTag drop this request.
        PostRequest params = OkGo.post("https://app.example/api/gift/giftsToLeCoin")
                .tag(this)
                .params("token", ((String) SPUtils.get(ToExchangeGiftActivity.this, "token", "")))
                .params("giftId", giftId)
                .params("count", count);
        params.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("ToExchangeGift: ", s);
                Gson gson = new Gson();
                ResponseCodeBean bean = gson.fromJson(s, ResponseCodeBean.class);

                // This endpoint reports success with 203, not the 200 used by loadData. The list
                // is reloaded to refresh held counts, and dismissing the popup also runs lighton.
                if (bean.getCode() == 203) {
                    loadData();
                    new SweetAlertDialog(ToExchangeGiftActivity.this,SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("兑换成功")
                            .setConfirmText("确定").show();
                    popupWindow.dismiss();
                }else {
                    ToastUtil.showToast("请求失败");
                }
            }
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast("请求失败");
            }

        });
    }

    private void onExchangeSucceed(String s) {
    }

    @Override
    protected void onDestroy() {
        // The popup is dismissed before teardown, which also runs its listener to restore the
        // window. Tagged requests are then cancelled and the views unbound.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    @OnClick(R.id.tv_return)
    public void onClick() {
        finish();
    }

}
