/*
 * Fills each item_mydynamic row with one feed entry: shown time, avatar from a fixed image host,
 * name, like, comment and browse counts, content, gift flag and a three-column grid of attached
 * images. Clicks on the avatar, like area, follow button and delete area go to the hosting screen
 * as child clicks, told apart by view id. The entry's focusFlag decides the follow button's look
 * through setfollow and whether the delete area shows, while isLikeOrNot picks the like icon.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.BynamicHealthGetListBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import java.util.HashMap;
import java.util.List;

import org.zennora.utils.SPUtils;

public class MyfollowAdapter extends BaseQuickAdapter<BynamicHealthGetListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Read once in the constructor and final, so a token stored later is not picked up by this
     * adapter instance.
     */
    private final String mMToken;
    private Activity mActivity;
    /**
     * Overwritten on every bind, so it holds the user id of the row bound most recently, not of
     * any clicked row.
     */
    private int mUserId;
    /**
     * Keyed by layout position; each bind puts a fresh ItemImageAdapter under its row's position,
     * so the map keeps at most one adapter per position ever bound.
     */
    private final HashMap<Integer, ItemImageAdapter> mHashMap;

    public MyfollowAdapter(Activity activity, List<BynamicHealthGetListBean.DataBean.ListBean> data) {
        super(R.layout.item_mydynamic, data);
        mActivity = activity;
        mMToken = (String) SPUtils.get(mActivity, "token", "");
        mHashMap = new HashMap<>();
    }

    @Override
    protected void convert(BaseViewHolder holder, BynamicHealthGetListBean.DataBean.ListBean item) {
        holder.setText(R.id.itme_tv_time, Timeutils.getShownTime(item.getCreateDate() + ""));//操作时间
        ImageView view = holder.getView(R.id.itme_img_icon);
        // The URL is the fixed host followed by the head image path as given; a null path is
        // joined as the text null.
        ImageUtils.showImage(mActivity, "http://img-host.example/" + item.getHeadImg(), view);
                // Each addOnClickListener id is sent to the adapter's child click listener instead
                // of being handled here.
                holder.setText(R.id.itme_tv_name, item.getName())//姓名
                .setText(R.id.item_tv_dianzang, item.getLikes() + "")//点赞数
                .setText(R.id.item_tv_info_number, item.getCommentCount() + "")//评论数
                .setText(R.id.itme_tv_browse_number, "浏览(" + item.getBrowses() + ")")//浏览
                .setText(R.id.tv_user_content, item.getContent())//内容主题
                .setText(R.id.tv_gift, item.getHasGifts() + "")
                .addOnClickListener(R.id.itme_img_icon)//头像点击
                .addOnClickListener(R.id.item_linear_dianzan)//点赞
                .addOnClickListener(R.id.itme_bt_follow)//关注
                .addOnClickListener(R.id.ll_dynamic_delete);//删除
        //设置点赞图标
        ImageView imag_like = holder.getView(R.id.imag_like);
        //评论配图列表
        RecyclerView item_recylview_images = holder.getView(R.id.item_recylview_images);
        // Three columns, vertical; auto-measure lets the grid wrap its content inside the row, and
        // nested scrolling is off so scroll gestures go to the outer list.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        item_recylview_images.setNestedScrollingEnabled(false);
        item_recylview_images.setLayoutManager(manager);
        final List<String> imgs = item.getImgs();
        int recylPosition = holder.getLayoutPosition();
        // A new image adapter is built on every bind, even when the same entry is rebound.
        mHashMap.put(recylPosition, new ItemImageAdapter(mActivity, imgs));
        item_recylview_images.setAdapter(mHashMap.get(recylPosition));
        mUserId = item.getUserId();
        int focusFlag = item.getFocusFlag();
        Button itme_bt_follow = holder.getView(R.id.itme_bt_follow);
        //关注按钮状态
        itme_bt_follow.setVisibility(View.VISIBLE);
        setfollow(focusFlag, itme_bt_follow, item);

        // Reset before the check because a recycled row may still show the delete area from an
        // entry with focusFlag 2.
        holder.getView(R.id.ll_dynamic_delete).setVisibility(View.GONE);
        if (focusFlag == 2) {
            holder.getView(R.id.ll_dynamic_delete).setVisibility(View.VISIBLE);
        }
        //点赞状态
        setBrowseBackground(item.isLikeOrNot(), imag_like);
    }

    private void setBrowseBackground(boolean likeOrNot, ImageView imag_like) {
        if (likeOrNot) {
            imag_like.setBackgroundResource(R.drawable.item_dianzhang_01);//已点赞
        } else {
            imag_like.setBackgroundResource(R.drawable.item_dianzhang);//未点赞
        }
    }

    /**
     * 设置关注状态
     */
    public void setfollow(int focusFlag, Button itme_bt_follow, BynamicHealthGetListBean.DataBean.ListBean item) {
        // Flag 2 hides the button; -1 and 0 both give the outlined 关注 style and 1 the yellow 已关注
        // style. Any other value keeps the text and colors the recycled button already had, but
        // still shows it.
        if (focusFlag == 2) {
            itme_bt_follow.setVisibility(View.GONE);//自己
        } else {

            switch (focusFlag) {
                case -1:
                    itme_bt_follow.setText("关注");
                    itme_bt_follow.setBackgroundResource(R.drawable.shape_bt_biankuang);
                    itme_bt_follow.setTextColor(CommonUtil.getColor(R.color.black));
                    break;
                case 0:
                    itme_bt_follow.setText("关注");//添加关注
                    itme_bt_follow.setBackgroundResource(R.drawable.shape_bt_biankuang);
                    itme_bt_follow.setTextColor(CommonUtil.getColor(R.color.black));
                    break;
                case 1:
                    itme_bt_follow.setText("已关注");//已关注
                    itme_bt_follow.setBackgroundResource(R.drawable.shape_bt_yellow);
                    itme_bt_follow.setTextColor(CommonUtil.getColor(R.color.white));
                    break;
            }
            itme_bt_follow.setVisibility(View.VISIBLE);
        }
    }
}
