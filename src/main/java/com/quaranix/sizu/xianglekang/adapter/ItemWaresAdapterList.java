/*
 * Binds the shopping-cart rows of one store group (mWaresBean) and keeps the row check boxes, the
 * group's selected flag and the shared select-all image in step. Each bind shows prices, quantity,
 * validity and prescription state. Check changes update the item's selected flag and post
 * MessageEventPrice events carrying the row's totals. The plus and minus buttons call the server
 * first and change the local quantity only when the reply has the expected code. The listener is
 * called without a null check, so setOnModuleSelectedListener must run before any check box is
 * toggled.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.Event.MessageEventNumberPrice;
import com.quaranix.sizu.xianglekang.Event.MessageEventPrice;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.ShoppingActivity02;
import com.quaranix.sizu.xianglekang.bean.ChartGetListBean;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

class ItemWaresAdapterList extends BaseQuickAdapter<ChartGetListBean.DataBean.WaresBean.ListBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Select-all image shared with the screen; its selected state is set here when every row is
     * checked and cleared on any uncheck.
     */
    private ImageView AlliamgeBt;
    private String mToken;
    /**
     * Kept from the constructor only; nothing in this adapter reads it.
     */
    private ArrayList<CheckBox> sCheckBoxes02;

    public HashMap<Integer, CheckBox> getBoxHashMap() {
        return mBoxHashMap;
    }

    public void setBoxHashMap(HashMap<Integer, CheckBox> mBoxHashMap) {
        this.mBoxHashMap = mBoxHashMap;
    }

    /**
     * Check box last bound at each layout position; a rebind at the same position replaces the
     * entry, because the row views are recycled.
     */
    private HashMap<Integer, CheckBox> mBoxHashMap = new HashMap<>();

    /**
     * Group the rows belong to; its selected flag is set only when the all-selected scan below
     * succeeds and cleared on any uncheck.
     */
    ChartGetListBean.DataBean.WaresBean mWaresBean;

  /**
   * The row list given to the constructor, scanned to decide whether every row is selected.
   */
  List<ChartGetListBean.DataBean.WaresBean.ListBean> list;
    private ShoppingActivity02.OnModuleSelectedListener mOnModuleSelectedListener;

    public ItemWaresAdapterList(Context mContext, ImageView AlliamgeBt, ChartGetListBean.DataBean.WaresBean mWaresBean, ArrayList<CheckBox> sCheckBoxes02, String mToken, List<ChartGetListBean.DataBean.WaresBean.ListBean> data) {
        super(R.layout.shopcart_list_item, data);
        this.list=data;
        this.mContext = mContext;
        this.mToken = mToken;
        this.AlliamgeBt = AlliamgeBt;
        this.sCheckBoxes02 = sCheckBoxes02;
        this.mWaresBean=mWaresBean;
    }

    /**
     * Rounds to two decimals half-up for display, e.g. 19.9 shows as 19.90 and 1.999 as 2.00.
     * BigDecimal.valueOf(double) takes the decimal form, so a tie such as x.xx5 rounds up.
     */
    private BigDecimal setBigDecimals(double price) {
        return BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP);
    }


    // 回调
    public void setOnModuleSelectedListener(final ShoppingActivity02.OnModuleSelectedListener onModuleSelectedListener) {
        // Receives true when the last unchecked row becomes checked and false whenever a row is
        // unchecked.
        mOnModuleSelectedListener = onModuleSelectedListener;

    }


    @Override
    protected void convert(final BaseViewHolder helper, final ChartGetListBean.DataBean.WaresBean.ListBean item) {
        ImageView pic_imgv = helper.getView(R.id.pic_imgv);
        ImageUtils.showImageOriginal(mContext, "http://app-server.example/" + item.getImages(), pic_imgv);
        helper.setText(R.id.shop_price_txtv, "优惠价:¥" + setBigDecimals(item.getBetterPrice()));
        TextView market_price_txtv = helper.getView(R.id.market_price_txtv);
        // setFlags replaces the paint's flags with strike-through alone rather than adding it to
        // the existing ones.
        market_price_txtv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        market_price_txtv.setText("原价:¥" + setBigDecimals(item.getOriginalPrice()));
        final Button minus_btn = helper.getView(R.id.cart_minus_btn);
        final Button plus_btn = helper.getView(R.id.cart_plus_btn);
        final CheckBox check_btn = helper.getView(R.id.check_btn);
        final EditText tv_content = (EditText) helper.getView(R.id.cart_count_dtxtv);
        EditText cart_count_dtxtv1 = (EditText) helper.getView(R.id.cart_count_dtxtv1);
        helper.setText(R.id.tv_content, item.getFormat());
        // The quantity is shown twice: as a plain number in the editable field and with an "X"
        // prefix, so 3 becomes "3" and "X3".
        int curNum = item.getNumber();
        tv_content.setText("" + curNum);
        cart_count_dtxtv1.setText("X" + curNum);
        // Captured at bind time and used as the key into mBoxHashMap.
        final int layoutPosition = helper.getLayoutPosition();

        // Tapping the row opens the product detail screen with the good id and parameter 2.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, Business_Product_DetailsActivity.class);
                intent.putExtra("id", item.getGoodId());
                intent.putExtra("parameter", 2);
                mContext.startActivity(intent);
            }
        });

        mBoxHashMap.put(layoutPosition, check_btn);


        // Removes the old listener before the check box is set from the item, so that a recycled
        // box does not fire the previous row's listener and post price events.
        check_btn.setOnCheckedChangeListener(null);
        check_btn.setChecked(item.isSelected());
        check_btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Totals cover the whole quantity, e.g. better price 12.5 × number 3 gives 37.5
                // and original price 15 × 3 gives 45.
                double betterPrice = item.getBetterPrice();
                double originalPrice = item.getOriginalPrice();
                double number = item.getNumber();
                double betterTotal = betterPrice * number;
                double originalTotal = originalPrice * number;

                item.setSelected(isChecked);
                if (isChecked) {
                    int allClickCount=0;
                    // The count stops at the first unselected row, so it reaches list.size() only
                    // when every row is selected; with three rows and the second one unselected,
                    // the count stops at 1.
                    for (ChartGetListBean.DataBean.WaresBean.ListBean bean : list) {
                        if (bean.isSelected()) {
                            allClickCount++;
                        } else {
                            break;
                        }
                    }
                    //遍历所有数据，判断是否全部勾选
                    if (allClickCount == list.size()) {//全选按钮改变
                        mWaresBean.setSelected(true);
                        item.setSelected(true);
                        mOnModuleSelectedListener.onChange(true);
                        AlliamgeBt.setSelected(true);
                    }
                    // Carries the full-quantity totals with the flag true and the row's chart id.
                    EventBus.getDefault().post(new MessageEventPrice(betterTotal, true, item.getChartId(), originalTotal));
                    // Rows from pharmacy 151 are single-choice: every other row in the adapter's
                    // data is deselected, this one stays selected, and all rows are rebound to
                    // show it.
                    if (item.getPharmacyId() == 151) {
                        for (ChartGetListBean.DataBean.WaresBean.ListBean bean : getData()) {
                            if (bean.getChartId() != item.getChartId()) {
                                bean.setSelected(false);
                                //一种商品只能买一个
                            } else {
                                bean.setSelected(true);
                            }
                        }
                        final RecyclerView recyclerView = getRecyclerView();
                        //解决刷新recyclerView的时候报错问题
                        if (recyclerView.isComputingLayout()) {
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    notifyDataSetChanged();
                                }
                            });
                        } else {
                            notifyDataSetChanged();
                        }

                    }
                } else {
                    // Unchecking any row clears the group flag and the select-all image, then
                    // posts the same totals with the flag false.
                    item.setSelected(false);
                    mWaresBean.setSelected(false);
                    AlliamgeBt.setSelected(false);
                    mOnModuleSelectedListener.onChange(false);
                    EventBus.getDefault().post(new MessageEventPrice(betterTotal, false, item.getChartId(), originalTotal));

                }
            }


        });
        final RelativeLayout Relat_gone = helper.getView(R.id.Relat_gone);
        RelativeLayout Relat_gone1 = helper.getView(R.id.Relat_gone1);
        final TextView tv_xiajia = helper.getView(R.id.tv_xiajia);
        // Goods validity is checked before specification validity, so an item that fails both
        // shows the delisted message. Invalid rows hide the quantity controls, show the item name
        // and post a MessageEventNumberPrice for their chart id.
        if (!item.isGoodsValidity()) {
            Relat_gone.setVisibility(View.GONE);
            tv_xiajia.setVisibility(View.VISIBLE);
            tv_xiajia.setText("该商品已下架");
            helper.setText(R.id.name_txtv, item.getName());
            EventBus.getDefault().post(new MessageEventNumberPrice(item.getChartId(), true));
        } else if (!item.isSpecificationValidity()) {
            Relat_gone.setVisibility(View.GONE);
            tv_xiajia.setVisibility(View.VISIBLE);
            tv_xiajia.setText("商品规格已失效");
            helper.setText(R.id.name_txtv, item.getName());
            EventBus.getDefault().post(new MessageEventNumberPrice(item.getChartId(), true));

        } else {
            Relat_gone.setVisibility(View.VISIBLE);
            tv_xiajia.setVisibility(View.GONE);


            final TextView needToOpenRx = helper.getView(R.id.needToOpenRx);
            // All valid rows show the summary as their name. Prescription items also show a label
            // whose text depends on getIsNeedToOpenRx being 1.
            if (item.getIsRxdrug() == 1) {
                if (item.getIsNeedToOpenRx() == 1) {
                    needToOpenRx.setText("需处方");
                    helper.setText(R.id.name_txtv, item.getSummary());
                    needToOpenRx.setVisibility(View.VISIBLE);
                } else {
                    needToOpenRx.setText("处方单");
                    helper.setText(R.id.name_txtv, item.getSummary());
                    needToOpenRx.setVisibility(View.VISIBLE);

                }
            } else {
                helper.setText(R.id.name_txtv, item.getSummary());
                needToOpenRx.setVisibility(View.GONE);
            }
            needToOpenRx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The whole item is posted as the event, not just its id.
                    EventBus.getDefault().post(item);
                }
            });
        }


        // This runs after the branch above and sets Relat_gone visibility again, keeping it hidden
        // for invalid items.
        // Rx items with getIsNeedToOpenRx 0 show Relat_gone1 instead.
        if (item.getIsRxdrug() == 1 && item.getIsNeedToOpenRx() == 0) {
            Relat_gone.setVisibility(View.GONE);
            Relat_gone1.setVisibility(View.VISIBLE);
        } else {
            Relat_gone.setVisibility(item.isGoodsValidity() && item.isSpecificationValidity() ? View.VISIBLE : View.GONE);
            Relat_gone1.setVisibility(View.GONE);
        }



        minus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pharmacy 151 rows ignore the minus button. For other rows the num > 1 guard
                // keeps the quantity at 1 or more, since a request is sent only from 2 upward.
                if (item.getPharmacyId() != 151) {
                    int num = item.getNumber();
                    if (num > 1) {
                        setMinuNumber(item, tv_content, check_btn);
                    } else {
                        ToastUtil.showToast("亲!商品数量已经为 1");
                    }
                }
            }
        });
        plus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getPharmacyId() != 151) {
                    setAddNumber(item, tv_content, check_btn);
                } else {
                    ToastUtil.showToast("此商品一次只能购买一件");
                }
            }
        });
    }

    /**
     * Asks the server to add one unit. Only reply code 202 increments the local number, and a
     * checked row then posts one unit's prices as the change, e.g. +12.5 and +15. The reply code
     * is parsed with Integer.valueOf, so it must be numeric text.
     */
    private void setAddNumber(final ChartGetListBean.DataBean.WaresBean.ListBean item, final EditText textView, final CheckBox check_btn) {
        int chartid = item.getChartId();
        OkGO_Group.ChartchartAdds(this, mToken, chartid, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CodeBean codeBean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                int code = Integer.valueOf(codeBean.getCode());
                if (code == 202) {
                    int number = item.getNumber() + 1;
                    item.setNumber(number);
                    textView.setText("" + number);
                    if (check_btn.isChecked()) {
                        EventBus.getDefault().post(new MessageEventPrice(item.getBetterPrice(), true, item.getChartId(), item.getOriginalPrice()));
                    }

                } else {
                    ToastUtil.showToast(codeBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });


    }

    /**
     * Sends a request with the amount 1 for this chart id. Only reply code 204 decrements the
     * local number, and a checked row then posts the negated unit prices with the flag true, e.g.
     * -12.5 and -15, mirroring the add path.
     */
    private void setMinuNumber(final ChartGetListBean.DataBean.WaresBean.ListBean item, final EditText tv_content, final CheckBox check_btn) {
        int chartid = item.getChartId();
        OkGO_Group.Chartchartcuts(this, mToken, chartid, 1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                CodeBean codeBean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                int code = Integer.valueOf(codeBean.getCode());
                if (code == 204) {
                    int number = item.getNumber() - 1;
                    item.setNumber(number);
                    tv_content.setText("" + number);
                    if (check_btn.isChecked()) {
                        EventBus.getDefault().post(new MessageEventPrice(-item.getBetterPrice(), true, item.getChartId(), -item.getOriginalPrice()));
                    }

                } else {
                    ToastUtil.showToast(codeBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });

    }
}
