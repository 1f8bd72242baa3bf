/*
 * Binds posts for a feed: the author's avatar and name, the text, a three-column grid of post
 * images, and counts of likes, comments, views and gifts. The creation time is shown through
 * Timeutils.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.KangLeCircleBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

/**
 * 康乐圈adapter
 */
public class CangLeQuanAdapter extends BaseQuickAdapter<KangLeCircleBean.ListBean, BaseViewHolder> {
    private Context context;

    public CangLeQuanAdapter(Context activity) {
        super(R.layout.item_mydynamic);
        this.context = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, KangLeCircleBean.ListBean item) {
        ImageView itme_img_icon = helper.getView(R.id.itme_img_icon);
        RecyclerView item_recylview_images = helper.getView(R.id.item_recylview_images);
        // The image grid gets a new PicAdapter on each bind and does not scroll on its own, so it
        // moves with the outer list.
        item_recylview_images.setNestedScrollingEnabled(false);
        PicAdapter picAdapter = new PicAdapter(item.getImgs(), context);
        item_recylview_images.setLayoutManager(new GridLayoutManager(context, 3));
        item_recylview_images.setAdapter(picAdapter);
        ImageUtils.showImage(context, "http://app-server.example/" + item.getHeadImg(), itme_img_icon);

        // Numbers are turned into strings first, because setText with a bare int would be taken as
        // a string resource id. createDate is likewise passed to Timeutils.getShownTime as a
        // string.
        helper.setText(R.id.itme_tv_name, item.getName()).setText(R.id.tv_user_content, item.getContent())
                //点赞
                .setText(R.id.item_tv_dianzang, String.valueOf(item.getLikes()))
                .setText(R.id.item_tv_info_number, String.valueOf(item.getCommentCount()))
                .setText(R.id.itme_tv_time, Timeutils.getShownTime(String.valueOf(item.getCreateDate())))
                .setText(R.id.itme_tv_browse_number, "" + item.getBrowses())
                .setText(R.id.tv_gift, "" + item.getHasGifts());

    }
}
