/*
 * Shows a paged hospital list loaded from the server and a separate list of search results.
 * onCreate binds the views, initView sets up state and listeners, and requestData loads the
 * current page. Pull-to-refresh reruns initView and requestData, while load-more raises page and
 * appends the next page. Searching from the keyboard or the search icon stores the text in key,
 * and searchRequestData's results then replace the hospital list on screen with a second
 * RecyclerView. onDestroy cancels any requests tagged with this activity.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.HomepageYuyueguahaoYiyuanAdapter;
import com.quaranix.sizu.xianglekang.adapter.HomepageYuyueguahaoYiyuanSecondAdapter;
import com.quaranix.sizu.xianglekang.bean.DepartmentSearchBean;
import com.quaranix.sizu.xianglekang.bean.HomepageYuyueguahaoYiyuanBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomepageYuyueguahaoYiyuanActivity extends AppCompatActivity {


    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rv_yuyueguahao_yiyuan)
    RecyclerView rvYuyueguahaoYiyuan;
    @InjectView(R.id.trl_yuyueguahao_yiyuan)
    TwinklingRefreshLayout trlYuyueguahaoYiyuan;
    private HomepageYuyueguahaoYiyuanAdapter adapter;
    /**
     * 1-based page number for requestData; a failed load-more lowers it again, so the next attempt
     * asks for the same page.
     */
    private int page;
    private HomepageYuyueguahaoYiyuanBean bean;
    private List<HomepageYuyueguahaoYiyuanBean.DataBean> data;
    @InjectView(R.id.ll_searchhistory)
    LinearLayout llSearchhistory;
    @InjectView(R.id.edit_tv_search)
    EditText editTvSearch;
    @InjectView(R.id.iv_search)
    ImageView ivSearch;
    private DepartmentSearchBean searchBean;
    private List<DepartmentSearchBean.DataBean.ListBean> searchdata;
    @InjectView(R.id.rv_second)
    RecyclerView rvSecond;
    private HomepageYuyueguahaoYiyuanSecondAdapter secondAdapter;
    private String key;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_yuyueguahao_yiyuan);
        // Injection has to come before initView, which uses the injected views straight away.
        ButterKnife.inject(this);
        initView();
        requestData();
    }

    public void initView() {
        // Also serves as the refresh reset: it goes back to page 1 with new empty lists and a new
        // adapter, so the old rows are dropped. Each call registers its listeners again.
        page = 1;
        tvTitle.setText("医院列表");
        data = new ArrayList<>();
        searchdata = new ArrayList<>();
        adapter = new HomepageYuyueguahaoYiyuanAdapter(data, this);
        rvYuyueguahaoYiyuan.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        rvYuyueguahaoYiyuan.setAdapter(adapter);

        trlYuyueguahaoYiyuan.setAutoLoadMore(true);
        trlYuyueguahaoYiyuan.setHeaderView(new SinaRefreshView(this));
        trlYuyueguahaoYiyuan.setBottomView(new LoadingView(this));
        trlYuyueguahaoYiyuan.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Refresh reloads from page 1 into the list that initView has just emptied.
                initView();
                requestData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // page is raised before the request; onError lowers it again if the load fails.
                page++;
                requestData();
            }
        });

        editTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Send, Done or an Enter key-down runs a search with the text in the box.
            // Returning false leaves the editor's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId ==
                EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER ==
                event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN))
            {
                key = editTvSearch.getText().toString();
                searchRequestData();
            }
            return false;
          }
        });
    }

    public void requestData() {
        OkGO_Group.OpointmentHospitals(this, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("bean:", s);
                // Only a response with code 200 adds rows. Any other code leaves the list
                // unchanged but still stops the refresh spinners.
                bean = new Gson().fromJson(s, HomepageYuyueguahaoYiyuanBean.class);
                if (bean.getCode() == 200)
                    setData(bean);
                finishRefreshAndLoadMore();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // The page > 1 guard keeps page at 1 or more. For example, a failed load of page 3
                // sets page to 2, so the next load-more asks for 3 again.
                if (page > 1)
                    page--;
                finishRefreshAndLoadMore();

            }

            @Override
            public void onAfter(String s, Exception e) {
                // Runs once the request has ended, so the keyboard is hidden after either outcome.
                // The spinners are finished here a second time.
                super.onAfter(s, e);
                hideKeyboard();
                finishRefreshAndLoadMore();
            }
        });

    }
    private void hideKeyboard() {//收起键盘方法
          // Uses the decor view's window token so the keyboard closes whichever view has focus.
          InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
          imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
              InputMethodManager.HIDE_NOT_ALWAYS);
        }
    public void searchRequestData() {
        // Uses the current key and always asks for the first page.
        OkGO_Group.DepartmentSearch(this, key, 2, 1, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("bean:", s);
                // Unlike requestData, this callback has no onAfter, so a search does not hide the
                // keyboard. A failed search changes neither list.
                searchBean = new Gson().fromJson(s, DepartmentSearchBean.class);
                if (searchBean.getCode() == 200)
                    setSearchData(searchBean);
                finishRefreshAndLoadMore();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                finishRefreshAndLoadMore();
            }
        });
    }

    public void setData(HomepageYuyueguahaoYiyuanBean bean) {
        // Appends the page to the list the adapter holds; it relies on initView having emptied
        // that list before a refresh.
        data.addAll(bean.getData());
        adapter.notifyDataSetChanged();
    }

    public void setSearchData(DepartmentSearchBean bean) {
        List<DepartmentSearchBean.DataBean.ListBean> list = bean.getData().getList();
        // Each search replaces the earlier results in searchdata.
        searchdata.clear();
        searchdata.addAll(list);

        // Swaps the views: the refresh layout holding the hospital list is hidden, and the search
        // list is shown.
        trlYuyueguahaoYiyuan.setVisibility(View.GONE);
        rvSecond.setVisibility(View.VISIBLE);
        // Each search builds a new adapter and layout manager over the same searchdata list.
        secondAdapter = new HomepageYuyueguahaoYiyuanSecondAdapter(searchdata, getApplicationContext());
        rvSecond.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        rvSecond.setAdapter(secondAdapter);

        secondAdapter.notifyDataSetChanged();
    }

    /**
     * Both states are finished because one callback serves both refresh and load-more, and it
     * cannot tell which one started the request.
     */
    private void finishRefreshAndLoadMore() {
        trlYuyueguahaoYiyuan.finishLoadmore();
        trlYuyueguahaoYiyuan.finishRefreshing();
    }

    @OnClick({R.id.rl_return, R.id.iv_search})
    public void onViewClicked(View view) {
        // Ignores a click that NoDoubleClickUtils counts as coming too soon after the previous
        // one.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:
                finish();
                break;
            case R.id.iv_search: {
                // The search icon does the same as the keyboard action: it reads the current text
                // into key and searches.
                key = editTvSearch.getText().toString();
                searchRequestData();
            }
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any requests tagged with this activity, so their callbacks no longer reach it
        // once it is destroyed.
        OkGo.getInstance().cancelTag(this);
    }
}
