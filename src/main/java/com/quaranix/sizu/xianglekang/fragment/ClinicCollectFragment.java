/*
 * Shows a paged, pull-to-refresh list of collected entries of one kind, chosen by the "type"
 * argument. Once the view exists it builds CAdapter over the shared mList, sets up the layout
 * manager and the refresh header and footer, then requests page 1. A pull-down reloads page 1 and
 * replaces the list; a pull-up requests mPage + 1 and appends it. Only a response with code 200
 * changes mList, mPage or the next-page flag, and onAfter stops both refresh animations. Tapping a
 * row starts a detail screen for a result with mType as the request code; a result code of 1 for
 * the same type reloads page 1.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.app.Activity;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengYishengliebiaogengduoAcitivity;
import com.quaranix.sizu.xianglekang.activity.NonShopInstitutionActivity;
import com.quaranix.sizu.xianglekang.bean.DoctorListCollectBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class ClinicCollectFragment extends Fragment {

    private View mView;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerView;
    private String TAG = "CommodityFragment";

    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    /**
     * These tell the callback in RequestNetwork whether to replace mList or append to it.
     */
    int REFRESH = 1;
    int LOADMORE = 2;
    /**
     * Last page merged into mList. A refresh sets it to 1 and each successful load-more adds 1, so
     * a failed load-more leaves it unchanged and the next pull-up asks for the same page again.
     */
    private int mPage;


    /**
     * Backing list given to CAdapter. It is changed in place and then notifyDataSetChanged is
     * called, so the adapter keeps reading this same list object.
     */
    List<DoctorListCollectBean.DataBean.ListBean> mList = new ArrayList<>();
    CAdapter mCAdapter;
    private boolean mIsHasNextPage;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private int mType;
    private String mToken;

    /**
     * Puts the type in the arguments bundle, which the framework keeps when it recreates the
     * fragment; onCreate reads it back into mType.
     */
    public static ClinicCollectFragment getInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ClinicCollectFragment collectFragment = new ClinicCollectFragment();
        collectFragment.setArguments(args);
        return collectFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the fragment to be built through getInstance; without arguments getArguments()
        // returns null and this line throws.
        mType = getArguments().getInt("type");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_commodity, null);
        // Fills mRecyclerView and mTwinklingRefreshLayout through the generated injector, so this
        // must run before initViews uses them.
        ButterKnife.inject(this, mView);
        return mView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter and the refresh listeners are set up first, and the first request comes
        // last, so its callback finds the adapter already in place.
        initViews();
        initData();
        setTwinklingRefreshLayout();
        // The token is read from SPUtils on every request, with an empty string when none is
        // stored.
        RequestNetwork(1, (String) SPUtils.get(getContext(), "token", ""), REFRESH);
    }


    private void initViews() {
        mShapeLoadingDialog = new ShapeLoadingDialog(getContext());
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.Load));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        // initData runs right after and sets a new layout manager in place of this one.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // CAdapter uses mType to decide whether the address line is shown and which detail screen
        // a tap opens.
        mCAdapter = new CAdapter(R.layout.item_coll, mList, mType);
        mRecyclerView.setAdapter(mCAdapter);

    }


    private void initData() {

        //设置 Item 增加、移除动画
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //设置 添加 分割线
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(), DividerItemDecoration.VERTICAL));
        //设置 RecyclerView 管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //添加上之后，RecyclerView的宽高会按 match or wrap 测量
        layoutManager.setAutoMeasureEnabled(true);
        //为 RecyclerView 设置 管理器
        mRecyclerView.setLayoutManager(layoutManager);
    }


    //设置刷新
    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(App.context));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(App.context));
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down always starts again from page 1 with REFRESH, so the callback clears
                // mList first.
                RequestNetwork(1, (String) SPUtils.get(getContext(), "token", ""), REFRESH);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Asks for the page after the last one merged; mPage only moves forward when that
                // response comes back with code 200.
                RequestNetwork(mPage + 1, (String) SPUtils.get(getContext(), "token", ""), LOADMORE);
            }
        });
    }


    /**
     * Fetches one page of collected entries of type mType for the token and merges it as
     * refreshOrLoadmore says. The request is tagged with this fragment so onDestroy can cancel it.
     */
    public void RequestNetwork(final int page, String token, final int refreshOrLoadmore) {
        OkGO_Group.CollectionGetShangPins(this, token, mType, page, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                DoctorListCollectBean doctorListCollectBean = JsonUtil.parseJsonToBean(s, DoctorListCollectBean.class);
                // Any code other than 200 falls through the switch and leaves mList, mPage and
                // mIsHasNextPage as they were.
                switch (doctorListCollectBean.getCode()) {
                    case 200:
                        List<DoctorListCollectBean.DataBean.ListBean> list = doctorListCollectBean.getData().getList();
                        if (refreshOrLoadmore == REFRESH) {
                            mList.clear();
                            mList.addAll(doctorListCollectBean.getData().getList());
                            // Example: after pages 1 and 2 are loaded mPage is 2. A pull-down
                            // resets it to 1 and leaves only page 1's entries, and the next
                            // pull-up asks for page 2 again.
                            mPage = 1;
                            mCAdapter.notifyDataSetChanged();

                        } else {
                            mList.addAll(doctorListCollectBean.getData().getList());
                            // Adds 1 rather than storing page, so the response is taken to be
                            // mPage + 1, the page that onLoadMore asked for.
                            mPage += 1;
                            mCAdapter.notifyDataSetChanged();
                        }
                        mIsHasNextPage = doctorListCollectBean.getData().isIsHasNextPage();
                        break;
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                // onAfter runs after success or error, so both the header and footer animations
                // stop whichever gesture started the request.
                mTwinklingRefreshLayout.finishRefreshing();
                mTwinklingRefreshLayout.finishLoadmore();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only when the detail screen returns result code 1 and the request code
        // equals this fragment's type; a result for another type is ignored.
        if (resultCode == 1) {
            if (mType == requestCode) {
                RequestNetwork(1, (String) SPUtils.get(getContext(), "token", ""), REFRESH);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request that RequestNetwork tagged with this fragment.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Binds each collected entry to an item_coll row and opens the matching detail screen on a
     * tap. It is static and gets the type through its constructor, so it holds no reference to the
     * fragment.
     */
    static class CAdapter extends BaseQuickAdapter<DoctorListCollectBean.DataBean.ListBean, BaseViewHolder> {
        int mType;

        public CAdapter(int layoutResId, List<DoctorListCollectBean.DataBean.ListBean> data, int type) {
            super(layoutResId, data);
            this.mType = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, final DoctorListCollectBean.DataBean.ListBean item) {
            final ImageView imageView = helper.getView(R.id.iv_yiyuan_coverImg);
            //加载相应的图片
            if (item.getImg().contains("http")) {
                // An image path that contains "http" is used as a full URL; any other path gets a
                // fixed image host in front. In both cases every '&' is removed first.
                ImageUtils.showImageOriginal(imageView.getContext(), item.getImg().replace("&", ""), imageView);
            } else {
                ImageUtils.showImageOriginal(imageView.getContext(), "http://images.example/" + item.getImg().replace("&", ""), imageView);
            }
            helper.setText(R.id.tv_yiyuan_name, item.getName());//名字
            TextView baoming= helper.getView(R.id.yiyuan_baoming);
            // The sign-up label is hidden on every collected row.
            baoming.setVisibility(View.GONE);

            if (mType == 4 || mType == 5) {//养老院或者助老院
                // Only types 4 and 5 show the address block, and its text is set only when the
                // entry has an address.
                helper.getView(R.id.vgLocal).setVisibility(View.VISIBLE);
                String allPosition = item.getAllPosition();
                if (allPosition != null) {
                    helper.setText(R.id.tvLocal, allPosition);
                }
            }
            //跳转到相应的详情
            helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = null;
                    // Type 3 opens the doctor-list screen with type 1000. Types 4 and 5 both open
                    // NonShopInstitutionActivity, with type 4 and 1. Any other type builds no
                    // intent, so the tap does nothing.
                    switch (mType) {
                        case 3: {//医院
                            intent = new Intent(imageView.getContext(), HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.class);
                            intent.putExtra("id", item.getToId());
                            intent.putExtra("type", 1000);
                            break;
                        }
                        case 4: {//养老

                            intent = new Intent(imageView.getContext(), NonShopInstitutionActivity.class);
                            intent.putExtra("id", item.getToId());
                            intent.putExtra("type", 4);

                            break;
                        }
                        case 5: {//助老
                            intent = new Intent(imageView.getContext(), NonShopInstitutionActivity.class);
                            intent.putExtra("id", item.getToId());
                            intent.putExtra("type", 1);

                            break;
                        }
                        default:
                            break;
                    }
                    // The host activity starts the screen with mType as the request code, and
                    // onActivityResult compares that code against the fragment's type.
                    if (intent != null) {
                        intent.putExtra("from", "mineList");
                        ((Activity) imageView.getContext()).startActivityForResult(intent, mType);
                    }

                }
            });
        }

    }
}
