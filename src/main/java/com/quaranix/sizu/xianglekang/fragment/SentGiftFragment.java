/*
 * Shows a paged list of sent-gift records inside a pull-to-refresh layout. Once the view is
 * inflated and bound, the first page is requested; pulling down reloads page 1 and pulling up asks
 * for pageCount + 1. Each request posts a token, the page number and a false getOrSend flag,
 * parses the JSON reply with Gson and passes it to onSucceed. onSucceed either replaces or extends
 * mList, the list the adapter draws from. onDestroyView unbinds the views and cancels requests
 * tagged with this fragment.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.SARGiftBean;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class SentGiftFragment extends Fragment {


    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    /**
     * Action codes carried through loadData so onSucceed knows whether to replace the rows
     * (REFRESH) or append to them (LOADMORE).
     */
    private final int LOADMORE = 2;
    private final int REFRESH = 1;
    /**
     * Rows shown by mAdapter; onSucceed clears or extends this list in place and then notifies the
     * adapter.
     */
    private List<SARGiftBean.DataBean.ListBean> mList = new ArrayList<>();
    BaseQuickAdapter<SARGiftBean.DataBean.ListBean, BaseViewHolder> mAdapter;
    /**
     * Last page loaded successfully: set to 1 after a refresh and incremented after each appended
     * page, so after pages 1 and 2 a load-more asks for page 3.
     */
    private int pageCount;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_received_gift, null);
        // Binding must come before initView, because initView uses both injected views.
        ButterKnife.inject(this, view);

        initView();
        // The first load goes through the refresh path, so pageCount starts at 1.
        loadData(REFRESH, 1);
        return view;
    }

    private void initView() {
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows name, content, send count, recipient nickname, give date and image;
        // giveDate is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException while the row is bound.
        mAdapter = new BaseQuickAdapter<SARGiftBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_gift_received, mList) {
            @Override
            protected void convert(BaseViewHolder helper, SARGiftBean.DataBean.ListBean giftBean) {

                helper.setText(R.id.tv_name, giftBean.getGiftName());
                helper.setText(R.id.tv_title, giftBean.getContent());
                helper.setText(R.id.tv_count, "赠送数量：" + String.valueOf(giftBean.getSend_count()));

                helper.setText(R.id.tv_from, "赠送给：" + giftBean.getUser_nickname());
                helper.setText(R.id.tv_time, "时间：" + Timeutils.formatTime(Long.valueOf(giftBean.getGiveDate()), "yyyy-MM-dd HH:mm:ss"));

                ImageView view = helper.getView(R.id.img);
                ImageLoader.getInstance().displayImage("http://api.example/" + giftBean.getGiftImg(), view);
            }
        };
        mRecyclerView.setAdapter(mAdapter);


        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadData(REFRESH, 1);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // pageCount only advances in onSucceed, so a failed load-more asks for the same
                // page again next time.
                loadData(LOADMORE, pageCount + 1);
            }
        });
    }

    private void loadData(final int action, int page) {

        String url = "http://api.example/api/gift/getGiftRecords";
        // The request is tagged with this fragment so onDestroyView can cancel it.
        OkGo.post(url)
                .tag(this)
                .params("token", (String) SPUtils.get(getContext(), "token", ""), new boolean[0])
                .params("page", page, new boolean[0])
                .params("getOrSend", false, new boolean[0])
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("ReceivedGiftFragment: ", s);
                        SARGiftBean sarGiftBean = new Gson().fromJson(s, SARGiftBean.class);
                        onSucceed(action, sarGiftBean);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        mRefreshLayout.finishRefreshing();
                        mRefreshLayout.finishLoadmore();

                    }
                });
    }

    private void onSucceed(int action, SARGiftBean bean) {
        // Only code 200 changes the list; any other code just stops both indicators.
        if (bean.getCode() == 200) {
            if (action == REFRESH) {
                // Refresh drops every old row, adds the new page and resets pageCount to 1.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(bean.getData().getList());
                mAdapter.notifyDataSetChanged();
                pageCount = 1;
                mRefreshLayout.finishRefreshing();
            } else {
                // start is the position of the first new row; with 20 rows already shown and 10
                // arriving, an insert of 10 rows at position 20 is reported.
                int start = mList.size();
                mList.addAll(bean.getData().getList());
                pageCount++;
                mAdapter.notifyItemRangeInserted(start, mList.size() - start);
                mRefreshLayout.finishLoadmore();
            }

        } else {
            mRefreshLayout.finishLoadmore();
            mRefreshLayout.finishRefreshing();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views, then cancels every request tagged in loadData.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }
}
