/*
 * Shows the user's delivery addresses in a pull-to-refresh list and lets them delete one, make one
 * the default, add a new one or leave. initView reads the type extra and the stored token, and
 * builds the list and its adapter over mList. It then calls initNetWork, which posts the token and
 * fills mList from the reply, and pulling to refresh or restarting the screen calls it again.
 * Deleting and setting the default each ask for confirmation in a dialog before posting to the
 * server. They change mList or the row checkboxes only when the reply carries the expected code.
 * Leaving through the back key or the return view works only when type is 1.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.ReceivingAddressAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.AddressGetAddressbytokenBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.bean.SetpwdBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * 功能：收货地址管理
 */
public class HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity extends BaseActivity {
    @InjectView(R.id.btn_shouhuodizhiguanli_new)
    Button mBtnShouhuodizhiguanliNew;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview;
    private Intent mMIntent;
    private int mResults;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    /**
     * Handed to ReceivingAddressAdapter in initView. The request callbacks clear, append to and
     * remove from this list, then notify that adapter so its rows follow.
     */
    private List<AddressGetAddressbytokenBean.DataBean> mList;
    private ReceivingAddressAdapter mAdapter1;
    private int mCurrentPage = 0;
    private int mTotalPage = 0;
    private boolean isInitCache = false;
    private String TAG = "收货地址管理";
    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private int mDeleteData;
    /**
     * Comes from the launching intent's "type" extra and is 0 when absent. Only 1 lets the user
     * leave through back or the return view; any other value keeps them here and shows a toast.
     */
    private int type;
    private String mDetailedAddress;
    private int flag;
    private CommonAdapter<AddressGetAddressbytokenBean.DataBean> mAdapter;
    private ArrayList<CheckBox> mCheckBoxes;

    /**
     * Page being requested. While it is 1, the next successful load replaces mList instead of
     * appending to it.
     */
    private int mPage = 1;
    private AddressGetAddressbytokenBean bean;

    /**
     * Inflates the layout and binds the injected fields; the views initView uses stay null until
     * this binding has run.
     */
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_healthstore_gouwuche_jiesuan_shouhuodizhiguanli);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mTextViewName.setText("地址管理");
        mImInfo.setVisibility(View.GONE);
        //初始化集合
        mList = new ArrayList<>();
        //初始化Intent
        mMIntent = new Intent();
        mResults = mMIntent.getIntExtra("Results", 0);
        //初始化Type类型接收
        type = getIntent().getIntExtra("type", 0);
        //初始化Token
        mToken = (String) SPUtils.get(App.context, "token", "");
        //初始化Loading页面
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        // Touching outside does not close the loading dialog, so it stays up until onAfter or
        // onDestroy dismisses it.
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        //设置RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        mAdapter1 = new ReceivingAddressAdapter(this,mToken,mList);
        mRecyclerview.setAdapter(mAdapter1);
        //点击
        mRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
                // The row's item is read before any dialog opens, so the confirm callbacks act on
                // this captured item and position.
                final AddressGetAddressbytokenBean.DataBean item = (AddressGetAddressbytokenBean.DataBean) adapter.getItem(position);
                switch (view.getId()) {
                    // The delete button runs setDeleteData only after the user confirms in the
                    // dialog.
                    case R.id.linear_delete:
                        FengSweetDialogUtils.showSelected(HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.this, "温馨提醒", "请确认是否需要删除地址", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                setDeleteData(position, item);
                                sweetAlertDialog.dismiss();
                            }
                        });
                        break;
                    // Checkbox tap: the dialog asks whether to make this row the default.
                    case R.id.check_btn_04:
                        //获取CheckBox
                        final CheckBox box = (CheckBox) view;
                        //判断CheckBox状态
                        if (!box.isChecked()) {
                            //CheckBox集合
                            final ArrayList<CheckBox> boxes = mAdapter1.getBoxes();
                            // The first listener leaves the box unchecked and closes the dialog.
                            // The second sends setDefaultAddress with the adapter's checkbox list,
                            // so the reply can update every row.
                            FengSweetDialogUtils.showSelectedListener(HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.this, "温馨提醒", "设置为默认地址", new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    box.setChecked(false);
                                    sweetAlertDialog.dismiss();
                                }
                            }, new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    setDefaultAddress(position,item,boxes);
                                    sweetAlertDialog.dismiss();
                                }
                            });
                        }
                        break;
                }
            }
        });
        //初始化集合
        mCheckBoxes = new ArrayList<>();
        // Loads the first page as soon as the screen is built, with mPage still at its initial 1.
        initNetWork();
    }

    //删除地址
    public void setDeleteData(final int position, AddressGetAddressbytokenBean.DataBean bean) {
        // Posts the row's id and the token; the list changes only inside the success callback.
        OkGO_Group.AddressDelAddress(HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.this, bean.getId(), mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // 204 is the code treated as a successful delete. Any other code shows the
                // server's message and leaves the list as it was.
                if (bean.getCode() == 204) {
                    mList.remove(position);
                    mAdapter1.notifyItemRemoved(position);
                    // After the removal, the remaining rows are rebound so the positions they show
                    // match the shorter list.
                    mAdapter1.notifyItemRangeChanged(0,mList.size());
                }else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // On a failed delete the list stays unchanged and only a load-error toast appears.
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    @Override
    public void AfterViewLogic() {
        // Sets up the refresh layout after the views exist.
        setTwinklingRefreshLayout();
    }

    //刷新加载
    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(App.context));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(App.context));
        // Pull-down and pull-up both end up in initNetWork or EndRefresh, so the animation is
        // always stopped in one of those two ways.
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Going back to page 1 makes the next reply replace mList instead of adding to it.
                mPage = 1;
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Requests the next page only while mCurrentPage is below mTotalPage. Otherwise no
                // request will stop the footer, so it is stopped here directly.
                if (mCurrentPage < mTotalPage) {
                    ++mPage;
                    initNetWork();
                } else {
                    EndRefresh();
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }
        });
    }

    //停止刷新
    private void EndRefresh() {
        // Both calls are made so that whichever animation is running, header or footer, comes to
        // an end.
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    //网络请求
    private void initNetWork() {
        // The request is tagged with this activity so onDestroy can cancel it. With
        // REQUEST_FAILED_READ_CACHE, a failed network call returns the last reply cached under
        // this key instead.
        OkGo.<String>post("https://shop.example/api/address/getAddressbytoken")
                .params("token", mToken)
                .tag(this)
                .cacheKey("addressGetAddressbytokenCachekey")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("Json数据:", s);
                        //解析根据地址管理获取当前用户地址获取数据
                        bean = JsonUtil.parseJsonToBean(s, AddressGetAddressbytokenBean.class);
                        // 200 means the list came back; any other code shows the server message
                        // and leaves mList untouched.
                        if (bean.getCode() == 200) {
                            List<AddressGetAddressbytokenBean.DataBean> data = bean.getData();
                            // Page 1 clears the old rows first, so a refresh gives no duplicates.
                            // For example, a refresh with 3 stored rows and a reply of 2 leaves 2.
                            if (mPage == 1) {
                                mList.clear();
                            }
                            mList.addAll(data);
                            responseData();
                        }else {
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        EndRefresh();
                        mShapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On error only a toast appears and the current list stays on screen.
                        ToastUtil.showToast("连接网络失败,请检查网络");
                    }
                });
    }

    //刷新Adapter
    private void responseData() {
        // Rebinds every row, since a load may have replaced the whole list.
        mAdapter1.notifyDataSetChanged();
    }


    @Override
    protected void onRestart() {
        initNetWork();
        super.onRestart();
    }

    @OnClick({R.id.btn_shouhuodizhiguanli_new, R.id.tv_return})
    public void onClick(View view) {
        // A tap that NoDoubleClickUtils reports as a double click is ignored.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_shouhuodizhiguanli_new:
                // The new-address button opens the add screen through
                // AddressGetAddressbytokenIntent.
                AddressGetAddressbytokenIntent(new Intent(App.context, HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity.class));
                break;
            case R.id.tv_return:
                // The return view follows the same type rule as the back key in dispatchKeyEvent.
                if (type == 1) {
                    finish();
                }else {
                    ToastUtil.showToast("亲,请选择一个收货地址");
                }
                break;
        }
    }

    //点击添加按钮点击事件
    private void AddressGetAddressbytokenIntent(Intent intent) {
        // The add screen receives 1 under the "flag" extra.
        flag = 1;
        intent.putExtra("flag", flag);
        startActivity(intent);
    }

    //设置默认地址
    public void setDefaultAddress(final int position, AddressGetAddressbytokenBean.DataBean bean, final ArrayList<CheckBox> boxes) {
        // Posts the chosen address id and the token; the checkboxes change only once the reply
        // arrives.
        OkGo.<String>post("https://shop.example/api/address/setDefault")
                .params("id", bean.getId())
                .params("token", mToken)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        SetpwdBean bean = JsonUtil.parseJsonToBean(s, SetpwdBean.class);
                        // 203 means the default was set. Only the box at the tapped position is
                        // then checked; for example, with 3 boxes and position 1, the boxes end up
                        // unchecked, checked, unchecked.
                        if (bean.getCode() == 203) {
                            for (int i = 0; i < boxes.size(); i++) {
                                if (i == position) {
                                    boxes.get(i).setChecked(true);
                                } else {
                                    boxes.get(i).setChecked(false);
                                }
                            }
                            // Posts an empty string under the "refresh_chufangdan" tag so that
                            // RxBus subscribers to that tag can react, then closes this screen.
                            RxBus.getDefault().post("", "refresh_chufangdan");
                            //主动销毁页面
                            finish();
                        }
                        // The server's message is shown for every reply code, success or not.
                        ToastUtil.showToast(bean.getMessage());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Cancels the pending requests tagged with this activity, clears the bound view fields and
        // closes the loading dialog.
        super.onDestroy();
        //停止网络请求
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
        //关闭Loading
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
            mShapeLoadingDialog = null;
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //监听返回键
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Acts only on key release. The press is still consumed below, so the default back
            // handling never runs for this key.
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (type == 1) {
                    finish();
                }else {
                    ToastUtil.showToast("亲,请选择一个收货地址");
                }
            }
            // Returning true swallows every back event, whatever type is; all other keys go to the
            // normal dispatch.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
