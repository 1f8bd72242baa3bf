/*
 * Shows one dialog cell per Boolean in the list, labelled with a day number. Both the icon and the
 * label are selected when that day's value is true. The context argument is neither stored nor
 * passed on.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;

import java.util.List;

public class CompleteDialogAdapter extends BaseQuickAdapter<Boolean,BaseViewHolder> {


    public CompleteDialogAdapter(Context mContext,List<Boolean> mBooleanList) {
        super(R.layout.item_complete_dialog,mBooleanList);
    }

    //dialog adapter
    @Override
    protected void convert(BaseViewHolder helper, Boolean isComplete) {

        final int layoutPosition = helper.getLayoutPosition();
        final ImageView dialog_image_complete = helper.getView(R.id.item_dialog_image_complete);
        final TextView dialog_tv_complete = helper.getView(R.id.item_dialog_tv_complete);

        // The day number is the layout position plus one, so the first cell reads 第1天. A null
        // element would throw when it is unboxed in the if below.
        dialog_tv_complete.setText("第"+(layoutPosition+1)+"天");
        if (isComplete) {
            dialog_image_complete.setSelected(true);
            dialog_tv_complete.setSelected(true);
        } else {
            dialog_image_complete.setSelected(false);
            dialog_tv_complete.setSelected(false);

        }


    }
}
