/*
 * Binds the goods offered for deduction on the payment page: image, name, the deduction amount
 * divided by 100 shown twice, and the quantity. When huodongshangpin is 1, each bound box is
 * forced checked and disabled. Box taps go to the adapter's child-click listener.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.orderspayPageBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.math.BigDecimal;
import java.util.List;

public class paymentAdapter extends BaseQuickAdapter<orderspayPageBean.DataBean.DeductionBean, BaseViewHolder> {
    public int getHuodongshangpin() {
        return huodongshangpin;
    }

    public void setHuodongshangpin(int huodongshangpin) {
        this.huodongshangpin = huodongshangpin;
    }

    private int huodongshangpin;
    public paymentAdapter(int layoutResId, @Nullable List<orderspayPageBean.DataBean.DeductionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, orderspayPageBean.DataBean.DeductionBean item) {
        ImageView viewById = helper.getView(R.id.image_Commodity_imageUrls);
        ImageUtils.showImageOriginal(App.context,"http://shop-images.example/"+item.getGoodsImg(),viewById);
        helper.setText(R.id.tv_Commodity_name01,item.getGoodsName());
        // The need is read as a double and divided by 100, so a deduction need of 250 shows as
        // 2.5.
        helper.setText(R.id.tv_Original_price01,"可抵扣\t:"+(Double.valueOf(item.getDeductionNeed())/100)+"银乐币");
        helper.setText(R.id.tv_Deductible_price02,""+Double.valueOf(item.getDeductionNeed())/100);
        helper.setText(R.id.tv_Original_number,"X"+item.getGoodsNumber());
        CheckBox checkBoxs = helper.getView(R.id.checks_btn02);
        // Only the value 1 has an effect here, and it must be set before rows bind.
        if (huodongshangpin ==1){
            checkBoxs.setChecked(true);
            checkBoxs.setEnabled(false);
        }


        int detailId = item.getDetailId();
        helper.addOnClickListener(R.id.checks_btn02);
    }
/**
 * Rounds half-up to two decimals and returns a double, e.g. 2.675 gives 2.68.
 */
private double setBigDecimals(double number) {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
