/*
 * Fills a RecyclerView of dynamic-health posts from a list of BynamicHealthGetListBean list items.
 * onCreateViewHolder inflates item_alldynamic, and the holder constructor lets ButterKnife bind
 * the row widgets into fields. onBindViewHolder then copies one item's avatar, name, content,
 * counts, date and follow state into those fields. It also shows up to three post images through
 * setImager. An optional OnItemClickListener receives clicks on the row container together with
 * the bound position.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.BynamicHealthGetListBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class MyRecyclerAdapter extends RecyclerView.Adapter<MyRecyclerAdapter.MyViewHolder> {
    /**
     * Stores the caller's list reference. getItemCount and every bind read from it directly.
     */
    ArrayList<BynamicHealthGetListBean.DataBean.ListBean> mListBeen;

    /**
     * Optional listener; while it is null, row-container clicks keep only the holder's own
     * forwarding.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public MyRecyclerAdapter(ArrayList<BynamicHealthGetListBean.DataBean.ListBean> mListBeen) {
        this.mListBeen = mListBeen;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with no parent, so the root's XML layout parameters are not resolved against
        // the RecyclerView.
        View view = View.inflate(parent.getContext(), R.layout.item_alldynamic, null);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Setting this listener replaces the one inject put on mLiItem. position is captured at
        // bind time, so it is only current until the items move without a rebind.
        if (mOnItemClickListener != null) {
            holder.mLiItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(v,position);
                }
            });
        }
        String headImg = mListBeen.get(position).getHeadImg();
        List<String> imgs = mListBeen.get(position).getImgs();
        // Fixed order of the three picture slots; setImager fills them by index.
        ArrayList<ImageView> list = new ArrayList<>();
        list.add(holder.mItmeImgPicture01);
        list.add(holder.mItmeImgPicture02);
        list.add(holder.mItmeImgPicture03);

        // Image paths are relative, so the fixed host prefix is prepended before loading.
        ImageUtils.showImage(App.context, "http://xlkyy.com.cn/" + headImg, holder.mItmeImgIcon);
        holder.mItmeTvName.setText(mListBeen.get(position).getName());
        holder.mItmeTvcontent.setText(mListBeen.get(position).getContent());
        holder.mItemTvDianzang.setText("" + mListBeen.get(position).getLikes());
        holder.mItmeTvBrowseNumber.setText("浏览(" + mListBeen.get(position).getLikes() + ")");
        // The raw createDate is shown without formatting.
        holder.mItmeTvTime.setText("" + mListBeen.get(position).getCreateDate());
        setfocusFlag(holder.mItmeBtFollow, mListBeen.get(position).getFocusFlag());
        setImager(imgs, list);
    }

    /**
     * Walks the three slots and shows image i only if imgs has an entry i; the remaining slots are
     * set to GONE. With 2 paths, slots 0 and 1 load and slot 2 hides; with 5 paths, only the first
     * 3 show. The explicit GONE matters because holders are recycled, and a slot shown for an
     * earlier item would otherwise stay visible. A null imgs throws at imgs.size().
     */
    private void setImager(List<String> imgs, ArrayList<ImageView> list) {
        // only as many images as there are picture views
        for (int i = 0; i < list.size(); i++) {
            if (i < imgs.size()) {
                list.get(i).setVisibility(View.VISIBLE);
                ImageUtils.showImageOriginal(App.context, "http://xlkyy.com.cn/" + imgs.get(i), list.get(i));
            } else {
                list.get(i).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mListBeen.size();
    }

    /**
     * This is a non-static inner class, so each holder also holds a reference to its adapter.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.itme_img_icon)
        ImageView mItmeImgIcon;
        @InjectView(R.id.itme_tv_name)
        TextView mItmeTvName;
        @InjectView(R.id.tv_user_content)
        TextView mItmeTvcontent;
        @InjectView(R.id.itme_tv_introduce)
        TextView mItmeTvIntroduce;
        @InjectView(R.id.itme_img_browse)
        ImageView mItmeImgBrowse;
        @InjectView(R.id.itme_tv_browse_number)
        TextView mItmeTvBrowseNumber;
        @InjectView(R.id.itme_bt_follow)
        Button mItmeBtFollow;
        @InjectView(R.id.itme_img_picture01)
        ImageView mItmeImgPicture01;
        @InjectView(R.id.itme_img_picture02)
        ImageView mItmeImgPicture02;
        @InjectView(R.id.itme_img_picture03)
        ImageView mItmeImgPicture03;
        @InjectView(R.id.itme_tv_time)
        TextView mItmeTvTime;
        @InjectView(R.id.item_tv_dianzang)
        TextView mItemTvDianzang;
        @InjectView(R.id.item_tv_info_number)
        TextView mItemTvInfoNumber;
        @InjectView(R.id.li_item)
        LinearLayout mLiItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Runs in the constructor so that every field is bound before onBindViewHolder first
            // reads it.
            ButterKnife.inject(this, itemView);
        }

        /**
         * The id list matches the views that inject gives a forwarding listener.
         */
        @OnClick({R.id.itme_img_icon, R.id.itme_tv_name, R.id.itme_tv_introduce, R.id.itme_img_browse, R.id.itme_bt_follow,
                R.id.itme_img_picture01, R.id.itme_img_picture02, R.id.itme_img_picture03, R.id.itme_tv_time,
                R.id.item_tv_dianzang, R.id.item_tv_info_number, R.id.li_item})
        public void onClick(View view) {
            switch (view.getId()) {

            }
        }
    }

    /**
     * 判断，设置关注
     *
     * @param itmeBtFollow
     * @param focusFlag    1关注，0，未关注，2自己
     */
    private void setfocusFlag(Button itmeBtFollow, int focusFlag) {
        // Maps 0, 1 and 2 to the three button texts. Any other value leaves the text unchanged, so
        // a recycled button keeps the text from its last bind.
        switch (focusFlag) {
            case 0:
                itmeBtFollow.setText("未关注");
                break;
            case 1:
                itmeBtFollow.setText("已关注");
                break;
            case 2:
                itmeBtFollow.setText("自己");
                break;
        }
    }
}
