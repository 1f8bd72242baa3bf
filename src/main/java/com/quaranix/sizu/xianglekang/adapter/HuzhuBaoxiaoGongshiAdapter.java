/*
 * Fills one row of the public list of mutual-aid claims from a list entry: the member's avatar, a
 * labelled member name, the time, position, illness and summary. The row layout is passed in
 * through the constructor, and the list data is managed by the BaseQuickAdapter base.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.HuZhuBaoXiaoGongShiBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class HuzhuBaoxiaoGongshiAdapter extends BaseQuickAdapter<HuZhuBaoXiaoGongShiBean.CaseListBean.ListBean,BaseViewHolder> {

    private Context context;

    public HuzhuBaoxiaoGongshiAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HuZhuBaoXiaoGongShiBean.CaseListBean.ListBean item) {
        // The avatar is loaded into a round image view from the image-server prefix plus the
        // entry's stored path.
        CircleImageView HeadIcon = baseViewHolder.getView(R.id.HeadIcon);
        ImageUtils.loadImage(context, "http://img-server.example/" + item.getMemberHeadImg(),HeadIcon);
        // The fixed label is joined to the name, so a null name shows as "null" after it.
        baseViewHolder.setText(R.id.Name,"申请互助会员：" + item.getMemberName());
        baseViewHolder.setText(R.id.Time,item.getTimeStr());
        baseViewHolder.setText(R.id.Address,item.getPosition());
        baseViewHolder.setText(R.id.BingZheng,item.getIllness());
        baseViewHolder.setText(R.id.Content,item.getSummary());
    }
}
