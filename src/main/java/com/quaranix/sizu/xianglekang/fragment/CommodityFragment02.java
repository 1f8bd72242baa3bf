/*
 * Shows the user's collected goods as a paged list, supports pull to refresh and load more, and
 * deletes selected items. Each response to RequestServerData either rebuilds or extends mList,
 * which the adapter holds, and setNotifyData redraws it; a pull at the top resets mPages to 1 and
 * a pull at the bottom moves it forward. Sticky MessageEventCollection events turn edit mode on or
 * off, or delete the ids held in mHashMap and then reload page 1. Views must be injected and the
 * lists built before the EventBus registration, because a sticky event can arrive during it.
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
import com.quaranix.sizu.xianglekang.adapter.CommodityAdapter;
import com.quaranix.sizu.xianglekang.bean.CommodityBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.github.SwipyRefreshLayout;
import com.quaranix.sizu.xianglekang.github.SwipyRefreshLayoutDirection;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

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

public class CommodityFragment02 extends Fragment {
    private String TAG = "CommodityFragment02";
    private View mView;
    @InjectView(R.id.rv_recyclerview)
    RecyclerView mRecyclerView;//展示收藏商品列表的RecyclerView
    @InjectView(R.id.swiperfresh)
    SwipyRefreshLayout mSwipeRefreshLayout;
    /**
     * Backing list passed to CommodityAdapter; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing the same list.
     */
    private List<CommodityBean.DataBean.ListBean> mList;
    private CommodityAdapter mCommodityAdapter;

    //设置类型为1
    private int types = 1;
    private String mTokens;
    private MyCollectionActivity mActivity;
    private TextView mTvComplete;
    private ImageButton mImageButton;
    /**
     * Copied from the last event's isSelete flag; after a successful load it decides whether
     * checkbox ticks are cleared.
     */
    private boolean mSelete;
    /**
     * Static, so it is shared by every instance of this class and outlives a single view;
     * initViews replaces it each time the view is created.
     */
    public static ArrayList<CheckBox> mCheck_btn;
    ArrayList<String> mID;//用来保存要删除商品的id
    public static HashMap<Integer, Integer> mHashMap;//商品位置字典
    @InjectView(R.id.page_iv)
    ImageView mPageIv;
    @InjectView(R.id.btn_reload)
    Button mBtnReload;
    ArrayList<Integer> mIntegers;
    @InjectView(R.id.relat_error)
    RelativeLayout mRelatError;
    @InjectView(R.id.tv_isData)
    TextView mTvIsData;
    //定义一个页码，默认是1页
    private int mPages = 1;
    //定义一个参数，来判断是否拥有下一页
    private boolean mIsHasNextPage;
    //加载进度对话框
    private ShapeLoadingDialog mShapeLoadingDialog;
    private boolean isInitCache = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the view is not attached here; the fragment manager adds
        // the returned view.
        mView = inflater.inflate(R.layout.fragment_commodity, null);
        // Must precede initRecyclerData, which uses mRecyclerView and mSwipeRefreshLayout straight
        // away.
        ButterKnife.inject(this, mView);
        initViews();
        initRecyclerData();
        // Registration comes after initViews and initRecyclerData because a stored sticky event is
        // delivered during it, and the handler uses mHashMap, mCheck_btn and the adapter.
        EventBus.getDefault().register(this);
        RequestServerData();
        return mView;
    }

    private void initViews() {
        // Every new view starts again from the first page.
        mPages = 1;
        mIntegers = new ArrayList<>();
        mID = new ArrayList<>();
        mCheck_btn = new ArrayList<>();
        //获取Token的值
        mTokens = (String) SPUtils.get(getContext(), "token", "");
        mList = new ArrayList<>();
        mHashMap = new HashMap<>();
        // The dialog is shown here and is dismissed only when the first request succeeds or fails,
        // or when the view is destroyed.
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.Load));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mShapeLoadingDialog.show();
    }

    private void initRecyclerData() {
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());//这里用线性显示 类似于listview
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        //给mRecyclerView设置布局管理器
        mRecyclerView.setLayoutManager(manager);
        //设置适配器
        mCommodityAdapter = new CommodityAdapter(getContext(), mList);
        //设置item的加载动画
        mCommodityAdapter.openLoadAnimation(1);
        mRecyclerView.setAdapter(mCommodityAdapter);
        //设置进度圈的颜色
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light);
        //监听刷新事件
        mSwipeRefreshLayout.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // TOP reloads from page 1, and the success handler then replaces the list; BOTTOM
                // asks for the next page only when the last response reported one.
                switch (direction) {
                    case TOP:
                        mPages = 1;
                        RequestServerData();
                        break;

                    case BOTTOM:
                        if (mIsHasNextPage) {
                            // For example, when page 2 is showing and more exist, this requests
                            // page 3; if that request fails, onError steps back to 2.
                            mPages += 1;
                            RequestServerData();
                        } else {
                            ToastUtil.showToast("没有更多数量啦!");
                        }
                        break;
                }
                // The spinner is stopped at once, not when the request ends; the request runs in
                // the background.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 请求服务器获取数据
     */
    private void RequestServerData() {
        {
            OkGO_Group.CollectionGetShangPins(getContext(), mTokens, types, mPages, new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Log.i(TAG, s);
                    //隐藏掉错误的屏幕
                    mRelatError.setVisibility(View.GONE);
                    mTvIsData.setVisibility(View.GONE);
                    CommodityBean mCommodityBean = JsonUtil.parseJsonToBean(s, CommodityBean.class);
                    //成功code=200
                    if (mCommodityBean.getCode() == 200) {
                        // Stored for the next bottom pull.
                        mIsHasNextPage = mCommodityBean.getData().isIsHasNextPage();
                        List<CommodityBean.DataBean.ListBean> mlList = mCommodityBean.getData().getList();
                        // Page 1 replaces the contents, and later pages append. The checkbox list
                        // is cleared with it, so it no longer holds boxes from rows that are gone.
                        if (mPages == 1) {
                            mList.clear();
                            mCheck_btn.clear();
                        }
                        mList.addAll(mlList);
                        setNotifyData();
                        if (mSelete) {//判断编辑按钮是否被点击了
                            setAdapterChecBox(false);//取消选择状态
                        }
                    } else if (mCommodityBean.getCode() == 201) {
                        //没有数据时刷新一次adapter
                        mList.clear();
                        setNotifyData();
                        mTvIsData.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.showToast(mCommodityBean.getMessage());
                    }
                    // Reached in every branch, so the loading dialog closes whatever code came
                    // back.
                    mShapeLoadingDialog.dismiss();
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    //提示数据请求失败
                    ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    //刷新一次adapter
                    if (mPages == 1) {
                        mList.clear();
                    } else {
                        mPages -= 1;
                    }
                    setNotifyData();
                    // Shows the error layout; the next success hides it again.
                    mRelatError.setVisibility(View.VISIBLE);
                    mShapeLoadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * 刷新数据
     */
    private void setNotifyData() {
        // Posts the redraw to the UI thread, so it is safe from whatever thread the callback runs
        // on.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mCommodityAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 接收粘性消息的方法
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onMoonStickyEvent(MessageEventCollection event) {
        ImageButton imageButton = event.getId();
        TextView tvComplete = event.getDeleteid();
        boolean mChecked = event.isChecked();
        mSelete = event.isSelete();
        // A checked event leaves edit mode: the delete text is hidden, every tick is cleared, the
        // checkboxes are hidden and the selection is dropped.
        if (mChecked) {
            //隐藏掉删除按钮
            tvComplete.setVisibility(View.GONE);
            //取消所有选中状态
            setAdapterChecBox(false);
            //取消多选
            setIsVisibility(false);
            //清空集合
            mHashMap.clear();
        } else {
            // When not checked and the selection flag is set, the event means delete the selected
            // items; otherwise it only shows the checkboxes. Both cases then show the button and
            // the delete text.
            if (mSelete) {//触发删除操作事件
                setAdatperDeleteRefresh();
            } else {//普通点击事件
                //这边设置点击编辑事件，当没有进行数据选中时
                setIsVisibility(true);
            }
            //显示ImageButton
            imageButton.setVisibility(View.VISIBLE);
            //显示删除按钮
            tvComplete.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 设置IsShow状态
     */
    private void setIsVisibility(boolean visibility) {
        // The flag is read by the adapter while it binds rows, so a full redraw is needed for it
        // to take effect.
        mCommodityAdapter.setIsShow(visibility);
        mCommodityAdapter.notifyDataSetChanged();//刷新数据
    }

    /**
     * 删除数据
     */
    private void setAdatperDeleteRefresh() {
        // With nothing selected no request is sent; the user is only prompted.
        if (mHashMap.size() > 0) {
            setDeletes();
        } else {
            ToastUtil.showToast("请选择删除的商品");
        }
    }

    /**
     * 删除所需收藏的数据
     */
    private void setDeletes() {
        //加载数据
        mID.clear();
        // The values of mHashMap become the ids to send. For example, {0→15, 3→42} gives
        // ["15","42"], in the map's iteration order.
        for (Map.Entry<Integer, Integer> entry : mHashMap.entrySet()) {
            mID.add(entry.getValue() + "");
        }
        OkGO_Group.Collectiondeletes(getContext(), mTokens, mID, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean collectDeleteBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // Code 204 marks success: page 1 is reloaded with the selection and checkbox list
                // cleared. The server message is shown whatever the code.
                if (collectDeleteBean.getCode() == 204) {
                    //删除成功
                    mPages = 1;
                    setAdapterChecBox(false);
                    //删除成功，清空集合
                    mHashMap.clear();
                    //清空编辑checkbox视图资源
                    mCheck_btn.clear();
                    RequestServerData();
                }
                ToastUtil.showToast(collectDeleteBean.getMessage());
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }
        });
    }

    /**设置多选框的显示状态
     */
    private void setAdatperRefresh(boolean isShow) {
        // Shows or hides every checkbox collected so far in mCheck_btn.
        for (CheckBox cb : mCheck_btn) {
            if (isShow) {
                cb.setVisibility(View.VISIBLE);
            } else {
                cb.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 参数为false时，取消所有多选框的选中状态
     */
    public void setAdapterChecBox(boolean check) {
        // A true argument changes nothing. A false one unticks each checked box, and boxes that
        // are already clear are left untouched.
        for (CheckBox cb : mCheck_btn) {
            if (!check) {
                if (cb.isChecked()) {
                    cb.setChecked(false);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views so they are not held after the view is destroyed.
        ButterKnife.reset(this);
        //取消本页面的请求
        OkGo.getInstance().cancelTag(this);
        // Pairs with the registration in onCreateView, so a recreated view does not register a
        // second time.
        EventBus.getDefault().unregister(this);
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
    }


}
