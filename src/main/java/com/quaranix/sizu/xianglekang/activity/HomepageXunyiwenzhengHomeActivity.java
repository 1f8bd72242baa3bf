/*
 * Shows a consultation home screen with three lists: a four-column menu grid, a vertical list of
 * doctor groups and a clinic list. All three are filled from one POST request. setCountlayout has
 * to come first, because it inflates the layout and binds the fields. initView then creates empty
 * backing lists and attaches an adapter over each one. After that, AfterViewLogic appends the
 * response data into those same list objects and has the adapters refreshed on the UI thread.
 * onDestroy cancels the request by its tag and clears the bound views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.DepartmentHorizontalAdapter;
import com.quaranix.sizu.xianglekang.adapter.DepartmentVerticalAdapter;
import com.quaranix.sizu.xianglekang.adapter.MenuBeanAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.DepartmentListBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomepageXunyiwenzhengHomeActivity extends BaseActivity {

    private Context context;
    private DepartmentHorizontalAdapter departmentHorizontalAdapter;
    private List<DepartmentListBean.DataBean.MenuBean> menubean;
    private MenuBeanAdapter mMenuBeanAdapter;
    private DepartmentVerticalAdapter departmentVerticalAdapter;
    private List<DepartmentListBean.DataBean.DoctorBean> doctorBean;
    private DepartmentListBean.DataBean data;

    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.Relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.ed_titlesearch)
    EditText mEdTitlesearch;
    @InjectView(R.id.iv_qiehuanchengshi_search)
    ImageButton mIvQiehuanchengshiSearch;
    @InjectView(R.id.RecyclerView_classification)
    RecyclerView mRecyclerViewClassification;
    @InjectView(R.id.ll_homepage_keshifenlei)
    LinearLayout mLlHomepageKeshifenlei;
    @InjectView(R.id.rv_xunyiwenzheng_keshi)
    RecyclerView mRvXunyiwenzhengKeshi;
    @InjectView(R.id.ll_search)
    LinearLayout llSearch;
    @InjectView(R.id.rvIns)
    RecyclerView mRvIns;
    @InjectView(R.id.vgIns)
    LinearLayout mVgIns;
    /**
     * Backing list for departmentVerticalAdapter. The adapter keeps this exact instance, so new
     * data must be added to it in place. Replacing the field would leave the adapter showing the
     * old list.
     */
    private ArrayList<DepartmentListBean.DataBean.DoctorBean> mDoctorBean;
    private Boolean isInitCache = false;
    /**
     * Holds the most recently parsed response.
     */
    private DepartmentListBean bean;
    /**
     * Backing list shared with mInsAapter. Like mMenu, it is created empty in initView and filled
     * by the request callback.
     */
    private List<DepartmentListBean.DataBean.ClinicListBean> mClinicList;
    private List<DepartmentListBean.DataBean.MenuBean> mMenu;
    private InsAapter mInsAapter;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_xunyiwenzheng_home);
        ButterKnife.inject(this);
    }


    @Override
    public void initView() {
        mTextViewName.setText("寻医问诊主页");
        mImInfo.setVisibility(View.GONE);
        // The lists are created before any adapter so that each adapter is built over a non-null
        // list. The response handler then appends into these same references.
        mDoctorBean = new ArrayList<>();
        mClinicList = new ArrayList<>();
        mMenu = new ArrayList<>();
        // Four spans per row. For example, 10 menu items are laid out in three rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // With auto-measure on, the grid can take its height from its items. Nested scrolling is
        // switched off so the grid does not scroll on its own inside its parent.
        gridLayoutManager.setAutoMeasureEnabled(true);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerViewClassification.setNestedScrollingEnabled(false);
        mRecyclerViewClassification.setLayoutManager(gridLayoutManager);
        mMenuBeanAdapter = new MenuBeanAdapter(HomepageXunyiwenzhengHomeActivity.this, mMenu);
        mRecyclerViewClassification.setAdapter(mMenuBeanAdapter);


        // The doctor-group list uses a vertical linear layout, set up the same way as the grid:
        // auto-measured, with nested scrolling off.
        LinearLayoutManager llback = new LinearLayoutManager(HomepageXunyiwenzhengHomeActivity.this);
        llback.setAutoMeasureEnabled(true);
        llback.setOrientation(LinearLayoutManager.VERTICAL);
        mRvXunyiwenzhengKeshi.setLayoutManager(llback);
        mRvXunyiwenzhengKeshi.setNestedScrollingEnabled(false);
        departmentVerticalAdapter = new DepartmentVerticalAdapter(HomepageXunyiwenzhengHomeActivity.this, mDoctorBean);
        mRvXunyiwenzhengKeshi.setAdapter(departmentVerticalAdapter);
        mRvXunyiwenzhengKeshi.setNestedScrollingEnabled(false);

        // The clinic adapter inflates item_xunyiwenzheng_zhensuo for each entry of mClinicList.
        // The decoration draws a divider between rows.
        mInsAapter = new InsAapter(R.layout.item_xunyiwenzheng_zhensuo, mClinicList);
        mRvIns.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRvIns.setLayoutManager(new LinearLayoutManager(this));
        mRvIns.setNestedScrollingEnabled(false);
        mRvIns.setAdapter(mInsAapter);
    }

    @Override
    public void AfterViewLogic() {
        // The request is tagged with this activity so that onDestroy can cancel it with
        // cancelTag(this).
        OkGo.post("https://app.example/api/department/list")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A code of 200 counts as success. Any other code shows the server's
                        // message and leaves the lists unchanged.
                        bean = JsonUtil.parseJsonToBean(s, DepartmentListBean.class);
                        if (bean.getCode() == 200) {
                            List<DepartmentListBean.DataBean.MenuBean> mMenuList = bean.getData().getMenu();
                            List<DepartmentListBean.DataBean.DoctorBean> doctor = bean.getData().getDoctor();
                            List<DepartmentListBean.DataBean.ClinicListBean> clinicList = bean.getData().getClinicList();
                            bean.getData().getHospitalList();
                            // addAll appends rather than replaces. A second successful response
                            // would therefore add its entries after the ones already shown.
                            mMenu.addAll(mMenuList);
                            mDoctorBean.addAll(doctor);
                            mClinicList.addAll(clinicList);
                            // The adapters only show the new entries after they are notified, so
                            // refresh is called once all three lists are filled.
                            responseRefresh();
                        } else {
                            ToastUtil.showToast(bean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }
                });

    }

    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the tagged request while the activity is torn down. ButterKnife.reset then sets
        // every bound view field back to null.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);

    }


    /**
     * Posts notifyDataSetChanged for all three adapters through CommonUtil.runOnUIThread.
     * RecyclerView adapters must be notified on the main thread, and this is called from the
     * network callback.
     */
    private void responseRefresh() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                departmentVerticalAdapter.notifyDataSetChanged();
                mMenuBeanAdapter.notifyDataSetChanged();
                mInsAapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Reads a doctor id and a menu id for position, then passes them as the "id" and "menuId"
     * extras before starting the given intent.
     */
    private void doctorIntent(Intent intent, int position) {
        int doctorId = mDoctorBean.get(position).getDoctorList().get(position).getDoctorId();
        int menuId = doctorBean.get(position).getMenuId();
        intent.putExtra("id", doctorId);
        intent.putExtra("menuId", menuId);
        startActivity(intent);
    }


    /**
     * Shared click handler for the three ids bound with listeners. It returns early without acting
     * when NoDoubleClickUtils reports a repeat click.
     */
    @OnClick({R.id.iv_qiehuanchengshi_search, R.id.ll_search, R.id.tv_return})
    public void onClick(final View v) {

        // 防止重复点击
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        // tv_return closes the screen. ll_search opens YishengSearchActivity, passing the fixed
        // menuId extra 2.
        switch (v.getId()) {
            case R.id.tv_return:
                HomepageXunyiwenzhengHomeActivity.this.finish();
                break;
            case R.id.iv_qiehuanchengshi_search:
                break;
            case R.id.ll_search:
                Intent intent = new Intent(HomepageXunyiwenzhengHomeActivity.this, YishengSearchActivity.class);
                intent.putExtra("menuId", 2);
                startActivity(intent);

                break;
        }
    }

    /**
     * Binds one clinic entry per row. BaseQuickAdapter calls convert for each row as it is bound,
     * and passes that row's item.
     */
    static class InsAapter extends BaseQuickAdapter<DepartmentListBean.DataBean.ClinicListBean, BaseViewHolder> {

        public InsAapter(int layoutResId, List<DepartmentListBean.DataBean.ClinicListBean> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, final DepartmentListBean.DataBean.ClinicListBean item) {
            // Fills the clinic's introduction and name text views from the item.
            helper.setText(R.id.tv_yiyuan_introduce, item.getIntroduce());
            helper.setText(R.id.tv_yiyuan_name, item.getName());

            final ImageView imageView = (ImageView) helper.getView(R.id.iv_yiyuan_coverImg);
            // The image address is the item's logo path appended to a fixed host prefix. The same
            // string is logged and then handed to ImageUtils.
            Log.e("InsAapter: ", "https://app.example/" + item.getLogo());
            ImageUtils.showImageOriginal(imageView.getContext(), "https://app.example/" + item.getLogo(), imageView);
            // Rows are recycled, so the listener is replaced on every bind. It captures the item
            // being bound now, which makes "more" open the institution screen for the row actually
            // shown.
            helper.getView(R.id.tvMore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter is a static class with no reference to the activity, so it uses
                    // the image view's context to start NonShopInstitutionActivity. It passes the
                    // clinic's type and id as extras.
                    Intent intent = new Intent(imageView.getContext(), NonShopInstitutionActivity.class);
                    intent.putExtra("type", item.getType());
                    intent.putExtra("id", item.getId());
                    imageView.getContext().startActivity(intent);
                }
            });

        }
    }
}
