/*
 * Searches doctors or pharmacists by keyword through a presenter and shows the paged results, with
 * online doctors moved ahead of offline ones within each page. A search starts from the keyboard's
 * search action, the search icon, pull-to-refresh, or the automatic refresh in initView, and each
 * one sends the page, keyword, role and an optional organization id to mPresenter.searchDoctor.
 * The presenter answers through onSuccese, onNoData and hideLoading, which share page,
 * isHasNextPage and mList with the load-more logic. Tapping an online doctor stores its id, money
 * and time in SPUtils and opens the next consultation screen. Tapping an offline doctor either
 * shows a dialog that leads to the same screen or shows a toast.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.contract.YishengSearchContract;
import com.quaranix.sizu.xianglekang.myactivity.HomePageXunYiWenZhenChoosejiuzhenrenNewActivity;
import com.quaranix.sizu.xianglekang.myadapter.DoctorSearchNewAdapter;
import com.quaranix.sizu.xianglekang.mybean.ConsultGetDoctorsNewBean;
import com.quaranix.sizu.xianglekang.presenter.YishengSearchPresenter;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxActivityTool;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.zennora.utils.SPUtils;

public class YishengSearchActivity extends BaseMvpActivity<YishengSearchPresenter> implements YishengSearchContract.View, OnRefreshLoadMoreListener {

    @InjectView(R.id.Back)
    TextView  mBack;
    @InjectView(R.id.Title)
    TextView  mTitle;
    @InjectView(R.id.edit_tv_search)
    EditText  mEditTvSearch;
    @InjectView(R.id.Rv)
    RecyclerView  mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout  mSmartRefresh;
    private DoctorSearchNewAdapter adapter;
    /**
     * Page to request next; it starts at 0, but every search path sets it to 1 first, and
     * onSuccese advances it.
     */
    private int page;
    /**
     * Taken from the menuId extra; the value 1 selects the pharmacist title, and the role is
     * passed to every search.
     */
    private int role;
    /**
     * 0 means no organization filter: the search then gets an empty string, otherwise the id as
     * decimal text.
     */
    private int orgId;
    /**
     * Copied from each successful response; when it is false, onLoadMore stops with no-more-data.
     */
    private boolean isHasNextPage;
    /**
     * Results accumulated across pages; the adapter receives this list on page 1 and item clicks
     * index into it, so it must match what the list shows.
     */
    LinkedList<ConsultGetDoctorsNewBean.DataBean.ListBean> mList = new LinkedList<>();
    /**
     * Optional extra that is given to the adapter and forwarded to the next screen; the value
     * "line" enables the dialog for offline doctors.
     */
    private String from;
    /**
     * Read from the yinlebi extra with a default of 0, and forwarded as my_yinlebi when a doctor
     * is chosen.
     */
    private Double yinlebi;
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_yishengsearch);
    }
    @Override
    public void initView() {
        role = getIntent().getIntExtra("menuId", 0);
        orgId = getIntent().getIntExtra("orgId", 0);
        if (role == 1) {
            mTitle.setText("药师搜索");
        } else {
            mTitle.setText("医生搜索");
        }
        from = getIntent().getStringExtra("from");
        adapter=new DoctorSearchNewAdapter(this,from);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        yinlebi = getIntent().getDoubleExtra("yinlebi", 0);
        adapter.setYinLeBi(getIntent().getDoubleExtra("yinlebi", 0));
        onItemClick();
        mSmartRefresh.setOnRefreshLoadMoreListener(this);
        // Triggers onRefresh through the listener set just before, so the first page loads with
        // whatever the search box holds.
        mSmartRefresh.autoRefresh();
        mEditTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                // search key on the soft keyboard starts a new search from the first page
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(mEditTvSearch);
                    page = 1;

                    if (orgId == 0) {
                        mPresenter.searchDoctor(page, mEditTvSearch.getText().toString(), role, 0, "");
                    } else {
                        mPresenter.searchDoctor(page, mEditTvSearch.getText().toString(), role, 0, orgId + "");
                    }

                    return true;
                }
                return false;
            }

        });
    }

    @Override
    public void AfterViewLogic() {

    }


    @OnClick({R.id.Back, R.id.iv_mainmainsearch_search})
    public void onClick(View view) {
        // Taps that arrive too soon after the previous one are dropped, for both buttons.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.iv_mainmainsearch_search:
                // The search icon reuses onRefresh, so it also resets page to 1 and clears the
                // no-more-data state.
                onRefresh(mSmartRefresh);
                break;
        }
    }

    @Override
    protected YishengSearchPresenter createPresenter() {
        return new YishengSearchPresenter();
    }

    /**
     * Errors are not reported here; the list keeps its current contents.
     */
    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void onSuccese(ConsultGetDoctorsNewBean.DataBean dataBean) {
        // mList is cleared for page 1, so later pages are appended to the earlier results.
        if (page == 1) {
            mList.clear();
        }
        // 获取是否还有下一页数据
        isHasNextPage = dataBean.isHasNextPage();
        //获取列表数据
        List<ConsultGetDoctorsNewBean.DataBean.ListBean> list = dataBean.getList();
        //获取状态列表
        List<Map<String, String>> listMap = dataBean.getListMap();
        // Merges every status map into one; if a key appears in more than one map, the last value
        // wins.
        Map<String, String> map = new HashMap<>();
        LinkedList<ConsultGetDoctorsNewBean.DataBean.ListBean> maplist = new LinkedList<>();

        if (listMap != null && listMap.size() > 0) {
            for (int i = 0; i < listMap.size(); i++) {
                for (Map.Entry<String, String> entry : listMap.get(i).entrySet()) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }

            // Online doctors are placed at the front with addFirst, which reverses their order:
            // for A online, B offline and C online, the page becomes C, A, B.
            for (int i = 0; i < list.size(); i++) {
                String s = map.get("doctor_" + list.get(i).getDoctorId());
                if ("online".equals(s)) {
                    list.get(i).setOnline(true);
                    maplist.addFirst(list.get(i));

                } else {
                    list.get(i).setOnline(false);
                    maplist.add(list.get(i));
                }
            }
        } else {
            // Without status data, every doctor is marked offline and the page order is kept.
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setOnline(false);
                maplist.add(list.get(i));
            }
        }

        // Sorting happens per page only, so an online doctor on page 2 is still placed after every
        // entry from page 1.
        mList.addAll(maplist);

        if(page==1){
            // The adapter is given mList itself, so later pages appended to mList only need
            // notifyDataSetChanged.
            adapter.setNewData(mList);
            adapter.setEmptyView(R.layout.layout_empty_view, mRv);
        }else {
            adapter.notifyDataSetChanged();
        }
        // Page advances after each applied response, for example from 1 to 2, which onLoadMore
        // then requests.
        page++;
    }

    @Override
    public void onNoData() {
        // On page 1 no data empties the list and shows the empty view. Page is not advanced.
        if (page == 1) {
            mList.clear();
            adapter.setNewData(mList);
            adapter.setEmptyView(R.layout.layout_empty_view, mRv);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void hideLoading() {
        // Stops both indicators, because either a refresh or a load-more may have started the
        // request.
        mSmartRefresh.finishLoadMore();
        mSmartRefresh.finishRefresh();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the current page value, which onSuccese has already moved past the last page
        // shown.
        if (isHasNextPage) {
            if (orgId == 0) {
                mPresenter.searchDoctor(page, mEditTvSearch.getText().toString(), role, 0, "");
            } else {
                mPresenter.searchDoctor(page, mEditTvSearch.getText().toString(), role, 0, orgId + "");
            }
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();//全部加载完毕
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        if (orgId == 0) {
            mPresenter.searchDoctor(page, mEditTvSearch.getText().toString(), role, 0, "");
        } else {
            mPresenter.searchDoctor(page, mEditTvSearch.getText().toString(), role, 0, orgId + "");
        }

        // Clears the no-more-data state left by an earlier, exhausted load-more so the new results
        // can page again.
        refreshLayout.setNoMoreData(false);
    }
    //点击事件
    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Read from mList rather than from the adapter; the positions match because the
                // adapter displays mList.
                ConsultGetDoctorsNewBean.DataBean.ListBean listBean = mList.get(position);
                if(listBean.isOnline()){
                    Bundle bundle = new Bundle();
                    bundle.putInt("doctorId", listBean.getDoctorId());
                    bundle.putString("doctorName", listBean.getDoctorName());
                    // getMoney is text: it is parsed to a double for the bundle but stored as a
                    // string in SPUtils.
                    bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                    bundle.putDouble("my_yinlebi", yinlebi);
                    bundle.putString("from", from);
                    SPUtils.put(getContext(), "doctorId", listBean.getDoctorId());
                    SPUtils.put(getContext(), "yinlebi", "" +listBean.getMoney()  );
                    // An existing positive time in SPUtils is kept; only a stored value of 0 or
                    // less is replaced by this doctor's time.
                    int  storedTime = (int) SPUtils.get(getContext(), "time", 0);
                    if (storedTime<=0){
                        SPUtils.put(getContext(), "time", listBean.getTime());
                    }
                    RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);

                }else if(from!=null && from.equals("line")){
                    //展示提示框
                    showDialog2(listBean);
                }else {
                    ToastUtil.showToast("医生休息中。。。");
                }
            }
        });
    }


    /**
     * Shows a two-button dialog for an offline doctor; continuing sends the same bundle and
     * SPUtils values as tapping an online doctor, then closes the dialog.
     */
    public void  showDialog2(final ConsultGetDoctorsNewBean.DataBean.ListBean  listBean){
        final Dialog dialog = new AlertDialog.Builder(this).create();
        // Content is set after show() so the custom layout replaces the one the dialog installs
        // when first shown; the views below are then looked up on that window.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_xunyiwenzhen_pay);
        TextView content = (TextView) window.findViewById(R.id.content);
        content.setText("当前医生未值班");
        TextView money = (TextView)window.findViewById(R.id.payfor_money);
        TextView tishi1 = (TextView)window.findViewById(R.id.payfor_tishi1);
        tishi1.setVisibility(View.VISIBLE);
        TextView  payforNo = (TextView)window.findViewById(R.id.payfor_no);
        payforNo.setText("取消");
        TextView payforYes = (TextView)window.findViewById(R.id.payfor_yes);
        payforYes.setText("继续问诊");
        // The amount view is hidden and the first hint view is shown for this use of the layout.
        money.setVisibility(View.GONE);
        payforNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        payforYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("doctorId", listBean.getDoctorId());
                bundle.putString("doctorName", listBean.getDoctorName());
                bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                bundle.putDouble("my_yinlebi", yinlebi);
                bundle.putString("from", from);
                SPUtils.put(getContext(), "doctorId", listBean.getDoctorId());
                SPUtils.put(getContext(), "yinlebi", "" +listBean.getMoney()  );
                int  storedTime = (int) SPUtils.get(getContext(), "time", 0);
                if (storedTime<=0){
                    SPUtils.put(getContext(), "time", listBean.getTime());
                }
                RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                dialog.dismiss();
            }
        });
    }
    /**
     * Hides the soft keyboard attached to v's window; it is called before a search started from
     * the keyboard.
     */
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
