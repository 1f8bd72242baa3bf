/*
 * Shows a ranking fetched from HttpClient.api.getAixinPaihangBang. The first three entries fill
 * fixed name, amount and avatar views, and the rest go to a RecyclerView adapter numbered from 4.
 * getInstance stores a position in the arguments, and position 1 sets the flag sent with the
 * request. initViewsAndEvents sets up the list and the refresh layout, then calls autoRefresh,
 * whose onRefresh calls getData. Each successful response overwrites the top-three views and
 * replaces the adapter's list.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.MyBaseFragment;
import com.quaranix.sizu.xianglekang.bean.AiXinPaiHangBangBean;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.vondear.rxtool.RxLogTool;
import com.vondear.rxtool.view.RxToast;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AixinPaiHangBangFragment extends MyBaseFragment implements OnRefreshListener {

    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.SmartRefresh)
    SmartRefreshLayout refreshLayout;
    @InjectView(R.id.Name02)
    TextView mName02;
    @InjectView(R.id.Amount02)
    TextView mAmount02;
    @InjectView(R.id.Name03)
    TextView mName03;
    @InjectView(R.id.Amount03)
    TextView mAmount03;
    @InjectView(R.id.Name01)
    TextView mName01;
    @InjectView(R.id.Amount01)
    TextView mAmount01;
    @InjectView(R.id.HeadIcon01)
    CircleImageView mHeadIcon01;
    @InjectView(R.id.HeadIcon02)
    CircleImageView mHeadIcon02;
    @InjectView(R.id.HeadIcon03)
    CircleImageView mHeadIcon03;

    private PaiHangBangAdapter adapter;
    /**
     * Holds the last response list. After a response with more than three entries it is trimmed to
     * rank 4 onward and is the same list object the adapter displays.
     */
    private List<AiXinPaiHangBangBean> data;

    /**
     * This is the only argument of the request. It stays false unless the fragment was created
     * with position 1.
     */
    private boolean isTotalRank = false;

    /**
     * The int is stored with putSerializable as a boxed Integer, which initViewsAndEvents reads
     * back with getInt under the same "type" key.
     */
    public static AixinPaiHangBangFragment getInstance(int pos) {
        AixinPaiHangBangFragment aixinPaiHangBangFragment = new AixinPaiHangBangFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", pos);
        aixinPaiHangBangFragment.setArguments(bundle);
        return aixinPaiHangBangFragment;
    }

    @Override
    protected int getContenViewLayoutID() {
        return R.layout.fragment_aixinpaihangbang;
    }

    @Override
    protected void initViewsAndEvents(View view) {

        // This assumes the fragment was created through getInstance; without arguments,
        // getArguments returns null and this line throws.
        int pos = getArguments().getInt("type");
        mRv.setLayoutManager(new LinearLayoutManager(activity));
        mRv.setNestedScrollingEnabled(false);
        adapter = new PaiHangBangAdapter(R.layout.item_aixinpaihangbang);
        mRv.setAdapter(adapter);

        if (pos == 1)
            isTotalRank = true;
        RxLogTool.e(isTotalRank);
        refreshLayout.setOnRefreshListener(this);
        // autoRefresh leads to onRefresh, so the first load takes the same path as a
        // pull-to-refresh; the listener is set on the line before for that reason.
        refreshLayout.autoRefresh();
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        getData();
        // finishRefresh is called as soon as getData returns, without waiting for onSuccess.
        refreshlayout.finishRefresh();
    }

    private void getData() {
        HttpClient.api.getAixinPaihangBang(isTotalRank)
                .compose(RxJavaHelper.<List<AiXinPaiHangBangBean>>observableTransformer())
                .subscribe(new BaseObserver<List<AiXinPaiHangBangBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<AiXinPaiHangBangBean>> response) {
                        // A null list leaves the top-three views and the adapter as they were,
                        // although data itself is now null.
                        data = response.getData();
                        if (data == null) {
                            RxToast.normal("数据异常");
                            RxLogTool.e("数据异常");
                            return;
                        }

                        // With 0 entries no case matches and the top views keep their earlier
                        // contents. With 1 or 2 entries only those slots are written, and the
                        // other slots keep whatever an earlier response set.
                        if (data.size() <= 3) {
                            switch (data.size()) {
                                case 3:
                                    mName01.setText(data.get(0).getNickname());
                                    mName02.setText(data.get(1).getNickname());
                                    mName03.setText(data.get(2).getNickname());

                                    mAmount01.setText(String.valueOf(data.get(0).getTotalSilver()));
                                    mAmount02.setText(String.valueOf(data.get(1).getTotalSilver()));
                                    mAmount03.setText(String.valueOf(data.get(2).getTotalSilver()));

                                    // Each avatar URL is the fixed host prefix followed by the
                                    // path returned by getHeadImg.
                                    ImageUtils.loadImage(activity, "http://app.example/" + data.get(0).getHeadImg(), mHeadIcon01);
                                    ImageUtils.loadImage(activity, "http://app.example/" + data.get(1).getHeadImg(), mHeadIcon02);
                                    ImageUtils.loadImage(activity, "http://app.example/" + data.get(2).getHeadImg(), mHeadIcon03);
                                    break;
                                case 2:
                                    mName01.setText(data.get(0).getNickname());
                                    mName02.setText(data.get(1).getNickname());

                                    mAmount01.setText(String.valueOf(data.get(0).getTotalSilver()));
                                    mAmount02.setText(String.valueOf(data.get(1).getTotalSilver()));
                                    ImageUtils.loadImage(activity, "http://app.example/" + data.get(0).getHeadImg(), mHeadIcon01);
                                    ImageUtils.loadImage(activity, "http://app.example/" + data.get(1).getHeadImg(), mHeadIcon02);
                                    break;
                                case 1:
                                    mName01.setText(data.get(0).getNickname());
                                    mAmount01.setText(String.valueOf(data.get(0).getTotalSilver()));
                                    ImageUtils.loadImage(activity, "http://app.example/" + data.get(0).getHeadImg(), mHeadIcon01);
                                    break;
                            }
                        } else {
                            // With more than three entries, the top three are shown exactly as in
                            // case 3.
                            mName01.setText(data.get(0).getNickname());
                            mName02.setText(data.get(1).getNickname());
                            mName03.setText(data.get(2).getNickname());

                            mAmount01.setText(String.valueOf(data.get(0).getTotalSilver()));
                            mAmount02.setText(String.valueOf(data.get(1).getTotalSilver()));
                            mAmount03.setText(String.valueOf(data.get(2).getTotalSilver()));

                            ImageUtils.loadImage(activity, "http://app.example/" + data.get(0).getHeadImg(), mHeadIcon01);
                            ImageUtils.loadImage(activity, "http://app.example/" + data.get(1).getHeadImg(), mHeadIcon02);
                            ImageUtils.loadImage(activity, "http://app.example/" + data.get(2).getHeadImg(), mHeadIcon03);
                        }

                        // The first three are removed from this same list, so the adapter receives
                        // rank 4 onward. With three or fewer entries the adapter is given an empty
                        // list.
                        if (data.size() > 3) {
                            // Removing index 0 three times drops ranks 1 to 3. For example, 10
                            // entries leave 7, which the adapter shows as ranks 4 to 10.
                            for (int i = 0; i < 3; i++) {
                                data.remove(0);
                            }
                            adapter.setNewData(data);
                        } else {
                            adapter.setNewData(new ArrayList<AiXinPaiHangBangBean>());
                        }
                    }
                });
    }

    @Override
    protected void getInitData() {

    }

    /**
     * Binds one row per remaining entry, using item_aixinpaihangbang. It reads activity from the
     * fragment for image loading.
     */
    private class PaiHangBangAdapter extends BaseQuickAdapter<AiXinPaiHangBangBean, BaseViewHolder> {

        public PaiHangBangAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder helper, AiXinPaiHangBangBean item) {
            // The item layout must declare HeadIcon as a CircleImageView, because this result is
            // stored in that type.
            CircleImageView circleImageView = helper.getView(R.id.HeadIcon);
            ImageUtils.loadImage(activity, "http://app.example/" + item.getHeadImg(), circleImageView);
            // The shown rank is the layout position plus 4, because ranks 1 to 3 were removed from
            // the list; position 0 shows 4.
            helper.setText(R.id.Number, String.valueOf(helper.getLayoutPosition() + 4))
                    .setText(R.id.Name, item.getNickname())
                    .setText(R.id.Amount, String.valueOf(item.getTotalSilver()));
        }
    }
}
