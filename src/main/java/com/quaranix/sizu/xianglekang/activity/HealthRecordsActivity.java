/*
 * Shows a paged list of health files fetched from the server and works in one of two modes, chosen
 * by the "chooseUser" intent extra. In chooser mode, tapping a complete record returns its id and
 * name to the caller with result code 100. In the other mode, tapping a record opens its detail
 * screen. requestNetwork fills the shared mMData list, which is also the adapter's backing list,
 * and RefreshData tells the adapter to redraw. Pull-to-refresh, the edit and add screens (request
 * code 20, result 21) and deletion all change that list. initView must run before AfterViewLogic,
 * because the request uses the list, adapter, token and loading dialog that initView creates.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.HealthRecordsAdapter;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HealthfileListsBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HealthRecordsActivity extends BaseActivity {
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textViewName)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.bt_add)
    Button mBtAdd;
    private HealthRecordsAdapter mAdapter;
    private int mTotalPage = 0;
    private int mCurrentPage = 0;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private boolean isInitCache = false;
    private FengSweetDialogUtils mSweetDialogUtils;
    private String mToken;
    /**
     * Same list instance handed to the adapter, so clearing, adding or removing here followed by a
     * notify call is what updates the screen.
     */
    private List<HealthfileListsBean.DataBean> mMData;
    /**
     * Sent as the page parameter; every path shown sets it to 1, so each successful response
     * replaces the list instead of appending to it.
     */
    private int mPage = 1;
    /**
     * Raw "chooseUser" extra; null or any other value means ordinary browsing mode.
     */
    private String type;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_kanglecommunity_healthlists);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        // getStringExtra yields null when the extra is absent, which is why the null check comes
        // before equals.
        type = getIntent().getStringExtra("chooseUser");
        if (type!=null){
            if (type.equals("chooseUser")){
                mTextViewName.setText("选择购药人");
                mBtAdd.setText("添加购药人");
            }else {
                mTextViewName.setText("健康档案");
            }
        }else {
            mTextViewName.setText("健康档案");
        }
        mImInfo.setVisibility(View.GONE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerview03.setNestedScrollingEnabled(false);
        mRecyclerview03.setLayoutManager(layoutManager);
        // A zero change duration makes notifyItemChanged redraw a row without the default
        // cross-fade.
        mRecyclerview03.getItemAnimator().setChangeDuration(0);

        mMData = new ArrayList<>();
        // Token read from preferences with an empty default; it accompanies every list and delete
        // request.
        mToken = (String) SPUtils.get(this, "token", "");

        // The adapter is built after mMData exists because it keeps a reference to that list.
        mAdapter = new HealthRecordsAdapter(HealthRecordsActivity.this, mMData);
        mRecyclerview03.setAdapter(mAdapter);
        //设置没有数据时View
        EmptyView();

        responseData();
        // The loading dialog is created here because requestNetwork's onBefore shows it, and that
        // request is only issued later from AfterViewLogic.
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mShapeLoadingDialog.setLoadingText("努力加载中....");
        mSweetDialogUtils = new FengSweetDialogUtils(this);

    }

    @Override
    public void AfterViewLogic() {

        requestNetwork();
        setTwinklingRefreshLayout();

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onResume() {


        super.onResume();
    }

    /**
     * The footer's load-more only closes its indicator without requesting anything. Pull-down
     * refresh resets to page 1, clears the rows at once and refetches.
     */
    private void setTwinklingRefreshLayout() {

        mRefreshLayout.setBottomView(new LoadingView(this));
        mRefreshLayout.setHeaderView(new SinaRefreshView(this));
        //设置刷新与下载事件
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                EndRefresh();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mPage = 1;
                mMData.clear();
                // Notifying before the request empties the visible list while the new page loads.
                mAdapter.notifyDataSetChanged();
                requestNetwork();
            }
        });
    }

    /**
     * Called both from load-more and after every request, so it closes whichever indicator is
     * currently showing.
     */
    private void EndRefresh() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    /**
     * Posts the page and token, tagged with the activity so onDestroy can cancel it. onBefore
     * shows the loading dialog. onAfter ends the refresh and hides the dialog whether the request
     * succeeded or failed.
     */
    private void requestNetwork() {

        OkGo.post("https://api.example/api/healthfile/lists")
                .params("page", mPage)
                .params("token", mToken)
                .tag(this)//
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // A response that fails to parse yields null and is ignored without a
                        // message.
                        HealthfileListsBean mHealthfileList = JsonUtil.parseJsonToBean(
                                s, HealthfileListsBean.class);

                        if (mHealthfileList != null) {
                            // Code 200 is success; for example, a page-1 reply with three records
                            // clears mMData and then adds those three. Any other code shows the
                            // server's message.
                            if (mHealthfileList.getCode() == 200) {

                                List<HealthfileListsBean.DataBean> data = mHealthfileList.getData();
                                if (mPage == 1) {
                                    mMData.clear();
                                }
                                mMData.addAll(data);
                                // Refreshes through the UI thread so the adapter is notified where
                                // views may be touched.
                                RefreshData();
                            } else {
                                ToastUtil.showToast(mHealthfileList.getMessage());
                            }
                        }

                    }// 请求失败

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        EndRefresh();
                        mShapeLoadingDialog.dismiss();
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        mShapeLoadingDialog.show();
                    }
                });

    }

    /**
     * Handles taps inside rows and on whole rows, using the adapter's item or mMData at the tapped
     * position.
     */
    private void responseData() {

        mRecyclerview03.addOnItemTouchListener(new SimpleClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final HealthfileListsBean.DataBean itemmData = (HealthfileListsBean.DataBean) adapter.getItem(position);
                int comeId = view.getId();
                switch (comeId) {

                    // The edit icon and the update button both open the patient form with flag 1
                    // and the record id under request code 20, so a result of 21 triggers a
                    // reload.
                    case R.id.imagebt_edit:
                        Intent intent = new Intent(App.context, PatientInformationActivity.class);
                        intent.putExtra("flag", 1);
                        intent.putExtra("healthFileId", itemmData.getId());
                        // The modifyRealName extra is added only when the record's value is 2;
                        // otherwise the form receives no such extra.
                        if (itemmData.getModifyRealName() == 2){
                            intent.putExtra("modifyRealName",itemmData.getModifyRealName());
                        }
                        startActivityForResult(intent, 20);
                        break;
                    case R.id.btn_update_message:
                        Intent intent2 = new Intent(App.context, PatientInformationActivity.class);
                        intent2.putExtra("flag", 1);
                        intent2.putExtra("healthFileId", itemmData.getId());
                        if (itemmData.getModifyRealName() == 2){
                            intent2.putExtra("modifyRealName",itemmData.getModifyRealName());
                        }
                        startActivityForResult(intent2, 20);
                        break;
                    case R.id.btn_delete:

                        // Deletion waits for confirmation; position and item are captured now and
                        // used when the user confirms.
                        mSweetDialogUtils.showSelected(HealthRecordsActivity.this, "温馨提示", "请确认是否需要删除", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                setHealthfileDelete(position, itemmData);
                                sweetAlertDialog.dismiss();
                            }
                        });

                        break;
                }
            }

            @Override
            public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if(type!=null){
                    if (type.equals("chooseUser")){
                        // Chooser mode requires allInfo equal to 2; any other value shows the
                        // incomplete-information toast and keeps the screen open.
                        if (mMData.get(position).getAllInfo()==2){
                            // An isMhMember value of 1 returns the record immediately with result
                            // 100. Any other value first shows a warning dialog.
                            if (mMData.get(position).getIsMhMember()==1){
                                Intent intent = new Intent();
                                intent.putExtra("healthFileId",mMData.get(position).getId());
                                intent.putExtra("userName",mMData.get(position).getName());
                                setResult(100,intent);
                                finish();
                            }else {
                                // Of the two listeners, the first only closes the dialog. The
                                // second returns the same id and name with result 100, just as the
                                // member case does.
                                FengSweetDialogUtils.showSelectedListener(HealthRecordsActivity.this, "温馨提示", "您好，系统检测到"+mMData.get(position).getName()+"非医互葆成员，购药将不能参与医互葆报销，请问是否要继续购药？", new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                    }
                                }, new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                                        Intent intent = new Intent();
                                        intent.putExtra("healthFileId",mMData.get(position).getId());
                                        intent.putExtra("userName",mMData.get(position).getName());
                                        setResult(100,intent);
                                        finish();
                                        sweetAlertDialog.dismiss();
                                    }
                                });
                            }

                        }else {
                            ToastUtil.showToast("当前就诊人信息不完整，请先完善信息！");
                        }

                    }else {
                        // In browsing mode, a tap opens the detail screen for the record's id.
                        int id = mMData.get(position).getId();
                        Intent intent = new Intent(App.context, HealthfileActivity.class);
                        intent.putExtra("healthFileId", id);
                        startActivity(intent);
                    }
                }else {
                    int id = mMData.get(position).getId();
                    Intent intent = new Intent(App.context, HealthfileActivity.class);
                    intent.putExtra("healthFileId", id);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A long press only redraws that row.
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    private void EmptyView() {

        View inflate = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, null);
        mAdapter.setEmptyView(inflate);

    }

    /**
     * Deletes the record by id through OkGO_Group. Server code 204 means it was removed: a success
     * dialog is shown and the row at the captured position leaves mMData. Other codes change
     * nothing.
     */
    private void setHealthfileDelete(final int position, HealthfileListsBean.DataBean item) {

        int id = item.getId();
        OkGO_Group.healthfileDelete(this, mToken, id, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseCodeBean bean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                // bean is dereferenced directly here, unlike the list response, which is
                // null-checked.
                int code = bean.getCode();
                if (code == 204) {
                    mSweetDialogUtils.showSuccess(HealthRecordsActivity.this, "删除成功");
                    mMData.remove(position);
                    mAdapter.notifyDataSetChanged();
                    mAdapter.notifyItemRangeChanged(0, mMData.size());
                }
            }
        });


    }

    /**
     * Wraps the adapter notification in a Runnable for CommonUtil.runOnUIThread.
     */
    private void RefreshData() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20 comes from both the edit and add screens; result 21 reloads page 1,
        // which onSuccess clears before refilling.
        if (requestCode == 20) {
            if (resultCode == 21) {
                mPage = 1;
                requestNetwork();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset nulls the bound views; cancelTag drops any list request still tagged with this
        // activity, so its callbacks stop touching the views.
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }
        finish();
    }

    /**
     * Bound by the view injector to the return text and the add button.
     */
    @OnClick({R.id.tv_return, R.id.bt_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.bt_add:
                // Adding opens the patient form without flag or id, under the same request code
                // 20, so a result of 21 also refreshes the list.
                Intent intent1 = new Intent(this, PatientInformationActivity.class);
                startActivityForResult(intent1,20);
                break;
        }
    }
}
