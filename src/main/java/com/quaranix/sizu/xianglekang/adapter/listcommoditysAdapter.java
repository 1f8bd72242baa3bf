/*
 * Binds the cart lines of one store group: image, two-decimal prices, spec, quantity and a
 * selection box. Toggling a box updates the item's selected flag, the group bean's all-selected
 * flag, the group image button and the module listener, then posts a MessageEventPrice carrying
 * quantity times unit price. The plus and minus buttons ask the server to change the line's
 * quantity. On the expected success code they update the item and the shared count, and if the
 * line is checked they post one unit's price change. Each bound checkbox is kept by layout
 * position in mBoxHashMap for outside code.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.SparseBooleanArray;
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
import com.quaranix.sizu.xianglekang.Event.MessageEventPrice;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaAtcivity;
import com.quaranix.sizu.xianglekang.activity.ShoppingActivity02;
import com.quaranix.sizu.xianglekang.bean.ChartGetListBean;
import com.quaranix.sizu.xianglekang.bean.CodeBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class listcommoditysAdapter extends BaseQuickAdapter<ChartGetListBean.DataBean.CommoditysBean, BaseViewHolder> {
    /**
     * Cleared by the constructor and otherwise only handed out and replaced through its getter and
     * setter; binding neither reads nor writes it.
     */
    private SparseBooleanArray checkBoxStatus = new SparseBooleanArray();
    /**
     * Maps a layout position to the checkbox last bound there; a recycled row overwrites the entry
     * for its new position, and setDeleteList empties the map.
     */
    private HashMap<Integer, CheckBox> mBoxHashMap = new HashMap<>();
    private String mToken;
    private ChartGetListBean.DataBean mDataBean;
    private CheckBox AllCheckBoxs;
    private ImageView AllImage_btns;
    private HashMap<Integer, Integer> mHashMap;
    private Context mContext;
    private ShoppingActivity02.OnModuleSelectedListener mOnModuleSelectedListener;
    /**
     * The list scanned to decide whether every line in the group is selected; it comes from the
     * constructor separately from the adapter's own data.
     */
    List<ChartGetListBean.DataBean.CommoditysBean> listcommoditys;
    private boolean isCheckBoxAdapteritem;


    public boolean isCheckBoxAdapteritem() {
        return isCheckBoxAdapteritem;
    }

    public void setCheckBoxAdapteritem(boolean checkBoxAdapteritem) {
        isCheckBoxAdapteritem = checkBoxAdapteritem;
    }

    public SparseBooleanArray getCheckBoxStatus() {
        return checkBoxStatus;
    }

    public void setCheckBoxStatus(SparseBooleanArray checkBoxStatus) {
        this.checkBoxStatus = checkBoxStatus;
    }

    public void setOnModuleSelectedListener(ShoppingActivity02.OnModuleSelectedListener listener) {
        mOnModuleSelectedListener = listener;
    }

    /**
     * image_btn is the group's select-all image and bean is the group whose all-selected flag
     * follows the lines; listcommoditys is the list counted for that rule, while data is what the
     * rows display.
     */
    public listcommoditysAdapter(Context context, ImageView image_btn, ChartGetListBean.DataBean bean, List<ChartGetListBean.DataBean.CommoditysBean> listcommoditys, CheckBox MallSame_btns, String mToken, @Nullable List<ChartGetListBean.DataBean.CommoditysBean> data) {
        super(R.layout.shopcart_list_item, data);
        this.mContext = context;
        this.mToken = mToken;
        AllCheckBoxs = MallSame_btns;
        AllImage_btns = image_btn;
        checkBoxStatus.clear();
        this.listcommoditys = listcommoditys;
        mDataBean = bean;
    }

    public HashMap<Integer, CheckBox> getBoxHashMap() {
        return mBoxHashMap;
    }

    public void setBoxHashMap(HashMap<Integer, CheckBox> boxHashMap) {
        mBoxHashMap = boxHashMap;
    }

    public void setHashMap(HashMap<Integer, Integer> hashMap) {
        mHashMap = hashMap;

    }

    /**
     * Rounds half-up to two decimals for display. The BigDecimal is built from the double's
     * decimal form, so 19.9 shows as 19.90 and 2.675 becomes 2.68.
     */
    private BigDecimal setBigDecimals(double number) {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChartGetListBean.DataBean.CommoditysBean item) {
        ImageView imageView = helper.getView(R.id.pic_imgv);
        String url = "http://shop-images.example/" + item.getImages();
        ImageUtils.showImageOriginal(mContext, url, imageView);
        helper.setText(R.id.shop_price_txtv, "优惠价:¥" + setBigDecimals(item.getBetterPrice()));
        TextView textView = helper.getView(R.id.market_price_txtv);
        // Paint.setFlags replaces the paint's whole flag set with strike-through only, so the
        // original price is drawn crossed out.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        textView.setText("原价:¥" + setBigDecimals(item.getOriginalPrice()));
        // These ids also reach the adapter's child-click listener, in addition to the direct
        // listeners set further down.
        helper.addOnClickListener(R.id.check_btn)
                .addOnClickListener(R.id.cart_minus_btn)
                .addOnClickListener(R.id.cart_plus_btn);
        EditText tv_content = helper.getView(R.id.cart_count_dtxtv);
        helper.setText(R.id.tv_content, item.getFormat());
        // A one-element array lets the anonymous listeners below read and change the quantity
        // captured for this binding; the checkbox listener and both quantity callbacks share it.
        final int[] number = {item.getNumber()};
        tv_content.setText(number[0] + "");
        Button btn_jian = helper.getView(R.id.cart_minus_btn);
        Button btn_jia = helper.getView(R.id.cart_plus_btn);
        CheckBox checkBoxs = helper.getView(R.id.check_btn);
        int LayoutPosition = helper.getLayoutPosition();
        // Tapping elsewhere on the row opens the product detail screen with the line's goods id.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HealthstoreFeishangjiaAtcivity.class);
                intent.putExtra("id", item.getGoodId());
                mContext.startActivity(intent);
            }
        });
        mBoxHashMap.put(LayoutPosition, checkBoxs);

        // The recycled box is set to item.isSelected() with no listener attached, so binding posts
        // no price event for this item.
        checkBoxs.setOnCheckedChangeListener(null);
        checkBoxs.setChecked(item.isSelected());
        checkBoxs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                double betterPrice = item.getBetterPrice();
                double originalPrice = item.getOriginalPrice();
                int number1 = item.getNumber();

                // Totals for the whole line: with number[0] = 2 and a better price of 10.5 the
                // event carries 21.0, and the original total is built the same way.
                double betterzhekouPrices = number[0] * betterPrice;
                double originalpriceUnits = number[0] * originalPrice;
                item.setSelected(isChecked);
                if (isChecked) {
                    // Counts selected lines after this item's flag is set; with three lines of
                    // which two were already selected, checking the third gives 3 == 3 and marks
                    // the group all-selected.
                    int selectedCount = 0;
                    for (ChartGetListBean.DataBean.CommoditysBean listcommoditys : listcommoditys) {
                        if (listcommoditys.isSelected() == true) {
                            selectedCount++;
                        }
                    }
                    if (selectedCount == listcommoditys.size()) {
                        mDataBean.setCommodityAllSelected(true);
                        AllImage_btns.setSelected(true);
                        // The module listener must be set through setOnModuleSelectedListener
                        // before any box is toggled, since both branches call it.
                        mOnModuleSelectedListener.onChange(true);
                    }
                    EventBus.getDefault().post(new MessageEventPrice(betterzhekouPrices, true, item.getChartId(), originalpriceUnits));

                } else {
                    // Unchecking any line clears the group's all-selected state, whatever the
                    // other lines hold.
                    mDataBean.setCommodityAllSelected(false);
                    AllImage_btns.setSelected(false);
                    mOnModuleSelectedListener.onChange(false);
                    // The same positive totals are posted as on checking; only the false flag
                    // marks the removal.
                    EventBus.getDefault().post(new MessageEventPrice(betterzhekouPrices, false, item.getChartId(), originalpriceUnits));
                }
            }
        });
        // The box already holds item.isSelected(), so this call changes nothing and the listener
        // does not fire.
        checkBoxs.setChecked(item.isSelected());

        RelativeLayout RelatGone = helper.getView(R.id.Relat_gone);

        TextView tv_xiajia = helper.getView(R.id.tv_xiajia);
        // Off-shelf goods and invalid specifications hide the quantity block and show a notice
        // with the plain name; only valid lines show the summary and the prescription label.
        if (item.isGoodsValidity() == false) {
            RelatGone.setVisibility(View.GONE);
            tv_xiajia.setVisibility(View.VISIBLE);
            tv_xiajia.setText("该商品已下架");
            helper.setText(R.id.name_txtv, item.getName());
        }else if (item.isSpecificationValidity() == false){
            RelatGone.setVisibility(View.GONE);
            tv_xiajia.setVisibility(View.VISIBLE);
            tv_xiajia.setText("商品规格已失效");
            helper.setText(R.id.name_txtv, item.getName());
        }else {
            RelatGone.setVisibility(View.VISIBLE);
            tv_xiajia.setVisibility(View.GONE);
            TextView needToOpenRx = helper.getView(R.id.needToOpenRx);
            // Prescription goods (isRxdrug 1) show the label, and its text depends on
            // isNeedToOpenRx; other goods hide it.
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
            // Tapping the label posts the item bean itself on the EventBus for whichever
            // subscriber handles it.
            needToOpenRx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(item);
                }
            });
        }
        if (item.isGoodsValidity() == false || item.isSpecificationValidity() == false) {
            RelatGone.setVisibility(View.GONE);
        } else {
            RelatGone.setVisibility(View.VISIBLE);
        }


        btn_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button never asks the server to go below one; at one it only shows a
                // toast.
                if (item.getNumber() > 1) {
                    setMinuNumber(item, tv_content, checkBoxs, number);
                } else {
                    ToastUtil.showToast("亲!商品数量已经为 1");
                }

            }
        });
        btn_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAddNumber(item, tv_content, checkBoxs, number);
            }
        });

    }

    /**
     * Forgets every registered checkbox, so code iterating getBoxHashMap finds none until rows are
     * bound again.
     */
    public void setDeleteList() {
        mBoxHashMap.clear();
    }

    /**
     * Sends the add request for this cart id; the local count changes only when the reply carries
     * code 202, so a refused or failed request leaves the display as it was.
     */
    private void setAddNumber(ChartGetListBean.DataBean.CommoditysBean item, EditText tv_content, CheckBox checkBox, int[] number) {
        int chartId = item.getChartId();
        OkGO_Group.ChartchartAdds(this, mToken, chartId, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                Log.e("添加商品数量", s);
                CodeBean codeBean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                int code = Integer.valueOf(codeBean.getCode());
                if (code == 202) {
                    // Item and captured count move together so the checkbox listener's totals stay
                    // in step; for example 2 becomes 3 in both.
                    int Number = item.getNumber() + 1;
                    number[0] = number[0] + 1;
                    item.setNumber(Number);
                    tv_content.setText(Number + "");
                    boolean isChecked = checkBox.isChecked();
                    // A checked line posts one unit's prices as an addition, e.g. 10.5 and its
                    // original price, so the running total grows by exactly the unit added.
                    if (isChecked == true) {
                        double betterPrice = item.getBetterPrice();
                        double originalPrice = item.getOriginalPrice();
                        EventBus.getDefault().post(new MessageEventPrice(betterPrice, true, item.getChartId(), originalPrice));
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
     * Sends a cut request of one unit for this cart id; the local count drops only when the reply
     * carries code 204, otherwise the server message is shown.
     */
    private void setMinuNumber(ChartGetListBean.DataBean.CommoditysBean item, EditText cart_count_dtxtv, CheckBox checkBoxs, int[] number) {
        int chartId = item.getChartId();
        OkGO_Group.Chartchartcuts(this, mToken, chartId, 1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                Log.e("setMinuNumber", s);
                CodeBean codeBean = JsonUtil.parseJsonToBean(s, CodeBean.class);
                int code = Integer.valueOf(codeBean.getCode());
                if (code == 204) {
                    int Number = item.getNumber() - 1;
                    number[0] = number[0] - 1;
                    item.setNumber(Number);
                    cart_count_dtxtv.setText(Number + "");
                    boolean isChecked = checkBoxs.isChecked();
                    // A checked line posts the unit prices negated with the flag true, so the
                    // total shrinks by one unit, e.g. by 10.5 when going from 3 to 2.
                    if (isChecked == true) {
                        double betterPrice = item.getBetterPrice();
                        double originalPrice = item.getOriginalPrice();
                        EventBus.getDefault().post(new MessageEventPrice(-betterPrice, true, item.getChartId(), -originalPrice));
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
