/*
 * Shows a member's accumulated credit: a dashboard gauge set from the response's situation and
 * total count, and a list of per-cycle records. The data must be supplied through the setter
 * before initView runs. Without it, initView leaves both views unpopulated.
 */
package com.quaranix.sizu.xianglekang.myfragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.InjectView;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.mybean.MembercreditDetailsResponse;
import com.quaranix.sizu.xianglekang.mybean.Membercreditcycle;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.view.MyDashBoardView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class HistoryAccumulationFragment extends BaseFragment {
    @InjectView(R.id.dashview)
    MyDashBoardView dashView;
    @InjectView(R.id.history_accumulation_rv)
    RecyclerView recyclerView;
    private MembercreditDetailsResponse membercreditDetailsResponse1;
    private int point;

    /**
     * Must be called before initView, because initView is the only place the value is read.
     */
    public void setMembercreditDetailsResponse(MembercreditDetailsResponse membercreditDetailsResponse) {
        this.membercreditDetailsResponse1 = membercreditDetailsResponse;
    }

    private CommonAdapter<Membercreditcycle> commonAdapter;

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_history_accumulation, null);
    }

    @Override
    public void initView() {
        // When no response has been set, the gauge and the list stay as inflated and no adapter is
        // attached.
        if (null != membercreditDetailsResponse1) {
            dashView.setCreditSituation(membercreditDetailsResponse1.getData().getCreditSituation());
            // The count is cut to an int for the gauge, so 87.9 would show as 87.
            dashView.setCurrentValue(membercreditDetailsResponse1.getData().getCount().intValue());
            // Each row shows a cycle's build time as a date formatted by Timeutils and its count
            // as text.
            commonAdapter = new CommonAdapter<Membercreditcycle>(getContext(), R.layout.item_history_accumulation, membercreditDetailsResponse1.getData().getMembercreditcycles()) {
                @Override
                protected void convert(ViewHolder holder, Membercreditcycle membercreditcycle, int position) {
                    holder.setText(R.id.history_accumulation_time, Timeutils.timesTurnToDate(membercreditcycle.getBuildtime()));
                    // Concatenating with an empty string turns the count into a String for
                    // setText.
                    holder.setText(R.id.history_accumulation_count, membercreditcycle.getCount() + "");
                }
            };
            // A RecyclerView lays out no rows until it has a layout manager, so this is set before
            // the adapter.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(commonAdapter);
        }
    }

    /**
     * Empty; all data arrives through the setter.
     */
    @Override
    public void loadData() {

    }
}
