/*
 * Builds a RecyclerView adapter over order list entries with a single delegate,
 * MsgSendItemDelagate, whose isForViewType accepts every entry, so each row uses that delegate's
 * layout.
 */
package com.quaranix.sizu.xianglekang.base;

import android.content.Context;

import com.quaranix.sizu.xianglekang.bean.OrdersBean;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.List;

public class ChatAdapterForRv extends MultiItemTypeAdapter<OrdersBean.DataBean.ListBean> {

    public ChatAdapterForRv(Context context, List<OrdersBean.DataBean.ListBean> datas) {
        super(context, datas);
        addItemViewDelegate(new MsgSendItemDelagate());
    }

}
