/*
 * Shows donation records, each with the donor's round avatar loaded from the server, a nickname, a
 * shown time and the donated amount in yuan.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ChouZhuJiLuListBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 捐助记录
 */
public class ChouZhuProjectAdapter extends BaseQuickAdapter<ChouZhuJiLuListBean.ListBean, BaseViewHolder> {
    private Context context;

    /**
     * The row layout id comes from the caller and must contain HeadIcon, Name, Time and Amount.
     */
    public ChouZhuProjectAdapter(int item, Context activity) {
        super(item);
        this.context = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChouZhuJiLuListBean.ListBean item) {
        CircleImageView circleImageView = helper.getView(R.id.HeadIcon);
        ImageUtils.loadImage(context, "http://app-server.example/" + item.getHeadImg(), circleImageView);

        // The time value is passed to Timeutils as a string. The amount is printed as it is,
        // between the label and the yuan unit.
        helper.setText(R.id.Name, item.getNickname()).setText(R.id.Time, Timeutils.getShownTime(String.valueOf(item.getTime()))).setText(R.id.Amount, "捐助：" + item.getAmount() + "元");
    }

}
