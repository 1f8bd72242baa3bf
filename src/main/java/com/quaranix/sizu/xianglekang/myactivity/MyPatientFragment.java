/*
 * Shows a vertical, pull-to-refresh list of PatientBean rows with a head image, age, name, sex and
 * status. onCreateView inflates the layout, injects the list and refresh layout, reads the saved
 * token, and runs initViews, which also installs the adapter over an empty list before the first
 * load and listener setup. A pull-down sets mPage back to 1, while a pull-up raises it only while
 * mIsHasNextPage holds; both go through initNetWork, and otherwise the header and footer are
 * stopped.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.mvp.presenter.CommodityFragmentPresenter;
import com.quaranix.sizu.xianglekang.mybean.PatientBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.zennora.utils.SPUtils;

public class MyPatientFragment extends Fragment {

    private String TAG = "MyPatientFragment";
    private View mView;

    private CommodityFragmentPresenter mCommodityFragmentPresenter;

    /**
     * Package-private so the injector class can assign it during ButterKnife.inject.
     */
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;

    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerView;
    private CommonAdapter<PatientBean> mAdapter;
    /**
     * Created empty in initViews just before setDataBean wraps it, so the list starts with zero
     * rows.
     */
    private ArrayList<PatientBean> mListBeen;

    private ShapeLoadingDialog mShapeLoadingDialog;

    /**
     * One-based page counter. For example, starting at 1, two successful pull-ups give 3, and a
     * pull-down sets it back to 1.
     */
    private int mPage = 1;

    /**
     * False by default. While false, a pull-up ends loading with a toast instead of requesting
     * another page.
     */
    private boolean mIsHasNextPage;

    private ShowViewDialogEvaluate mShowViewDialogEvaluate;

    /**
     * Stored token, or an empty string when the key "token" is absent.
     */
    private String mToken;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The null root means the container is not used and the root's layout parameters are not
        // applied against a parent.
        mView = inflater.inflate(R.layout.fragment_commodity, null);
        // Has to come before initViews, since initViews and the refresh setup use mRecyclerView
        // and mTwinklingRefreshLayout.
        ButterKnife.inject(this, mView);
        mToken = (String) SPUtils.get(App.context, "token", "");
        initViews();
        AfterViewLogic();
        return mView;
    }

    private void initViews() {
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getContext());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        // Vertical linear layout with default add and remove animations.
        mRecyclerView.setLayoutManager(linearLayoutManager2);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mListBeen = new ArrayList<>();
        // Needs mListBeen created on the line above, because the adapter is built over that list.
        setDataBean();
        mShowViewDialogEvaluate = new ShowViewDialogEvaluate(getContext());
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        // The loading dialog stays open when the user touches outside it.
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
    }


    public void setDataBean() {
        // Binds each row from the PatientBean at its position using the item_mypatient layout.
        mAdapter = new CommonAdapter<PatientBean>(getContext(), R.layout.item_mypatient, mListBeen) {
            @Override
            protected void convert(ViewHolder holder, PatientBean patientBean, int position) {
                ImageView imageView = (ImageView) holder.getView(R.id.item_mypatient_head);
                // The host prefix is joined to getHeadImg, so a null value yields "null" at the
                // end of the URL.
                ImageUtils.showImage(App.context, "http://app-host.example/"+patientBean.getHeadImg(), imageView);
                // The + "" conversion shows null fields as the text "null" and turns numbers into
                // text.
                holder.setText(R.id.item_mypatient_age, patientBean.getAge() + "");
                holder.setText(R.id.item_mypatient_name, patientBean.getName() + "");
                holder.setText(R.id.item_mypatient_sex, patientBean.getSex() + "");
                holder.setText(R.id.item_mypatient_status, patientBean.getStatus() + "");
                holder.getView(R.id.item_patient_root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }

        };
        // Replaces any existing adapter, so calling this again rebuilds all rows.
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The first load happens before the refresh listeners are attached.
     */
    public void AfterViewLogic() {
        initNetWork();
        setTwinklingRefreshLayout();
    }

    /**
     * 下拉刷新，上拉加载
     */
    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(getContext()));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down always restarts at page 1.
                mPage = 1;
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Only moves to the next page when one is known to exist.
                if (mIsHasNextPage) {
                    mPage++;
                    initNetWork();
                } else {
                    // Ends the footer animation before showing the no-more toast.
                    EndRefresh();
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }
        });
    }

    /**
     * Closes both the load-more footer and the refresh header, so either gesture can be ended
     * here.
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    /**
     * Installs a fresh adapter over the current mListBeen.
     */
    private void responseRefreshData() {
        setDataBean();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initNetWork() {

    }

}
