/*
 * Shows a paged list of orders whose category and type come from the fragment arguments, fetching
 * each page by posting a JSON request to one of two list endpoints chosen by type. The refresh
 * layout drives paging: pull-to-refresh, and a return from the payment screen with the expected
 * result code, both reload page 1, while load-more advances the page only when the last response
 * reported a next page. During conversion each request stores its raw body in a shared field, and
 * the success or error callback reads that field to fill the list, toast an error or roll the page
 * counter back. Requests are tagged with the fragment, so hiding or destroying it cancels them.
 */
package com.quaranix.sizu.xianglekang.myfragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseLazyFragment;
import com.quaranix.sizu.xianglekang.myactivity.TonglebiPayForActivity;
import com.quaranix.sizu.xianglekang.myadapter.TonglebiOrderAdapter;
import com.quaranix.sizu.xianglekang.mybean.TonglebiOrderBean;
import com.quaranix.sizu.xianglekang.mybean.TonglebiOrderBeanGet;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

@SuppressLint("ValidFragment")
public class TonglebiFragment extends BaseLazyFragment {


    /**
     * Stays null until initViewsAndEvents injects it, and is null again after DetoryViewAndThing
     * resets the bindings.
     */
    @InjectView(R.id.lv_myorder)
    RecyclerView recyclerView;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.tv_no)
    LinearLayout mTvNo;

    /**
     * Page last asked for: starts at 1, goes back to 1 on refresh, grows by one on load-more and
     * steps back when that page fails.
     */
    private int pageNum = 1;
    private int category;

    /**
     * Taken from the last parsed response and false until one arrives, so an early load-more only
     * stops and shows the toast.
     */
    private boolean mIsHasNextPage;
    /**
     * Raw body of the current request, cleared before each request and filled in convertSuccess;
     * the callbacks parse this field rather than their string parameter.
     */
    private String tonglebiOrder;
    private TonglebiOrderAdapter tonglebiOrderAdapter;
    /**
     * The same list instance the adapter displays, so changing it and then calling
     * notifyDataSetChanged updates the screen.
     */
    private List<TonglebiOrderBean.DataBean.ListBean> tonglebiOrderBeanList;
    private String mToken;
    private int type;

    public TonglebiFragment() {
    }

    /**
     * Puts category and type in the arguments bundle, where initViewsAndEvents reads them back.
     */
    public TonglebiFragment(int category, int type) {
        Bundle args = new Bundle();
        args.putInt("category", category);
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Unbinds views, then cancels requests tagged with this fragment so no callback runs against
     * the released adapter, then clears the adapter's map and drops the adapter.
     */
    @Override
    protected void DetoryViewAndThing() {
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        if (tonglebiOrderAdapter != null) {
            tonglebiOrderAdapter.HashMapClear();
        }
        tonglebiOrderAdapter = null;

    }

    /**
     * Cancels any request still tagged with this fragment once it is no longer visible.
     */
    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * The first load uses the current pageNum, which is 1 unless a refresh or load-more has
     * already changed it.
     */
    @Override
    protected void getInitData() {
        initNetWork(pageNum);
    }

    @Override
    protected int getContentViewLayoutID() {
        return (R.layout.fragment_tonglebi_order);
    }

    /**
     * Arguments must be read and views injected before initPrepare and setRefreshLayout, because
     * both use the bound views.
     */
    @Override
    protected void initViewsAndEvents(View currentView) {
        category = getArguments().getInt("category");
        type = getArguments().getInt("type");
        ButterKnife.inject(this, currentView);
        initPrepare();
        setRefreshLayout();
    }

    protected void initPrepare() {
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        // With a zero change duration, rows rebound by notifyDataSetChanged are swapped without a
        // change animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(manager);
        recyclerView.getItemAnimator().setChangeDuration(0);
        // The adapter keeps this list by reference, so the callbacks only need to change the list
        // and notify.
        tonglebiOrderBeanList = new ArrayList<>();
        tonglebiOrderAdapter = new TonglebiOrderAdapter(tonglebiOrderBeanList);
        recyclerView.setAdapter(tonglebiOrderAdapter);
        tonglebiOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // only category 1 orders open the payment page
                if (tonglebiOrderBeanList.get(position).getCategory() == 1) {
                    // Sends the clicked order as a Serializable plus the fragment's type, under
                    // request code 89, which onActivityResult checks.
                    Intent intent = new Intent(getContext(), TonglebiPayForActivity.class);
                    intent.putExtra("payfor", (Serializable) tonglebiOrderBeanList.get(position));
                    intent.putExtra("type",type);
                    startActivityForResult(intent, 89);
                }

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 89 returning result 51 reloads, and it starts at page 1 so the new first
        // page replaces the list; any other result leaves the list as it is.
        if (requestCode == 89 && resultCode == 51) {
            pageNum = 1;
            initNetWork(pageNum);
        }
    }


    private void setRefreshLayout() {
        // Reads the stored token from preferences, with an empty string when none is saved.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting to page 1 makes the success callback clear the list before adding, so
                // a refresh replaces the rows instead of appending.
                pageNum = 1;
                initNetWork(pageNum);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // For example, if page 2 reported a next page, load-more asks for page 3; if not,
                // the load-more animation ends here with a toast and no request is sent.
                if (mIsHasNextPage) {
                    pageNum++;
                    initNetWork(pageNum);
                } else {
                    mRefreshLayout.finishLoadmore();
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                }
            }
        });
        mRefreshLayout.setAutoLoadMore(true);
    }

    /**
     * The parameter shadows the field: callbacks see the page this request asked for, while
     * TonglebiFragment.this.pageNum is the live counter. Types 0 and 1 differ only in endpoint,
     * and any other type sends no request.
     */
    public void initNetWork(int pageNum) {
        // Clears the previous body, so an error with no converted body shows the generic message
        // rather than an older error.
        tonglebiOrder = null;
        if (type == 0) {
            // User id from preferences, 0 when none is stored; the body is the JSON of
            // TonglebiOrderBeanGet(2, data), wrapping an empty head and an obj of category, user
            // id and page.
            int myid = (int) SPUtils.get(getContext(), "myid", 0);
            final TonglebiOrderBeanGet.Obj obj = new TonglebiOrderBeanGet.Obj(category, myid, pageNum);
            final TonglebiOrderBeanGet.Head head = new TonglebiOrderBeanGet.Head();
            final TonglebiOrderBeanGet.Data data = new TonglebiOrderBeanGet.Data(head, obj);
            String huodongJson = JSON.toJSONString(new TonglebiOrderBeanGet(2, data));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), huodongJson);

            // The tag lets cancelTag in onUserInvisible and DetoryViewAndThing cancel this
            // request.
            OkGo.post("http://api.example:8000/api/d/pass/org/orgofflineorders/app/list").tag(this).requestBody(requestBody)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            // Hides the empty view first, and it is shown again below only if the
                            // list is still empty.
                            if (mTvNo != null) {
                                mTvNo.setVisibility(View.GONE);
                            }
                            // If parsing fails or the response has no data, the list and
                            // mIsHasNextPage keep their old values.
                            if (tonglebiOrder != null && tonglebiOrder.length() > 0) {
                                TonglebiOrderBean tonglebiOrderBean = JsonUtil.parseJsonToBean(tonglebiOrder, TonglebiOrderBean.class);
                                if (tonglebiOrderBean != null && tonglebiOrderBean.getData() != null) {
                                    mIsHasNextPage = tonglebiOrderBean.getData().isHasNextPage();
                                    // Page 1 replaces the list and later pages append to it; for
                                    // example, page 1 with 10 items followed by page 2 with 10
                                    // gives 20 rows.
                                    if (pageNum == 1) {
                                        tonglebiOrderBeanList.clear();
                                    }
                                    tonglebiOrderBeanList.addAll(tonglebiOrderBean.getData().getList());
                                    tonglebiOrderAdapter.notifyDataSetChanged();
                                }
                            }
                            //进行显示
                            if (tonglebiOrderBeanList.size() == 0) {
                                mTvNo.setVisibility(View.VISIBLE);
                            }
                            // Ends both the refresh and the load-more animation, whichever one
                            // started this request.
                            setModer();
                        }

                        @Override
                        public String convertSuccess(Response response) throws Exception {
                            // Stores the raw body before onSuccess runs so that onSuccess and
                            // onError can read it from the field.
                            tonglebiOrder = StringConvert.create().convertSuccess(response);
                            return tonglebiOrder;
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            // Steps back only if the failed page is above 1 and is still the
                            // current page. For example, load-more moves the counter to 3 and page
                            // 3 fails, so it returns to 2 and the next load-more asks for 3 again;
                            // if a refresh has already reset it to 1, nothing changes.
                            if (pageNum > 1 && TonglebiFragment.this.pageNum == pageNum) {
                                TonglebiFragment.this.pageNum--;
                            }
                            // A captured body has its "error" field toasted; a body that is not
                            // JSON or has no such field only prints a stack trace, and no body at
                            // all shows the fixed message.
                            if (tonglebiOrder != null && tonglebiOrder.length() > 0) {
                                try {
                                    ToastUtil.showToast(new JSONObject(tonglebiOrder).getString("error"));
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                ToastUtil.showToast("系统出错!");
                            }
                            //进行显示
                            if (tonglebiOrderBeanList.size() == 0) {
                                mTvNo.setVisibility(View.VISIBLE);
                            }
                            setModer();

                        }
                    });

        } else if (type == 1) {
            // Same request body and callbacks as the type 0 branch, sent to the second list
            // endpoint.
            int myid = (int) SPUtils.get(getContext(), "myid", 0);
            final TonglebiOrderBeanGet.Obj obj = new TonglebiOrderBeanGet.Obj(category, myid, pageNum);
            final TonglebiOrderBeanGet.Head head = new TonglebiOrderBeanGet.Head();
            final TonglebiOrderBeanGet.Data data = new TonglebiOrderBeanGet.Data(head, obj);
            String huodongJson = JSON.toJSONString(new TonglebiOrderBeanGet(2, data));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), huodongJson);
            OkGo.post("http://api.example:8000/api/v/pass/vendor/venofflineorders/app/list").tag(this).requestBody(requestBody)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(String s, Call call, Response response) {
                            if (mTvNo != null) {
                                mTvNo.setVisibility(View.GONE);
                            }
                            if (tonglebiOrder != null && tonglebiOrder.length() > 0) {
                                TonglebiOrderBean tonglebiOrderBean = JsonUtil.parseJsonToBean(tonglebiOrder, TonglebiOrderBean.class);
                                if (tonglebiOrderBean != null && tonglebiOrderBean.getData() != null) {
                                    mIsHasNextPage = tonglebiOrderBean.getData().isHasNextPage();
                                    if (pageNum == 1) {
                                        tonglebiOrderBeanList.clear();
                                    }
                                    tonglebiOrderBeanList.addAll(tonglebiOrderBean.getData().getList());
                                    tonglebiOrderAdapter.notifyDataSetChanged();
                                }
                            }
                            //进行显示
                            if (tonglebiOrderBeanList.size() == 0) {
                                mTvNo.setVisibility(View.VISIBLE);
                            }
                            setModer();
                        }

                        @Override
                        public String convertSuccess(Response response) throws Exception {
                            tonglebiOrder = StringConvert.create().convertSuccess(response);
                            return tonglebiOrder;
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            super.onError(call, response, e);
                            if (pageNum > 1 && TonglebiFragment.this.pageNum == pageNum) {
                                TonglebiFragment.this.pageNum--;
                            }
                            if (tonglebiOrder != null && tonglebiOrder.length() > 0) {
                                try {
                                    ToastUtil.showToast(new JSONObject(tonglebiOrder).getString("error"));
                                } catch (JSONException e1) {
                                    e1.printStackTrace();
                                }
                            } else {
                                ToastUtil.showToast("系统出错!");
                            }
                            //进行显示
                            if (tonglebiOrderBeanList.size() == 0) {
                                mTvNo.setVisibility(View.VISIBLE);
                            }
                            setModer();

                        }
                    });

        }


    }



    /**
     * The null check covers a callback arriving after ButterKnife.reset has cleared the bound
     * views.
     */
    private void setModer() {
        if(mRefreshLayout!=null){
            mRefreshLayout.finishRefreshing();
            mRefreshLayout.finishLoadmore();
        }
    }


}
