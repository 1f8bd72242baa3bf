/*
 * Fills each row of a user's dynamic list from PersonalPageBean list items through
 * BaseQuickAdapter, using the item_mydynamic layout. convert sets the texts and formats the
 * creation time. It then loads the avatar, picks the like icon from likeOrNot and fills a nested
 * three-column grid with ItemImageAdapter. It registers the avatar, follow button and like area as
 * child-click targets. MyUserInfoAdapterItemChildClick receives those clicks and updates the same
 * beans and views.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.PersonalPageBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;

import java.util.List;

import org.zennora.utils.SPUtils;

/**
 * 这个是所有动态的
 */

public class MyUserInfoAdapter extends BaseQuickAdapter<PersonalPageBean.DataBean.DynamicListBean.ListBean, BaseViewHolder> {

    private Activity mActivity;
    /**
     * Read once from stored preferences when the adapter is built, with an empty string as the
     * default when nothing is stored.
     */
    private final String mToken;

    public MyUserInfoAdapter(Activity activity, List<PersonalPageBean.DataBean.DynamicListBean.ListBean> data) {
        super(R.layout.item_mydynamic, data);
        this.mActivity = activity;
        mToken = (String) SPUtils.get(mActivity, "token", "");

    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalPageBean.DataBean.DynamicListBean.ListBean item) {
        helper.setText(R.id.itme_tv_name, item.getName());
        helper.setText(R.id.tv_user_content, item.getContent());
        // The numeric date is turned into a string before Timeutils converts it.
        helper.setText(R.id.itme_tv_time, Timeutils.timesTurnToDate("" + item.getCreateDate()));
        ((TextView) helper.getView(R.id.item_tv_dianzang)).setText("" + item.getLikes());
        helper.setText(R.id.item_tv_info_number, "" + item.getCommentCount());
        helper.setText(R.id.itme_tv_browse_number, "浏览(" + item.getBrowses() + ")");

        int userId = item.getUserId();
        String headImg = item.getHeadImg();
        ImageView itmeImgIcon = helper.getView(R.id.itme_img_icon);
        ImageView imagLike = helper.getView(R.id.imag_like);
        ImageUtils.showImage(mActivity, "http://xlkyy.com.cn/" + headImg, itmeImgIcon);
        boolean isLike = item.isLikeOrNot();
        setBrowseBackground(isLike, imagLike);
        // Only registered ids reach onItemChildClick in the SimpleClickListener attached by
        // MyUserInfoAdapterItemChildClick.
        helper.addOnClickListener(itmeImgIcon.getId())
                .addOnClickListener(R.id.itme_bt_follow)
                .addOnClickListener(R.id.item_linear_dianzan);
        Button follow = (Button) helper.getView(R.id.itme_bt_follow);
        follow.setVisibility(View.VISIBLE);
        RecyclerView recylviewImages = (RecyclerView) helper.getView(R.id.item_recylview_images);
        // A new layout manager and image adapter are built on every bind, because the row view and
        // its inner RecyclerView are reused across items.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        gridLayoutManager.setAutoMeasureEnabled(true);
        // With nested scrolling off and auto-measure on, the inner grid grows to fit its images
        // while the outer list does the scrolling.
        recylviewImages.setNestedScrollingEnabled(false);
        recylviewImages.setLayoutManager(gridLayoutManager);
        List<String> imgs = item.getImgs();
        recylviewImages.setAdapter(new ItemImageAdapter(mActivity, imgs));
        helper.addOnClickListener(R.id.item_linear_dianzan);
        // 设置关注，
        Button itmeBtFollow = (Button) helper.getView(R.id.itme_bt_follow);
        itmeBtFollow.setVisibility(View.GONE);
        int focusFlag = item.getFocusFlag();
        // -1 and 0 both show "关注". Any other value, such as 2, leaves the recycled button's
        // previous text.
        switch (focusFlag) {
            case -1:
                itmeBtFollow.setText("关注");
                break;
            case 0:
                itmeBtFollow.setText("关注");
                break;
            case 1:
                itmeBtFollow.setText("已关注");
                break;
        }

    }

    /**
     * Chooses the liked drawable when value is true and the plain one otherwise.
     */
    private void setBrowseBackground(boolean value, ImageView browse) {
        if (value) {
            browse.setBackgroundResource(R.drawable.item_dianzhang_01);
        } else {
            browse.setBackgroundResource(R.drawable.item_dianzhang);
        }
    }
}
