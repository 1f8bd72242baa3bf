/*
 * Shows a paged list of type 2 collection entries with top pull-to-refresh and bottom load-more.
 * It shows a loading dialog on first open, an error panel when a request fails and a no-data text
 * on code 201. An edit mode is driven by a sticky MessageEventCollection whose views and flags
 * come from the sender: it shows or hides the rows' selection controls through the adapter and,
 * once confirmed, deletes the selected entries. Selection is shared through the public static
 * mHashMap and mCheck_btn, which this class reads and clears. After a successful delete it returns
 * to page 1 and reloads.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.Event.MessageEventCollection;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.MyCollectionActivity;
import com.quaranix.sizu.xianglekang.adapter.ShopAdapter;
import com.quaranix.sizu.xianglekang.bean.CollectionBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.github.SwipyRefreshLayout;
import com.quaranix.sizu.xianglekang.github.SwipyRefreshLayoutDirection;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zennora.utils.SPUtils;

public class ShopFragment02 extends Fragment {

    @InjectView(R.id.rv_recyclerview)
    RecyclerView mRecyclerView;
    @InjectView(R.id.swiperfresh)
    SwipyRefreshLayout mSwipeRefreshLayout;
    @InjectView(R.id.page_iv)
    ImageView mPageIv;
    @InjectView(R.id.btn_reload)
    Button mBtnReload;
    @InjectView(R.id.relat_error)
    RelativeLayout mRelatError;
    @InjectView(R.id.tv_isData)
    TextView mTvIsData;
    private View mView;

    private String mToken;
    private ArrayList<Integer> mIntegers;
    private TextView mTvComplete;
    private ArrayList<String> mID;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private ShopAdapter mShopAdapter;

    /**
     * Selected entries. Only the values are used, sent as ids by setDeletes. Because it is public
     * and static it outlives the fragment instance; initViews replaces it and it is cleared after
     * a delete or when edit mode ends.
     */
    public static HashMap<Integer, Integer> mHashMap;
    private List<CollectionBean.DataBean.ListBean> mList;
    private String TAG = "ShopFragment";

    /**
     * CheckBoxes tracked for the rows; it is emptied on a page 1 load, after a delete and in
     * onDestroyView.
     */
    public static ArrayList<CheckBox> mCheck_btn;
    /**
     * Entry type sent with every list request.
     */
    private int types = 2;
    /**
     * Page that RequestServerData asks for: reset to 1 on top refresh or after a delete,
     * incremented by bottom load-more.
     */
    private int mPages = 1;
    private boolean mIsHasNextPage;
    private MyCollectionActivity mActivity;
    /**
     * Edit-mode flag copied from the latest event; while it is set, a load unchecks every box, and
     * an unchecked event triggers the delete.
     */
    private boolean mSelete;
    private CommonAdapter<CollectionBean.DataBean.ListBean> mAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mView = inflater.inflate(R.layout.fragment_shop, null);
        ButterKnife.inject(this, mView);
        //初始化View
        initViews();
        //初始化recyclerView
        initRecyclerData();
        //请求服务器数据
        RequestServerData();
        // Registered after the first request starts; since the subscriber is sticky, the latest
        // MessageEventCollection is delivered during this call.
        EventBus.getDefault().register(this);

        return mView;
    }


    private void initViews() {
        mIntegers = new ArrayList<>();
        mID = new ArrayList<>();
        // Token read on each view creation, defaulting to empty, and used for both list and delete
        // calls.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        mList = new ArrayList<>();
        mCheck_btn = new ArrayList<>();
        // Both static collections are replaced with new empty ones each time the view is created.
        mHashMap = new HashMap<>();

        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.Load));
        // Shown before the first request and dismissed by every outcome of RequestServerData.
        mShapeLoadingDialog.show();
    }



    private void initRecyclerData() {
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());//动画效果
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        //布局管理
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(manager);
        //加载数据
        mShopAdapter = new ShopAdapter(getContext(), mList);
        mRecyclerView.setAdapter(mShopAdapter);

        //下拉刷新设置
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light);
        //设置刷新和上拉加载监听
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                switch (direction) {
                    case TOP:

                        // Restarting at page 1 makes the success handler clear the old rows and
                        // checkboxes.
                        mPages = 1;
                        RequestServerData();

                        break;
                    case BOTTOM:

                        if (mIsHasNextPage) {
                            // Example: with page 2 shown and a next page reported, mPages becomes
                            // 3 before the request goes out.
                            mPages = mPages + 1;
                            RequestServerData();
                        } else {
                            ToastUtil.showToast("没有更多数量啦!");
                        }
                        break;
                }
                // The indicator is hidden at once for both directions, without waiting for the
                // request to finish.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void RequestServerData() {

        OkGO_Group.CollectionGetShangPins(getContext(), mToken, types, mPages, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);

                // Any successful HTTP response hides the error panel and the empty text before the
                // code is checked.
                mRelatError.setVisibility(View.GONE);
                mTvIsData.setVisibility(View.GONE);

                CollectionBean collectionBean = JsonUtil.parseJsonToBean(s, CollectionBean.class);
                if (collectionBean.getCode() == 200) {
                    //判断是否有更多类目
                    mIsHasNextPage = collectionBean.getData().isIsHasNextPage();
                    //得到当前类目数据
                    List<CollectionBean.DataBean.ListBean> list = collectionBean.getData().getList();
                    //每重新刷新一次就重置全选控件:::::第一页才刷新哦!
                    if (mPages == 1) {
                        // Page 1 replaces the rows and forgets the old checkboxes; later pages
                        // append.
                        mList.clear();
                        mCheck_btn.clear();
                    }
                    //添加数据
                    mList.addAll(list);
                    setNotifyData();
                    if (mSelete) {
                        // In edit mode a reload unchecks every tracked box, so no check from
                        // before the reload remains.
                        setAdapterChecBox(false);
                    }
                } else if (collectionBean.getCode() == 201) {
                    // Code 201 empties the list and shows the no-data text.
                    mList.clear();
                    setNotifyData();
                    mTvIsData.setVisibility(View.VISIBLE);
                } else {
                    // Any other code keeps the current rows and only shows the server's message.
                    ToastUtil.showToast(collectionBean.getMessage());
                }
                mShapeLoadingDialog.dismiss();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                // A failed request empties the list and shows the error panel, whichever page was
                // asked for.
                mList.clear();
                setNotifyData();
                mRelatError.setVisibility(View.VISIBLE);
                mShapeLoadingDialog.dismiss();
            }
        });

    }

    private void setNotifyData() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // Redraws the whole list; both request callbacks call it after changing mList.
                mShopAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 这里开启注解的方式，订阅EventBus的消息处理，实现编辑多选删除
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onMoonStickyEvent(MessageEventCollection messageEvent) {

        // The event carries the sender's own views, and this method shows or hides them directly.
        ImageButton id = messageEvent.getId();
        TextView deleteid = messageEvent.getDeleteid();
        boolean checked = messageEvent.isChecked();
        mSelete = messageEvent.isSelete();

        // A checked event leaves edit mode: it hides the delete text, unchecks and hides the
        // selection controls, and clears the selection.
        if (checked) {

            deleteid.setVisibility(View.GONE);

            //所有的adapter没有勾选
            setAdapterChecBox(false);
            //所有的item隐藏
            setIsVisibility(false);
            //清除所有数据
            mHashMap.clear();

        } else {

            // Otherwise, if mSelete is set the selected entries are deleted, else the row
            // selection controls are shown; in both cases both sender views are made visible.
            if (mSelete) {
                Log.i(TAG, "run: 删除");
                //刷新数据
                setAdatperDeleteRefresh();

            } else {
                //所有的item布局显示
                setIsVisibility(true);
            }
            //变关闭
            id.setVisibility(View.VISIBLE);
            //切换完成
            deleteid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
        // Cancels requests tagged with the host context; the dialog is dismissed here too in case
        // it is still showing when the fragment is destroyed.
        OkGo.getInstance().cancelTag(getContext());
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
    }

    /**
     * 删除完成刷新
     */
    private void setAdatperDeleteRefresh() {

        // With nothing selected no request is sent, only a prompt to select something.
        if (mHashMap.size() == 0) {
            ToastUtil.showToast("请选择删除的商品");
        } else {
            setDeletes();
        }
    }

    //这是删除操作
    private void setDeletes() {

        //只提交本次勾选的id
        mID.clear();
        //取出数据：
        for (Map.Entry<Integer, Integer> entry : mHashMap.entrySet()) {
            //得到集合数据
            Integer mapValue = entry.getValue();
            //添加数据
            mID.add(mapValue + "");
        }
        // Only the map's values are sent, as strings. Example: selections {0=15, 3=42} send ids 15
        // and 42 in HashMap iteration order; mID is cleared first so ids from earlier rounds are
        // not sent again.
        OkGO_Group.DeletePharmacyCollection(getContext(), mToken, ShopFragment02.this.mID, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                ResponseCodeBean responseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Code 204 means success: checks are cleared, the selection is emptied and page 1
                // is reloaded. The server's message is shown whatever the code.
                if (responseCodeBean.getCode() == 204) {

                    //将所有的对象都取消勾选状态
                    setAdapterChecBox(false);
                    //删除完成以后，刷新一次
                    mPages = 1;

                    mHashMap.clear();
                    //清除勾选的id
                    mCheck_btn.clear();
                    RequestServerData();

                }
                ToastUtil.showToast(responseCodeBean.getMessage());

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });

    }


    /**
     * 设置删除状态
     *
     * @param isShow
     */
    private void setAdatperRefresh(boolean isShow) {

        // Shows every tracked checkbox when isShow is true and hides each one otherwise.
        for (CheckBox btn : mCheck_btn) {
            if (isShow) {
                //显示删除
                btn.setVisibility(View.VISIBLE);
            } else {
                //隐藏删除
                btn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置item是否显示
     */
    private void setIsVisibility(boolean visibility) {
        // Passes the flag to the adapter and redraws all rows so the change shows.
        mShopAdapter.setIsShow(visibility);
        mShopAdapter.notifyDataSetChanged();
    }

    /**
     * Adapter全选、非全选
     *
     * @param Check
     */
    public void setAdapterChecBox(boolean Check) {

        // Only false changes anything: each checked box is unchecked, while true leaves every box
        // as it is.
        for (CheckBox btn : mCheck_btn) {
            if (Check) {
                //adapter全选适配器
            } else {
                //如果adapter里面已经取消选中了
                if (btn.isChecked()) {
                    //不管在什么情况下，都不勾选
                    btn.setChecked(false);

                }
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Cancels requests tagged with this fragment and undoes the EventBus registration made in
        // onCreateView.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
        // The list is static, so clearing it here drops the CheckBoxes that belong to the view
        // being destroyed.
        mCheck_btn.clear();
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
    }
}
