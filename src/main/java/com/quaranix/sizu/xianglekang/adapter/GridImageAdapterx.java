/*
 * Shows a grid of picked image files, followed by one add tile while fewer than selectMax files
 * are held. The add tile reports type 0 and a picture's delete button reports type 1, both with
 * the current adapter position, through onAddPicClickListener. Whole-item taps go to
 * OnItemClickListener. setList and setSelectMax only store their values, so a notify call must
 * follow before the grid changes.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridImageAdapterx extends RecyclerView.Adapter<GridImageAdapterx.ViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    private onAddPicClickListener mOnAddPicClickListener;
    private List<File> list = new ArrayList<>();
    /**
     * Maximum number of pictures; the add tile disappears once the list reaches this size.
     */
    private int selectMax = 9;
    public final int TYPE_CAMERA = 1;
    public final int TYPE_PICTURE = 2;
    protected OnItemClickListener mItemClickListener;

    public GridImageAdapterx(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.gv_filter_image,
                viewGroup, false);
        final ViewHolder viewHolder = new ViewHolder(view);
        // The item listener is attached only when a holder is created. setOnItemClickListener must
        // therefore be called before the grid first lays out, or the holders made earlier never
        // get it.
        if (mItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the position at tap time, which stays right after
                    // items shift; it is -1 while the holder is being removed or a data change is
                    // still waiting for layout.
                    mItemClickListener.onItemClick(viewHolder.getAdapterPosition(), v);
                }
            });
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.addimg_1x);
            holder.mImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null)
                        mOnAddPicClickListener.onAddPicClick(0, holder.getAdapterPosition());
                }
            });
            // INVISIBLE hides the delete button on the add tile but keeps its layout space.
            holder.ll_del.setVisibility(View.INVISIBLE);
        } else {
            holder.ll_del.setVisibility(View.VISIBLE);
            holder.ll_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null)
                        mOnAddPicClickListener.onAddPicClick(1, holder.getAdapterPosition());
                }
            });
            ImageUtils.localImageOriginal(mContext, list.get(position).getPath(), holder.mImg);
        }
    }

    public void setList(ArrayList<File> list) {
        this.list = list;
    }

    /**
     * 设置选择的图片数量
     *
     * @param selectMax
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9, three files give four items, and position 3 is the add
        // tile. Nine files give nine items and no add tile, since no position equals 9.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    private boolean isShowAddItem(int position) {
        // The add tile is the position just past the last file; with an empty list that is
        // position 0.
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    /**
     * 点击添加图片跳转
     */
    public interface onAddPicClickListener {
        void onAddPicClick(int type, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;

        public ViewHolder(View view) {
            super(view);
            mImg = (ImageView) view.findViewById(R.id.fiv);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }
}
