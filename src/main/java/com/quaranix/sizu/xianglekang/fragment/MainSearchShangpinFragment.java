/*
 * Shows paged product search results for a keyword in a RecyclerView with pull-to-refresh and
 * load-more. The host sets the keyword with setSearchKey and starts a search with forceSearch.
 * Pull-down and load-more gestures call initNetWork after resetting or advancing mPage. Each
 * response is parsed into MainMainSearchBean and handed to setDataBean, which replaces or extends
 * mList, builds the adapter once and afterwards only notifies it. mPage and mIsHasNextPage are
 * shared by the refresh listener, the request callbacks and setDataBean, and a failed page is
 * rolled back so the next load-more asks for it again.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.HealthstoreFeishangjiaAtcivity;
import com.quaranix.sizu.xianglekang.bean.MainMainSearchBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MainSearchShangpinFragment extends Fragment {

    /**
     * Last parsed response, overwritten by every successful request.
     */
    private MainMainSearchBean bean;
    private String mSearchKey;
    // 药房标识，-1 时搜索全部商品
    private int mPharmacyId = -1;
    /**
     * Written by each row bind with that row's pharmacy id, so it holds the value of whichever row
     * was bound last.
     */
    private int pharmacyId;
    /**
     * Backing list for the adapter; it is only cleared and refilled in place, never reassigned.
     */
    private List<MainMainSearchBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Built by the first setDataBean call and kept when the view is recreated.
     */
    private CommonAdapter<MainMainSearchBean.DataBean.ListBean> mAdapter;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * 1-based page number sent with each request.
     */
    private int mPage = 1;
    /**
     * True while the last response's current page differs from its total page count.
     */
    private boolean mIsHasNextPage;
    private ShapeLoadingDialog mShapeLoadingDialog;

    /**
     * Creates the fragment with type stored in its arguments under the key "type".
     */
    public static MainSearchShangpinFragment getInstance(int type) {
        MainSearchShangpinFragment mainSearchShangpinFragment = new MainSearchShangpinFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        mainSearchShangpinFragment.setArguments(bundle);
        return mainSearchShangpinFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_mainsearchshangpin, container, false);
        // Must run before initView, which dereferences the injected mRecyclerview and
        // mTwinklingRefreshLayout.
        ButterKnife.inject(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests that initNetWork tagged with this fragment, so their callbacks do not
        // run against a destroyed fragment.
        OkGo.getInstance().cancelTag(this);
    }

    public void initView() {
        // initNetWork tolerates this being null, as when a search runs before the view has been
        // created.
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // A recreated view gets the adapter that setDataBean built for the old one.
        if (mAdapter != null) mRecyclerview.setAdapter(mAdapter);
        setTwinklingRefreshLayout();
    }

    /**
     * Only stores the keyword; the next initNetWork call sends it.
     */
    public void setSearchKey(String searchKey) {
        mSearchKey = searchKey;
    }

    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(getContext()));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Pull-down always restarts from the first page, so setDataBean clears mList
                // before adding.
                mPage = 1;
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: on page 2 with a next page, mPage becomes 3 and page 3 is requested;
                // without one the footer is stopped and no request is made.
                if (mIsHasNextPage) {
                    mPage++;
                    initNetWork();
                } else {
                    EndRefresh();
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }
        });
    }

    /**
     * 强制从第一页重新搜索
     */
    public void forceSearch() {
        mPage = 1;
        initNetWork();
    }

    /**
     * Builds a POST for the current mSearchKey and mPage, shows the loading dialog, and sends the
     * result to setDataBean or rolls mPage back on failure.
     */
    public void initNetWork() {
        // 未指定药房时搜索全部商品，否则只搜索该药房的商品
        PostRequest post;
        if (mPharmacyId == -1) {
            post = OkGo.post("http://shop.example/api/main/mainSearch");
            post.params("keyWord", mSearchKey);
        } else {
            post = OkGo.post("http://shop.example/api/pharmacy/searchPharmacyWares");
            post.params("pharmacyId", mPharmacyId);
            post.params("keyword", mSearchKey);
        }
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.show();
        }
        // Tagging with this ties the request to the cancelTag call in onDestroy.
        post.params("page", mPage).tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("bean", s);
                        if (mShapeLoadingDialog != null) {
                            mShapeLoadingDialog.dismiss();
                        }
                        // Codes 200 and 201 both load the data, and 201 also shows the server
                        // message; any other code keeps the list and undoes the page step, so a
                        // failed page 3 sets mPage back to 2.
                        bean = JsonUtil.parseJsonToBean(s, MainMainSearchBean.class);
                        if (bean.getCode() == 200) {
                            setDataBean(bean.getData());
                        } else if (bean.getCode() == 201) {
                            setDataBean(bean.getData());
                            ToastUtil.showToast(bean.getMessage());
                        } else if (mPage > 1) {
                            mPage--;
                        }
                        // Stops whichever of the refresh or load-more animations triggered this
                        // request.
                        EndRefresh();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Same rollback as a non-success code, so a retried load-more asks for the
                        // failed page again; page 1 is left as is.
                        if (mPage > 1) mPage--;
                        EndRefresh();
                        if (mShapeLoadingDialog != null) {
                            mShapeLoadingDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * Hides the soft keyboard using the decor view's window token; the fragment must be attached,
     * since this uses getContext and getActivity.
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                getContext().getSystemService(getContext().INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * A null dataBean empties the list on any page; otherwise page 1 replaces the contents and
     * later pages append.
     */
    public void setDataBean(MainMainSearchBean.DataBean dataBean) {
        if (dataBean != null) {
            List<MainMainSearchBean.DataBean.ListBean> list = dataBean.getList();
            int size = list.size();
            // Example: currentPage 3 of totalPage 3 gives false and load-more stops; 2 of 3 gives
            // true.
            mIsHasNextPage = (dataBean.getCurrentPage() == dataBean.getTotalPage()) ? false : true;
            if (mPage == 1) {
                mList.clear();
            }
            mList.addAll(dataBean.getList());
        } else {
            mList.clear();
        }
        // The first call creates the adapter over mList and attaches it; later calls only notify,
        // because the adapter already reads mList.
        if (mAdapter == null) {
            mAdapter = new CommonAdapter<MainMainSearchBean.DataBean.ListBean>(App.context, R.layout.item_commodity_getlistbymenu, mList) {
                @Override
                protected void convert(ViewHolder holder, final MainMainSearchBean.DataBean.ListBean item, final int position) {
                    holder.setText(R.id.tv_commoditygetListByMenu_title, item.getName() + "");
                    holder.setText(R.id.tv_commoditygetListByMenu_cut, "¥" + item.getBetterPrice());
                    holder.setText(R.id.tv_commoditygetListByMenu_lebi, "现金 " + item.getBetterPrice());
                    holder.setText(R.id.tv_commoditygetListByMenu_shengchanchangjia, item.getProductionEnterprises() + "");
                    holder.setText(R.id.tv_commoditygetListByMenu_kedikoutongbi, item.getDeduction() + "");   //可抵扣消费金额
                    TextView origin_price = holder.getView(R.id.tv_commoditygetListByMenu_price);
                    TextView tv_commoditygetListByMenu_kedikoutongbi = holder.getView(R.id.tv_commoditygetListByMenu_kedikoutongbi);
                    DecimalFormat df = new DecimalFormat("#.00");
                    // Replaces the text set a few lines above; the deduction is divided by 100, so
                    // 250 shows as 2.5.
                    tv_commoditygetListByMenu_kedikoutongbi.setText("可使用消费金：" + Double.valueOf(item.getDeduction()) / 100);
                    TextView tv_commoditygetListByMenu_shengchanchangjia = holder.getView(R.id.tv_commoditygetListByMenu_shengchanchangjia);
                    tv_commoditygetListByMenu_shengchanchangjia.setVisibility(View.VISIBLE);
                    // Rows are recycled, so both branches set visibility explicitly to clear any
                    // state left by a previously bound item.
                    if (item.getPharmacyName() == null) {
                        TextView tv_commoditygetListByMenu_yaofang = holder.getView(R.id.tv_commoditygetListByMenu_yaofang);
                        tv_commoditygetListByMenu_yaofang.setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.tv_commoditygetListByMenu_yaofang).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_commoditygetListByMenu_yaofang, item.getPharmacyName() + "");
                    }
                    if (item.getSupportReimburse() == 1) {
                        holder.getView(R.id.btn_baoxiao).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.btn_baoxiao).setVisibility(View.GONE);
                    }
                    origin_price.setText("¥" + item.getOriginalPrice());
                    //中间的划线
                    origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    ImageView iv_commoditygetListByMenu_img = holder.getView(R.id.iv_commoditygetListByMenu_imgUrl);
                    // The item's image path is appended to the site root to form the full URL.
                    ImageUtils.showImageOriginalNo(App.context, "http://shop.example/" + item.getImgurl(), iv_commoditygetListByMenu_img);
                    //药房类型
                    Button btn_ziying = holder.getView(R.id.btn_ziying);
                    pharmacyId = item.getPharmacyId();
                    // Pharmacy id 0 shows btn_ziying and opens HealthstoreFeishangjiaAtcivity on
                    // click; any other id hides it and opens Business_Product_DetailsActivity with
                    // parameter 2.
                    if (pharmacyId == 0) {
                        btn_ziying.setVisibility(View.VISIBLE);
                    } else {
                        btn_ziying.setVisibility(View.GONE);
                    }
                    if (pharmacyId == 0) {
                        holder.getView(R.id.ll_commoditygetListByMenu).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(App.context, HealthstoreFeishangjiaAtcivity.class);
                                // Reads the id from mList at the position captured when this row
                                // was bound.
                                intent.putExtra("id", mList.get(position).getId());
                                startActivity(intent);
                            }
                        });
                    } else {
                        holder.getView(R.id.ll_commoditygetListByMenu).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(App.context, Business_Product_DetailsActivity.class);
                                intent.putExtra("id", mList.get(position).getId());
                                intent.putExtra("parameter", 2);
                                startActivity(intent);
                            }
                        });
                    }
                }
            };
            mRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Finishes both animations, because either a pull-down or a load-more may have started the
     * request.
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

}
