/*
 * Lists gift records fetched page by page from the server with pull-to-refresh and load-more.
 * onCreateView injects the views, builds the adapter and refresh listeners in initView, and
 * requests page 1 as a refresh. loadData posts the saved token and page, then onSucceed either
 * replaces mList (REFRESH) or appends to it (LOADMORE), with pageCount tracking the last page
 * merged. Requests are tagged with the fragment and cancelled when its view is destroyed.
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

public class ReceivedGiftFragment extends Fragment {

    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;

    /**
     * Last page merged into mList: a refresh sets it to 1, and each successful load-more raises it
     * by one, so after a refresh load-more asks for page 2, and a failed page is asked for again
     * next time.
     */
    private int pageCount;
    /**
     * Action codes that onSucceed uses to choose between appending and replacing the list.
     */
    private final int LOADMORE = 0x02;
    private final int REFRESH = 0x01;

    BaseQuickAdapter<SARGiftBean.DataBean.ListBean, BaseViewHolder> mAdapter;
    /**
     * Handed to the adapter, which renders from this same list, so changes to it are followed by
     * notify calls.
     */
    private List<SARGiftBean.DataBean.ListBean> mList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_received_gift, null);
        ButterKnife.inject(this, inflate);
        initView();
        // The first load goes through the refresh path, so it also sets pageCount to 1.
        loadData(REFRESH, 1);
        return inflate;
    }

    private void initView() {
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<SARGiftBean.DataBean.ListBean, BaseViewHolder>(R.layout.item_gift_received, mList) {
            @Override
            protected void convert(BaseViewHolder helper, SARGiftBean.DataBean.ListBean item) {
                helper.setText(R.id.tv_name, item.getGiftName());
                helper.setText(R.id.tv_title, item.getContent());
                helper.setText(R.id.tv_count, "赠送数量：" + String.valueOf(item.getSend_count()));
                helper.setText(R.id.tv_from, "赠送人：" + item.getUser_nickname());
                helper.setText(R.id.tv_time, "时间：" + Timeutils.formatTime(Long.valueOf(item.getGiveDate()), "yyyy-MM-dd HH:mm:ss"));
                ImageView img = helper.getView(R.id.img);
                // The image field is appended to a fixed server root to form the image URL.
                ImageLoader.getInstance().displayImage("http://app-server.example/" + item.getGiftImg(), img);
            }
        };
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                loadData(REFRESH, 1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Asks for the page after the last one merged; pageCount itself changes only when
                // that page arrives.
                loadData(LOADMORE, pageCount + 1);
            }
        });
    }

    private void loadData(final int action, int page) {
        // An empty token is sent when none has been saved.
        OkGo.post("https://app-server.example/api/gift/getGiftRecords")
                .tag(this)
                .params("token", (String) SPUtils.get(getContext(), "token", ""))
                .params("page", page)
                .params("getOrSend", true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("ReceivedGiftFragment: ", s);
                        SARGiftBean bean = new Gson().fromJson(s, SARGiftBean.class);
                        // The action chosen by the caller travels with the parsed bean so
                        // onSucceed knows whether to replace or append.
                        onSucceed(action, bean);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Both animations are ended because the failed call may have been a
                        // refresh or a load-more; pageCount is left unchanged.
                        mRefreshLayout.finishRefreshing();
                        mRefreshLayout.finishLoadmore();
                    }
                });
    }

    private void onSucceed(int action, SARGiftBean bean) {
        if (bean.getCode() == 200) {
            if (action == REFRESH) {
                // The old rows are dropped and announced before page 1 is added and announced
                // again.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mList.addAll(bean.getData().getList());
                mAdapter.notifyDataSetChanged();
                pageCount = 1;
                mRefreshLayout.finishRefreshing();
            } else {
                // Only the new range is announced: with 10 rows and a page of 8, this notifies 8
                // items inserted from index 10.
                int sizeCount = mList.size();
                mList.addAll(bean.getData().getList());
                pageCount++;
                mAdapter.notifyItemRangeInserted(sizeCount, mList.size() - sizeCount);
                mRefreshLayout.finishLoadmore();
            }
        } else {
            // A non-200 code ends both animations and leaves the list and pageCount as they were.
            mRefreshLayout.finishLoadmore();
            mRefreshLayout.finishRefreshing();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the injected views and cancels requests tagged with this fragment once its view
        // is gone.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }

}
