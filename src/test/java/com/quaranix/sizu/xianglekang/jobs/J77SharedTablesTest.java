/*
 * Builds one withdrawal record from JSON whose status and type codes come from the shared
 * CommonConstants tables, binds it through CashListAdapter into a single row, and checks the row's
 * status label, reward type name and amount text.
 */
package com.quaranix.sizu.xianglekang.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.withdrawal.CashListAdapter;
import com.quaranix.sizu.xianglekang.bean.withdrawal.CashListBean;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import common.CommonConstants;

/** J77: the shared code tables (common.CommonConstants) label a withdrawal record the way the cash list shows it. */
public class J77SharedTablesTest extends AppTest {

    @Test
    public void aWithdrawalRecordShowsItsStatusAndRewardNames() {
        // The amount is stored as 12345 and shown as 123.45, so the row displays it divided by
        // 100.
        CashListBean.DataBean.ListBean record = JsonUtil.parseJsonToBean("{\"orderstatus\":" + CommonConstants.AUDIT
                + ",\"amount\":\"12345\",\"buildtime\":\"1700000000000\",\"targetid\":\"" + CommonConstants.TGJL + "\"}", CashListBean.DataBean.ListBean.class);
        // The RecyclerView, given an activity context, is the parent that createViewHolder
        // inflates the row into. The row is bound by hand with no layout pass.
        RecyclerView list = new RecyclerView(Robolectric.setupActivity(Activity.class));
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        CashListAdapter adapter = new CashListAdapter(R.layout.item_my_account_balance, Collections.singletonList(record));
        BaseViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("审核中", ((TextView) row.getView(R.id.tvBalance)).getText().toString());
        assertEquals("推广奖励", ((TextView) row.getView(R.id.tvTypeName)).getText().toString());
        assertEquals("123.45", ((TextView) row.getView(R.id.tvPrice)).getText().toString());
    }
}
