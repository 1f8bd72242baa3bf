/*
 * Shows a store's home tab: a banner, a five-column category grid, a horizontal list of cut items
 * and a vertical list of flag items. All of it is filled from data the hosting
 * NearpharmacyShangjiadianpuHome activity already holds, with no request of its own.
 * setCountLayout inflates and binds the views, initView configures the three lists over empty
 * backing lists, and loadData copies the host's lists into those same list objects and notifies
 * the adapters. Taps on grid items, cut items, banner images and the two Recommend/Promotion links
 * each start an activity with extras. onDestroyView unbinds the views and cancels OkGo requests
 * tagged with this fragment.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity;
import com.quaranix.sizu.xianglekang.activity.ClassificationsActivity;
import com.quaranix.sizu.xianglekang.activity.ConfirmorderActivity;
import com.quaranix.sizu.xianglekang.activity.NearpharmacyShangjiadianpuHome;
import com.quaranix.sizu.xianglekang.adapter.CutListBeanAdapater;
import com.quaranix.sizu.xianglekang.adapter.FlagBeanAdapter;
import com.quaranix.sizu.xianglekang.adapter.MyRecyclerAdapter;
import com.quaranix.sizu.xianglekang.adapter.NearClassificationAdapter;
import com.quaranix.sizu.xianglekang.base.BaseFragment;
import com.quaranix.sizu.xianglekang.bean.ChartAddBase;
import com.quaranix.sizu.xianglekang.bean.PharmacyGetMainBean;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.widget.BannerUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class NearpharmacyShangjiadianpuShouyeFragment extends BaseFragment implements MyRecyclerAdapter.OnItemClickListener {
    @InjectView(R.id.rv_shangjiadianpushouye_hengxiang)
    RecyclerView mRecyclerviewHORIZONTAL;
    /**
     * Adapter for the horizontal cut list, given mCutList as its data.
     */
    private CutListBeanAdapater mAdapter;
    private List<PharmacyGetMainBean.DataBean.CutListBean> cutList;
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @InjectView(R.id.classification_RecyclerView)
    RecyclerView mClassificationRecyclerView;
    private NearClassificationAdapter mNearClassificationAdapter;
    /**
     * Data list given to the category grid adapter; loadData appends the host's categories to it.
     */
    private ArrayList<PharmacyGetMainBean.DataBean.ClassifyBean> classify_menuName;
    @InjectView(R.id.banner_Near)
    Banner mBannerNear;
    private FlagBeanAdapter mFlagBeanAdapter;
    private List<PharmacyGetMainBean.DataBean.FlagBean> flagList;
    private Boolean isInitCache=false;
    @InjectView(R.id.linear_Recommend)
    LinearLayout mLinearRecommend;
    @InjectView(R.id.linear_Promotion)
    LinearLayout mLinearPromotion;

    private int mTotalPage=0;
    private int mCurrentPage=0;
    private String data;

    private String mToken;
    private PharmacyGetMainBean bean;
    private int mPharmacyId;
    /**
     * Lists given to the horizontal and vertical adapters; loadData appends the host's cut and
     * flag items to them.
     */
    private List<PharmacyGetMainBean.DataBean.CutListBean> mCutList;
    private List<PharmacyGetMainBean.DataBean.FlagBean> mFlag;

    @Override
    public View setCountLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_shangjiadianpushouye, null);
        ButterKnife.inject(this, view);
        return view;
    }


    @Override
    public void initView() {
        // The token is read through SPUtils with an empty-string default and handed to
        // FlagBeanAdapter.
        mToken = (String) SPUtils.get(getContext(), "token", "");
        // The cast requires the host activity to be NearpharmacyShangjiadianpuHome; any other host
        // throws ClassCastException here.
        mPharmacyId = ((NearpharmacyShangjiadianpuHome) getActivity()).pharmacyId;

        // The category grid shows five items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        // Each of the three lists has auto-measure on and nested scrolling off, so it measures to
        // its content and takes no part in nested scrolling.
        mClassificationRecyclerView.setNestedScrollingEnabled(false);
        mClassificationRecyclerView.setLayoutManager(layoutManager);
        mClassificationRecyclerView.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        layoutManager1.setAutoMeasureEnabled(true);
        mRecyclerviewHORIZONTAL.setNestedScrollingEnabled(false);
        mRecyclerviewHORIZONTAL.setLayoutManager(layoutManager1);
        mRecyclerviewHORIZONTAL.setItemAnimator(new DefaultItemAnimator());


        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager2.setAutoMeasureEnabled(true);
        mRecyclerview.setNestedScrollingEnabled(false);
        mRecyclerview.setLayoutManager(layoutManager2);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());


        // initView must run before loadData: loadData appends to these three list objects and
        // notifies these adapters, and would throw on a null list or adapter.
        classify_menuName = new ArrayList<>();
        mNearClassificationAdapter = new NearClassificationAdapter(getContext(), classify_menuName);
        mClassificationRecyclerView.setAdapter(mNearClassificationAdapter);

        mCutList = new ArrayList<>();
        mAdapter = new CutListBeanAdapater(getContext(), mCutList);
        mRecyclerviewHORIZONTAL.setAdapter(mAdapter);
        mFlag = new ArrayList<>();
        mFlagBeanAdapter = new FlagBeanAdapter(getContext(), mToken, mFlag);
        mRecyclerview.setAdapter(mFlagBeanAdapter);
        // The listeners are added to the RecyclerViews, not to the adapters, so running initView a
        // second time would stack a second listener on each list.
        setAdapterItmeOnClicks();
    }

    private void setAdapterItmeOnClicks() {
        mClassificationRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped item is cast to ClassifyBean, so this grid's adapter must hold those
                // beans.
                PharmacyGetMainBean.DataBean.ClassifyBean classifyBean = (PharmacyGetMainBean.DataBean.ClassifyBean) adapter.getItem(position);
                int menuId = classifyBean.getMenuId();
                String menuName = classifyBean.getMenuName();
                Intent intent = new Intent(getContext(), ClassificationsActivity.class);
                // A category tap sends its own menu id and name with isFlag and isCut both false.
                // The two links in onClick instead send id 0 and set one of the flags.
                intent.putExtra("id", menuId);
                intent.putExtra("menuName", menuName);
                intent.putExtra("pharmacyId", mPharmacyId);
                intent.putExtra("isFlag", false);
                intent.putExtra("isCut", false);
                startActivity(intent);
            }
        });
        mRecyclerviewHORIZONTAL.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A cut item tap opens the product details screen for that item's id with
                // parameter 2; banner taps open the same screen with parameter 1.
                PharmacyGetMainBean.DataBean.CutListBean headline = (PharmacyGetMainBean.DataBean.CutListBean) adapter.getItem(position);
                int id = headline.getId();
                Intent intent = new Intent(getContext(), Business_Product_DetailsActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("parameter", 2);
                startActivity(intent);
            }
        });
    }

    @Override
    public void loadData() {
        // The data comes from the host activity, which must have loaded it before this runs, or
        // the tab stays empty.
        PharmacyGetMainBean.DataBean dataBeans = ((NearpharmacyShangjiadianpuHome) getActivity()).getDataBeans();

        // The banner is filled only when there is at least one image; otherwise it keeps the
        // visibility its layout gives it.
        if (dataBeans != null && dataBeans.getImages() != null && dataBeans.getImages().size() > 0) {
            List<PharmacyGetMainBean.DataBean.ImagesBean> topBanner = dataBeans.getImages();
            ArrayList<String> bannerList = new ArrayList<>();

            for (int i = 0; i < topBanner.size(); i++) {
                // Each stored image path is appended to the fixed base URL, giving one banner URL
                // per image in topBanner's order.
                String imageUrl = "http://shop.example/" + topBanner.get(i).getImageUrl();
                bannerList.add(imageUrl);
            }
            if (bannerList.size() > 0) {
                mBannerNear.setVisibility(View.VISIBLE);
            }
            // topBanner is passed along so that a banner tap can be mapped back to that image's
            // waresId.
            setBannerData(topBanner, mBannerNear, bannerList);
        }




        // Null host data leaves all three lists empty, and no adapter is notified.
        if (dataBeans == null) {
            return;
        }
        // Requires the classify, cut and flag lists of dataBeans to be non-null; none of them is
        // checked from here on.
        List<PharmacyGetMainBean.DataBean.ClassifyBean> classify = dataBeans.getClassify();
        // addAll appends without clearing, so a second loadData call would show every item twice.
        classify_menuName.addAll(classify);

        List<PharmacyGetMainBean.DataBean.CutListBean> cutList = dataBeans.getCutList();
        mCutList.addAll(cutList);


        List<PharmacyGetMainBean.DataBean.FlagBean> flag = dataBeans.getFlag();
        mFlag.addAll(flag);


        // The three adapters are notified only after all three lists are filled.
        mNearClassificationAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        mFlagBeanAdapter.notifyDataSetChanged();
    }

    private void setAddChart(int wid, int number) {
        OkGO_Group.ChartAdds(this, mToken, 0, wid, 1, false, number, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e(NearpharmacyShangjiadianpuShouyeFragment.this.getClass().getName(), s);
                final ChartAddBase chartAddBase = JsonUtil.parseJsonToBean(s, ChartAddBase.class);
                if (chartAddBase.getCode() == 202) {
                    ToastUtil.showToast("成功添加购物车");
                    final int data = chartAddBase.getData();
                    Intent intent = new Intent(getContext(), ConfirmorderActivity.class);
                    ArrayList<Integer> chartIds = new ArrayList<>();
                    chartIds.add(data);
                    intent.putIntegerArrayListExtra("chartIds", chartIds);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(chartAddBase.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.error));
            }
        });
    }

    /**
     * BannerUtils gets the URL list to show and a tap callback. bannerList and topBanner share
     * indexes because bannerList was built from topBanner.
     */
    private void setBannerData(final List<PharmacyGetMainBean.DataBean.ImagesBean> topBanner, Banner mBannerNear, ArrayList<String> bannerList) {
        BannerUtils bannerUtils = new BannerUtils();
        bannerUtils.setInfinite(mBannerNear, bannerList);
        bannerUtils.setOnImageClickList(new BannerUtils.OnItemClickListener() {
            @Override
            public void onItemOnClickList(int position) {
                // The banner's position is treated as one-based: a tap reported at position 1
                // reads topBanner.get(0), and position 3 reads get(2).
                int waresId = topBanner.get(position - 1).getWaresId();
                Intent intent = new Intent(getContext(), Business_Product_DetailsActivity.class);
                intent.putExtra("id", waresId);
                intent.putExtra("parameter", 1);
                startActivity(intent);
            }
        });
    }


    @Override
    public void onItemClick(View view, int position) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // reset nulls the six bound view fields, so they hold no views until the next inject.
        ButterKnife.reset(this);
        // Cancels OkGo requests tagged with this fragment, so they stop once the view is gone.
        OkGo.getInstance().cancelTag(this);
    }

    @OnClick({R.id.linear_Recommend, R.id.linear_Promotion})
    public void onClick(View view) {
        // A tap that NoDoubleClickUtils reports as a double click is dropped, so a quick repeat
        // does not open a second screen.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.linear_Recommend:
                // Both links open ClassificationsActivity with id 0 and the store's pharmacyId.
                // Recommend sets isFlag true and Promotion sets isCut true, so the two differ only
                // in those flags and the title sent as menuName.
                Intent intent = new Intent(getContext(), ClassificationsActivity.class);
                intent.putExtra("id", 0);
                intent.putExtra("menuName", "店铺推荐");
                intent.putExtra("pharmacyId", mPharmacyId);
                intent.putExtra("isFlag", true);
                intent.putExtra("isCut", false);
                startActivity(intent);
                break;
            case R.id.linear_Promotion:
                Intent intent1 = new Intent(getContext(), ClassificationsActivity.class);
                intent1.putExtra("id", 0);
                intent1.putExtra("menuName", "促销活动");
                intent1.putExtra("pharmacyId", mPharmacyId);
                intent1.putExtra("isFlag", false);
                intent1.putExtra("isCut", true);
                startActivity(intent1);
                break;
        }
    }
}
