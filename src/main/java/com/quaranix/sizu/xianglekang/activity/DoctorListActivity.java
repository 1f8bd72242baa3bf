/*
 * Shows a paged list of doctors for the menu id passed in the Intent, with pull-to-refresh and
 * load-more. onCreate inflates and binds the views, initView reads the token, menuId, type and
 * title extras and builds the list and loading dialog, and AfterViewLogic then sends the first
 * request and wires up the refresh layout. Each request sends mPage: a refresh resets it to 1,
 * load-more increments it only while the last response reported another page, and a failed request
 * rolls the increment back. Successful responses replace mList on page 1 or append to it
 * otherwise, then rebuild the adapter, whose rows open the qualification, detail and consultation
 * screens. The activity registers with EventBus in initView, and in onDestroy it unregisters,
 * cancels OkGo requests tagged with itself and dismisses the dialog.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.Event.HomepageYongyaozixunChooseEvent;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ConsultGetDoctorsBean;
import com.quaranix.sizu.xianglekang.bean.ResponseDataBean;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.model.StartConsultation;
import com.quaranix.sizu.xianglekang.myactivity.DoctorZiZhiNewActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.zennora.utils.SPUtils;

public class DoctorListActivity extends AppCompatActivity {

    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.Relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @InjectView(R.id.swipyrefreshlayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.iv_page)
    ImageView mIvPage;

    private boolean isInitCache = false;

    private ConsultGetDoctorsBean bean;
    /**
     * The single list behind the adapter; page 1 results replace its contents and later pages are
     * appended.
     */
    private List<ConsultGetDoctorsBean.DataBean.ListBean> mList;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private StartConsultation mStartConsultation;

    private CommonAdapter<ConsultGetDoctorsBean.DataBean.ListBean> mAdapter;
    private ShowViewDialogEvaluate mShowViewDialogEvaluate;

    private EditText mEditConents;
    private Button mMDialog_bt_commit;

    /**
     * One-based page number sent with every request; refresh sets it to 1, load-more raises it and
     * a failed request lowers it again.
     */
    private int mPage = 1;
    private String mTitle = "";

    private String mToken;
    /**
     * Copied from the last successful response and checked by onLoadMore before another page is
     * requested.
     */
    private boolean mIsHasNextPage;


    /**
     * Read from the "menuId" extra, or -1 if it is absent; it is sent with every request and
     * forwarded to ChooseAdoctorActivity.
     */
    private int menuId;
    private int healthFileId;
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_yongyaozixun_home);

        // Binding must follow setContentView because the ids are looked up in the inflated layout,
        // and initView already uses the bound fields.
        ButterKnife.inject(this);
        initView();
        AfterViewLogic();
    }

    public void initView() {
        mToken = (String) SPUtils.get(this, "token", "");
        // This registration is paired with the unregister call in onDestroy; without it
        // HomepageYongyaozixunChooseEvent would receive nothing.
        EventBus.getDefault().register(this);
        mImInfo.setVisibility(View.GONE);
        Intent intent = getIntent();
        menuId = intent.getIntExtra("menuId",-1);
        type = intent.getIntExtra("type",0);
        mTitle = intent.getStringExtra("title");
        // getStringExtra returns null when no title extra was passed, so the default heading is
        // shown instead.
        if (mTitle == null) {
            mTextViewName.setText("医生列表");
        } else {
            mTextViewName.setText(mTitle);
        }
        //设置RecyclerView管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerview.setLayoutManager(manager);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The list must exist before any request completes, because onAfter reads its size even
        // when the request fails.
        mList = new ArrayList<>();
        mShowViewDialogEvaluate = new ShowViewDialogEvaluate(DoctorListActivity.this);
        mShapeLoadingDialog = new ShapeLoadingDialog(DoctorListActivity.this);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
    }

    public void AfterViewLogic() {
        // The first request goes out with mPage at 1, before the refresh listeners are installed.
        initNetWork();
        setTwinklingRefreshLayout();
    }

    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));

        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Resetting to 1 makes onSuccess clear mList rather than append the first page to
                // the old rows.
                mPage = 1;
                initNetWork();

            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // For example, with page 2 loaded and hasNextPage true, page 3 is requested; with
                // hasNextPage false no request is made.
                if (mIsHasNextPage) {
                    mPage++;
                    initNetWork();
                } else {
                    // No request runs on this branch, so onAfter will not stop the footer, and it
                    // must be stopped here.
                    EndRefresh();
                    ToastUtil.showToast("没有更多数量啦!");
                }
            }
        });

    }

    /**
     * Both finish calls are made, so one helper ends either a pull-down refresh or a load-more.
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    /**
     * Sent unchanged as the role argument of every doctor-list request.
     */
    private int role = 1;

    private void initNetWork() {
        OkGO_Group.ConsultGetDoctorsMenuId(this, menuId, mPage, role, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                mIvPage.setVisibility(View.GONE);
                // The latest parsed response is kept in bean.
                bean = JsonUtil.parseJsonToBean(s, ConsultGetDoctorsBean.class);

                // Only code 200 changes the list; any other code shows the server message and
                // leaves mList and mPage as they were.
                if (bean.getCode() == 200) {
                    mIsHasNextPage = bean.getData().isHasNextPage();
                    List<ConsultGetDoctorsBean.DataBean.ListBean> list = bean.getData().getList();
                    // For example, 10 rows on page 1 replace the whole list, and 10 more on page 2
                    // bring it to 20.
                    if (mPage == 1) {
                        mList.clear();
                    }
                    mList.addAll(list);
                    responseRefreshData();
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                // For example, if load-more moves from page 2 to 3 and the request fails, mPage
                // returns to 2 so the next load-more asks for page 3 again; on page 1 it stays at
                // 1.
                if (mPage > 1) {
                    mPage--;
                }
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
                if (mList.size() == 0) {
                    mIvPage.setVisibility(View.VISIBLE);
                } else {
                    mIvPage.setVisibility(View.GONE);
                }

                mShapeLoadingDialog.dismiss();
                EndRefresh();
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                mShapeLoadingDialog.show();
            }
        });
    }

    private void responseRefreshData() {
        setDataBean();
    }

    /**
     * 设置获取到的数据
     */

    public void setDataBean() {
        // Each successful response creates a new adapter over mList and installs it, rather than
        // notifying the existing one.
        mAdapter = new CommonAdapter<ConsultGetDoctorsBean.DataBean.ListBean>(this, R.layout.item_homepage_yongyaozixun_home, mList) {

            @Override
            protected void convert(ViewHolder holder, final ConsultGetDoctorsBean.DataBean.ListBean listBean, final int position) {
                ImageView view = holder.getView(R.id.iv_consultgetdoctors_headimage_1);
                ImageUtils.showImage(App.context, "https://www.health-app.example/" + listBean.getHeadImage(), view);
                // Appending "" turns the value into text, and a null name is shown as "null".
                holder.setText(R.id.tv_consultgetdoctors_name_1, listBean.getName() + "");
                holder.setText(R.id.tv_consultgetdoctors_rate_1, listBean.getRate() + "");
                holder.setText(R.id.tv_consultgetdoctors_answercount_1, listBean.getAnswerCount() + "");
                // Both badges are set in both directions because a recycled row may still show a
                // badge from the doctor it held before.
                if (listBean.isDoctor()) {
                    holder.getView(R.id.tv_yishi).setVisibility(View.VISIBLE);

                } else {
                    holder.getView(R.id.tv_yishi).setVisibility(View.GONE);
                }
                if (listBean.isPharmacist()) {
                    holder.getView(R.id.tv_yaoshi).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_yaoshi).setVisibility(View.GONE);
                }

                holder.setOnClickListener(R.id.btn_consultgetdoctors_check_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The final position is captured here, and setIntents looks the doctor up
                        // in mList by that index.
                        setIntents(position);
                    }
                });
                holder.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(DoctorListActivity.this,HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.class);
                        intent.putExtra("id",listBean.getId());
                        startActivity(intent);
                    }
                });
                holder.setOnClickListener(R.id.btn_consultgetdoctors_start_1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the doctor's id and name, together with this screen's menuId and
                        // type, on to ChooseAdoctorActivity.
                        int id = listBean.getId();
                        String name = listBean.getName();

                        Intent intent = new Intent(mContext, ChooseAdoctorActivity.class);
                        intent.putExtra("doctorId", id);
                        intent.putExtra("menuId", menuId);
                        intent.putExtra("type", type);
                        intent.putExtra("doctorName", name);
                        startActivity(intent);
                    }
                });
                List<String> labels = listBean.getLabels();
                TagFlowLayout mFlowLayout = (TagFlowLayout) holder.getView(R.id.id_flowlayout02);
                // A new tag adapter is built on each bind so that the flow layout shows only this
                // row's labels.
                TagAdapter adapter = new TagAdapter<String>(labels) {

                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) LayoutInflater.from(DoctorListActivity.this).inflate(R.layout.tv, mFlowLayout, false);
                        tv.setText(s);
                        return tv;
                    }

                };
                // 根据内容设置标签布局

                mFlowLayout.setAdapter(adapter);

            }

        };


        mRecyclerview.setAdapter(mAdapter);


    }

    /**
     * Creates one StartConsultation on first use and reuses it afterwards. On code 202 it opens
     * the chat with user id "doctor_" plus the doctor id and waits for a CHAT result; the dialog
     * is dismissed only in that case.
     */
    private void setStartConsultation(ConsultGetDoctorsBean.DataBean.ListBean listBean) {
        if (mStartConsultation == null) {
            mStartConsultation = new StartConsultation(DoctorListActivity.this);
        }
        mStartConsultation.setStartConsultationData(healthFileId, listBean.getId(), menuId, type, new StartConsultation.ConsultationListener() {
            @Override
            public void onSuccessListener(ResponseDataBean bean, AlertDialog dialog) {
                if (bean.getCode() == 202) {
                    Intent intent = new Intent(DoctorListActivity.this, ChatActivity.class);
                    intent.putExtra("toChatUserId", "doctor_" + listBean.getId());
                    intent.putExtra("doctorId", listBean.getId());
                    intent.putExtra("nickname", listBean.getName());
                    intent.putExtra("data_ID", bean.getData());//有交互的评价id
                    startActivityForResult(intent, CHAT);
                    dialog.dismiss();
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }
        });

    }

    /**
     * Request code for the chat screen; onActivityResult handles a result only when this code
     * comes back with CHAT_RESULT.
     */
    private final int CHAT = 1008;
    private final int CHAT_RESULT = 1009;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match, for example request 1008 with result 1009; a missing "data_ID"
        // extra reads as -1 and no evaluation dialog is shown.
        if (requestCode == CHAT && CHAT_RESULT == resultCode) {
            mData_id = data.getIntExtra("data_ID", -1);
            String mind = data.getStringExtra("mind");
            if (mData_id != -1) {
                mShowViewDialogEvaluate.showViewDialog(mData_id, mind, null);
            }
        }
    }




    /**
     * 启动医生资质页面
     *
     * @param position
     */
    private void setIntents(int position) {
        // The position must index mList, which holds true because the adapter is built directly
        // over mList.
        Intent intent = new Intent(App.context, DoctorZiZhiNewActivity.class);
        intent.putExtra("doctorId", mList.get(position).getId());
        startActivity(intent);

    }


    /**
     * Deselects every star, then selects the first count of them and stores count in score; for
     * example, count 3 selects indices 0 to 2. A count larger than the list size throws
     * IndexOutOfBoundsException.
     */
    private void setImagesBackGround(ArrayList<ImageView> list, int count) {
        for (ImageView redStar : list) {
            redStar.setSelected(false);
        }
        for (int i = 0; i < count; i++) {
            list.get(i).setSelected(true);
        }
        score = count;

    }


    /**
     * MAIN delivery runs the toast and the title update on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void HomepageYongyaozixunChooseEvent(HomepageYongyaozixunChooseEvent event) {
        String message = "消息" + event.getMessage();
        ToastUtil.showToast(message);
        mTextViewName.setText(message);
    }

    private int mData_id;
    private int score = 0;


    @OnClick({R.id.tv_return, R.id.im_info})
    public void onClick(View view) {
        // Returns early when NoDoubleClickUtils reports a repeated click, so a quick double tap
        // does not finish twice or open two message pages.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.im_info:
                Intent intent = new Intent(this, MessagePageActivity.class);
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reverses the setup from onCreate: it unregisters from EventBus, clears the bound views
        // and cancels OkGo requests tagged with this activity, so no callback touches the views
        // after they are cleared.
        EventBus.getDefault().unregister(this);
        ButterKnife.reset(this);
        OkGo.getInstance().cancelTag(this);
        if (mShapeLoadingDialog != null) {
            mShapeLoadingDialog.dismiss();
        }

    }
}
