/*
 * Binds each third-level classification entry to a list row, showing its third name on a button.
 * Clicks on that button go to the adapter's child-click listener, so the hosting screen decides
 * what a tap does.
 */
package com.quaranix.sizu.xianglekang.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.WaresGetClassifyBean;

import java.util.List;

public class ificationContentAdapter extends BaseQuickAdapter<WaresGetClassifyBean.DataBean.FirstSonBean.SecondSonBean, BaseViewHolder> {

    public ificationContentAdapter(int layoutResId, @Nullable List<WaresGetClassifyBean.DataBean.FirstSonBean.SecondSonBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaresGetClassifyBean.DataBean.FirstSonBean.SecondSonBean item) {

        helper.setText(R.id.bt_content, item.getThirdName())
                .addOnClickListener(R.id.bt_content);
    }
}
