/*
 * Shows recent fundraising projects, each with the publisher's avatar, a two-column grid of the
 * project's images, a progress bar of the raised amount against the target, and text for the
 * publisher, the helped person, days left, the raised amount, the donor count and the target. Rows
 * are supplied after construction, because the constructor passes no data.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.FaqiYihuZhuBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.SpaceItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

public class JinQiXiangMuAdapter extends BaseQuickAdapter<FaqiYihuZhuBean.ProjectPageBean.ListBean, BaseViewHolder> {
    private Context context;

    public JinQiXiangMuAdapter(Context context) {
        super(R.layout.item_jinqixiangmu);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FaqiYihuZhuBean.ProjectPageBean.ListBean item) {
        ProgressBar ProgressBar = helper.getView(R.id.ProgressBar);
        RecyclerView ImgRv = helper.getView(R.id.ImgRv);
        CircleImageView HeadIcon = helper.getView(R.id.HeadIcon);
        ImageUtils.loadImage(context, "http://app-server.example/" + item.getUserHeadImg(), HeadIcon);
        // A new image adapter and grid layout manager are created on every bind, so a recycled
        // grid always shows the current item's images.
        ImageAdapter imageAdapter = new ImageAdapter(context, R.layout.item_img, item.getImgs());
        ImgRv.setLayoutManager(new GridLayoutManager(context,2));
        // The tag marks a recycled RecyclerView that already has its spacing decoration. Without
        // it, each rebind would add another decoration and the gaps would grow.
        if (ImgRv.getTag(R.id.ImgRv) == null) {
            ImgRv.addItemDecoration(new SpaceItemDecoration(10,0));
            ImgRv.setTag(R.id.ImgRv, Boolean.TRUE);
        }
        ImgRv.setAdapter(imageAdapter);

        // The bar's max is the target amount and its progress is the raised amount, both ints.
        ProgressBar.setMax(item.getAmount());
        ProgressBar.setProgress(item.getAlready());

        // The publisher name fills both the name field and the start of the fundraising sentence.
        helper.setText(R.id.Name,item.getPublisherName())
                .setText(R.id.ChouKuan,item.getPublisherName()+"为"+item.getHelpName()+"发起筹款")
                .setText(R.id.HelpName,item.getHelpRelation())
                .setText(R.id.Time,"剩余时间 "+item.getLeftDay()+"天")
                .setText(R.id.AlreadyAmount,"已筹集金额："+item.getAlready()+"元")
                .setText(R.id.PartCount,"参与捐助人数："+item.getPartCount()+"人")
                .setText(R.id.Amount,"筹集目标："+item.getAmount()+"元");
        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                item.getEachHelpId();
            }
        });
    }
}
