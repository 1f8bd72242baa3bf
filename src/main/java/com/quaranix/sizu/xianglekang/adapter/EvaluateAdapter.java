/*
 * Binds one order-comment row per ChartsBean: product name and format, description, image, five
 * rating stars and a comment box. Star taps and text edits are written back into the bound item's
 * score and content. Because of that, the item list keeps the user's input across scrolling and
 * rebinding. The trimmed text is also recorded in mStringHashMap keyed by layout position, while
 * convert puts 0 into mHashMap for each bound position. The getters and setters expose or replace
 * those maps as whole objects.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.OrderCommentCommentPageBean;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<OrderCommentCommentPageBean.DataBean.ChartsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Keyed by layout position; convert writes 0 for each bound row, and setHashMap replaces the
     * whole map.
     */
    private HashMap<Integer, Integer> mHashMap = new HashMap<>();//星级
    /**
     * Keyed by layout position; holds the trimmed comment text written by the row's TextWatcher
     * and reset to "" on bind.
     */
    private HashMap<Integer, String> mStringHashMap = new HashMap<>();//评论

    public HashMap<Integer, Integer> getHashMap() {
        return mHashMap;
    }

    public void setHashMap(HashMap<Integer, Integer> hashMap) {
        mHashMap = hashMap;
    }

    public HashMap<Integer, String> getStringHashMap() {
        return mStringHashMap;
    }

    public void setStringHashMap(HashMap<Integer, String> stringHashMap) {
        mStringHashMap = stringHashMap;
    }

    public EvaluateAdapter(Context context, List<OrderCommentCommentPageBean.DataBean.ChartsBean> list) {
        super(R.layout.item_evaluate, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderCommentCommentPageBean.DataBean.ChartsBean item) {
        helper.setText(R.id.item_evaluate_tv_name, item.getGoodName() + "\t" + item.getFormat())
                .setText(R.id.item_evaluate_tv_describe, item.getDescribe());
        ImageView item_evaluate_iv_image = helper.getView(R.id.item_evaluate_image);
        // The stored image name is appended to a fixed host prefix to form the URL.
        ImageUtils.showImageOriginal(mContext, "http://images.example/" + item.getImage(), item_evaluate_iv_image);

        final ImageView iv_01 = (ImageView) helper.getView(R.id.iamge_scores01);
        final ImageView iv_02 = (ImageView) helper.getView(R.id.iamge_scores02);
        final ImageView iv_03 = (ImageView) helper.getView(R.id.iamge_scores03);
        final ImageView iv_04 = (ImageView) helper.getView(R.id.iamge_scores04);
        final ImageView iv_05 = (ImageView) helper.getView(R.id.iamge_scores05);


        // Captured once per bind; the watcher keeps writing under this key until the row is bound
        // again.
        final int Position = helper.getLayoutPosition();
        final EditText edit_conents = (EditText) helper.getView(R.id.edit_conents);
        // Recycled rows keep their EditText, so the previous bind's watcher is kept as a tag under
        // the view's own id and removed here; without this, typing would also write into the
        // earlier item.
        Object oldWatcher = edit_conents.getTag(R.id.edit_conents);
        if (oldWatcher instanceof TextWatcher) {
            edit_conents.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String edittext = s.toString().trim();
                mStringHashMap.put(Position, edittext);
                item.setContent(edittext);
            }
        };
        // The watcher is attached before setText, so restoring the saved content fires
        // afterTextChanged and writes it into the map and the item again.
        edit_conents.addTextChangedListener(watcher);
        edit_conents.setTag(R.id.edit_conents, watcher);
        // A null content shows as an empty box.
        edit_conents.setText(item.getContent() == null ? "" : item.getContent());

        //用一个集合来装imagView对象,用于设置背景
        final ArrayList<ImageView> imageViews = new ArrayList<>();
        imageViews.add(iv_01);
        imageViews.add(iv_02);
        imageViews.add(iv_03);
        imageViews.add(iv_04);
        imageViews.add(iv_05);
        // Stars below the saved score are selected: score 3 selects indexes 0 to 2 and clears 3
        // and 4, and a score of 0 selects none.
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setSelected(i < item.getScore());
        }
        mHashMap.put(Position, 0);
        // This runs after setText, so "" replaces the text the watcher just stored for this
        // position until the next edit.
        mStringHashMap.put(Position, "");
        //为星星添加点击事件
        iv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each star passes its 1-based rank, so tapping the fourth star sets score 4.
                setImagesBackGround(imageViews, item, 1);
            }
        });

        iv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setImagesBackGround(imageViews, item, 2);
            }
        });

        iv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setImagesBackGround(imageViews, item, 3);
            }
        });

        iv_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setImagesBackGround(imageViews, item, 4);
            }
        });

        iv_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setImagesBackGround(imageViews, item, 5);
            }
        });
    }

    /**
     * 设置图片背景
     *
     * @param imageViews
     * @param item       为对象中的星级赋值
     * @param number
     */
    private void setImagesBackGround(ArrayList<ImageView> imageViews, OrderCommentCommentPageBean.DataBean.ChartsBean item, int number) {
        // Clears all five stars and then selects the first number of them, e.g. number 2 selects
        // iv_01 and iv_02; callers pass 1 to 5, which stays within the five-view list.
        for (ImageView iamgeView : imageViews) {
            iamgeView.setSelected(false);
        }
        for (int position = 0; position < number; position++) {
            ImageView iv = imageViews.get(position);
            iv.setSelected(true);
        }
        // Saving the score in the item lets the next bind restore the same stars.
        item.setScore(number);
    }
}
