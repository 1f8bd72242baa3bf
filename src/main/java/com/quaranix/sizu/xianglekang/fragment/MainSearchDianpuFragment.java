/*
 * Searches stores by a key string and shows the pages of results in a pull-to-refresh list. A
 * caller sets the key with setSearchKey and starts with firstSearch. Pulling down reloads page 1,
 * and pulling up asks for the next page while the server reports one. search sends the key and
 * page as query parameters, parses the JSON reply with Gson, and either replaces or extends mList,
 * which the nested StoreAdapter draws as rows with a logo, name, five-star rating and location.
 * mPage and mIsHasNextPage carry paging state between calls, and requests tagged with the fragment
 * are cancelled when its view goes away.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.bean.StoreSearchBean;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MainSearchDianpuFragment extends Fragment {


    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * This is the same list instance the adapter renders, so it is changed in place and the
     * adapter notified, never replaced.
     */
    private ArrayList<StoreSearchBean.DataBean.ListBean> mList = new ArrayList<>();
    private StoreAdapter mAdapter;
    private String mSearchKey;

    private ShapeLoadingDialog mShapeLoadingDialog;

    /**
     * Set from each successful reply; load-more only fetches again while it is true.
     */
    private boolean mIsHasNextPage;
    /**
     * Last page appended to mList; the next load-more requests mPage + 1.
     */
    private int mPage = 1;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mainsearchdianpu, null);
        ButterKnife.inject(this, view);
        // Nothing is fetched on creation; rows appear only after a key is set and firstSearch or a
        // refresh runs.
        initView();
        return view;
    }

    public void initView() {
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mAdapter = new StoreAdapter(getContext(), mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerview.setAdapter(mAdapter);
        setTwinklingRefreshLayout();
    }

    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(getContext()));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Without a key there is nothing to reload, so the header animation is closed
                // straight away.
                if (mSearchKey != null && !mSearchKey.isEmpty()) {
                    search(1);
                } else {
                    EndRefresh();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (mIsHasNextPage) {
                    search(mPage + 1);
                } else {
                    EndRefresh();
                }
            }
        });
    }

    /**
     * Only stores the key; no request is sent until firstSearch or a refresh.
     */
    public void setSearchKey(String searchKey) {
        mSearchKey = searchKey;
    }

    public void firstSearch() {
        mPage = 1;
        search(1);
    }

    public void search(int pageNumber) {
        // A null or empty key sends no request.
        if (mSearchKey == null || mSearchKey.length() == 0) {
            return;
        }
        // The fragment is the request tag, so cancelTag in onDestroyView can drop the call.
        OkGo.get("http://shop-api.example/api/main/mainSearch_pharmacy")
                .tag(this)
                .params("key", mSearchKey)
                .params("page", pageNumber)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        StoreSearchBean storeSearchBean = new Gson().fromJson(s, StoreSearchBean.class);
                        // A reply with another code or no data leaves the list and the paging
                        // state as they were.
                        if (storeSearchBean.getCode() == 200 && storeSearchBean.getData() != null) {
                            mIsHasNextPage = storeSearchBean.getData().isHasNextPage();

                            // Page 1 replaces all rows and resets mPage. Later pages are appended
                            // and only the new range is announced. For example, with 20 rows held
                            // and 10 returned, positions 20 to 29 are inserted and mPage moves
                            // from 1 to 2.
                            if (pageNumber == 1) {
                                mList.clear();
                                mList.addAll(storeSearchBean.getData().getList());
                                mPage = 1;
                                mAdapter.notifyDataSetChanged();
                            } else {
                                int position = mList.size();
                                mList.addAll(storeSearchBean.getData().getList());
                                mPage++;
                                mAdapter.notifyItemRangeInserted(position, storeSearchBean.getData().getList().size());
                            }


                        }
                    }

                    @Override
                    public void onCacheError(Call call, Exception e) {
                        super.onCacheError(call, e);
                    }

                    // onAfter runs once the request is done, whether it succeeded or failed, so it
                    // is the one place that stops both the refresh and load-more animations.
                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        EndRefresh();
                    }
                });
    }

    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    /**
     * Declared as an inner class so its click handler can call the fragment's getContext and
     * startActivity.
     */
    public class StoreAdapter extends BaseQuickAdapter<StoreSearchBean.DataBean.ListBean, BaseViewHolder> {
        private Context mContext;

        public StoreAdapter(Context mContext, ArrayList<StoreSearchBean.DataBean.ListBean> data) {
            super(R.layout.item_shop_fragment, data);
            this.mContext = mContext;
        }

        @Override
        protected void convert(BaseViewHolder helper, StoreSearchBean.DataBean.ListBean item) {
            final LinearLayout itemLinearInfo = (LinearLayout) helper.getView(R.id.item_linear_info);  //商店的详情
            helper.setText(R.id.tv_pharmacyName, item.getName());  //商店的名字
            final ImageView imageView = (ImageView) helper.getView(R.id.img_pharmacyLogo);
            Object tag = imageView.getTag(R.id.img_pharmacyLogo);
            if (tag != null) {
                int tagPosition = (int) tag;
                int realPosition = helper.getPosition();
            }

            // The stored logo path is joined to the server base address, and the view's position
            // is then kept in a tag.
            ImageUtils.showImageOriginalNo(mContext, "http://shop-api.example/" + item.getLogo(), imageView);
            imageView.setTag(R.id.img_pharmacyLogo, helper.getPosition());  //商店的头像
            //星星
            ImageView imgShop01 = (ImageView) helper.getView(R.id.img_shop_01);
            ImageView imgShop02 = (ImageView) helper.getView(R.id.img_shop_02);
            ImageView imgShop03 = (ImageView) helper.getView(R.id.img_shop_03);
            ImageView imgShop04 = (ImageView) helper.getView(R.id.img_shop_04);
            ImageView imgShop05 = (ImageView) helper.getView(R.id.img_shop_05);

            List<ImageView> list = new ArrayList<>();
            list.add(imgShop01);
            list.add(imgShop02);
            list.add(imgShop03);
            list.add(imgShop04);
            list.add(imgShop05);

            // Fills stars up to the average score. With a score of 3, stars 0 to 2 get the filled
            // image and stars 3 and 4 the empty one.
            for (int i = 0; i < 5; i++) {
                if (i < item.getScoreAVG()) {
                    list.get(i).setImageResource(R.drawable.xin_01);
                } else {
                    list.get(i).setImageResource(R.drawable.xin);
                }
            }

            // The score text is always cleared.
            helper.setText(R.id.tv_scoreAvg, "");  //评分

            //删除图片
            helper.addOnClickListener(R.id.item_delete);
            if (helper.getLayoutPosition() == 0) {
            }
            // The delete view is registered above as an adapter child click target. Rows with a
            // location text show it and hide delete, while rows without one show an empty location
            // and a visible delete button.
            if (item.getAllPosition() != null) {
                helper.setText(R.id.tvLocal, item.getAllPosition());
                helper.getView(R.id.item_delete).setVisibility(View.GONE);
            } else {
                helper.setText(R.id.tvLocal, "");
                helper.getView(R.id.item_delete).setVisibility(View.VISIBLE);
            }

            //进入商家界面点击事件
            itemLinearInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the info area opens the store page with this row's id as the
                    // pharmacyId extra.
                    int pharmacyId = item.getId();

                    Intent intent = new Intent(getContext(), NearpharmacyShangjiadianpuHome.class);
                    intent.putExtra("pharmacyId", pharmacyId);
                    startActivity(intent);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
    }
}
