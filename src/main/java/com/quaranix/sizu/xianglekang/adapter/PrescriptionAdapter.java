/*
 * Binds each prescription record to item_prescription. The doctor's photo is loaded from a fixed
 * host plus the record's image path, and the doctor name, file name and formatted date are set as
 * text.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PrescriptionBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import java.util.List;

public class PrescriptionAdapter extends BaseQuickAdapter<PrescriptionBean.DataBean.ListBean, BaseViewHolder> {


    /**
     * This field shadows the base adapter's mContext, so the image loader has a context from the
     * constructor onward.
     */
    private Context mContext;

    public PrescriptionAdapter(Context context, List<PrescriptionBean.DataBean.ListBean> list) {
        super(R.layout.item_prescription, list);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PrescriptionBean.DataBean.ListBean item) {

        ImageView itme_pre_doctorImg = helper.getView(R.id.itme_pre_doctorImg);
        String doctorImg = "http://shop.example/"+item.getDoctorImg();
        ImageUtils.showImageOriginal(mContext,doctorImg,itme_pre_doctorImg);
        // The pattern gives a four-digit year, month and day, then 24-hour time with seconds.
        String timeStr = Timeutils.formatTime(item.getDate(), "yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.item_doctorName,item.getDoctorName())
        .setText(R.id.item_fileName,item.getFileName())
        .setText(R.id.item_date,timeStr);
    }


}
