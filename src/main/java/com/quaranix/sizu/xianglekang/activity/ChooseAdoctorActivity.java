/*
 * Lets the user pick one person from a server-loaded list (name, age, sex, photo) and start a
 * consultation with the doctor given in the launching intent. onCreate injects the views, and
 * initView reads the intent extras and binds the adapter to the empty list. AfterViewLogic then
 * loads the list and sets up pull-to-refresh; each load replaces the shared mMData contents in
 * place and notifies the adapter. Tapping a row records its id in mId and lights only that row's
 * choose icon, and the start button passes mId with the doctor, menu and type values to
 * StartConsultation. Results from the add screen trigger a reload, and results from the chat
 * screen open the evaluation dialog.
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
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ConsultGetHealthFileBean;
import com.quaranix.sizu.xianglekang.bean.HealthfileListsBean;
import com.quaranix.sizu.xianglekang.bean.ResponseDataBean;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.model.StartConsultation;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class ChooseAdoctorActivity extends AppCompatActivity {
    @InjectView(R.id.iv_return)
    ImageView mIvReturn;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.rl_return)
    LinearLayout mRlReturn;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.iv_right)
    ImageView mIvRight;
    @InjectView(R.id.tv_right)
    TextView mTvRight;
    @InjectView(R.id.rl_right)
    LinearLayout mRlRight;
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.tv_No)
    ImageView mTvNo;
    @InjectView(R.id.btn_xuanzejiuzhenren_start)
    Button mBtnXuanzejiuzhenrenStart;

    private int mTotalPage = 0;
    private int mCurrentPage = 0;
    private boolean isInitCache = false;
    /**
     * Id of the chosen row; -1 means nothing has been tapped yet, and the start button refuses to
     * proceed in that state. It is not reset when the list reloads, so a person still present
     * after a refresh keeps their selection.
     */
    private int mId = -1;
    private List<HealthfileListsBean.DataBean> mMData;
    private CommonAdapter<HealthfileListsBean.DataBean> mAdapter;
    private String TAG = "寻医问诊-选择就诊人";
    private String token;
    private String mName;
    private ConsultGetHealthFileBean bean;
    /**
     * Choose icons of the rows bound so far, kept so that a row tap can clear every visible
     * selection. It is emptied on each successful load and refilled as rows are rebound.
     */
    private ArrayList<ImageView> iv_select;
    private int doctorId;
    private String mDoctorName;
    private int menuId;
    private int type;
    private boolean first = true;//防连点

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage_yongyaozixun_choosejiuzhenren);
        // Views must be injected before initView runs, because initView writes to mTvTitle,
        // mTvRight and mRecyclerview.
        ButterKnife.inject(this);
        initView();
        AfterViewLogic();
    }


    public void initView() {
        String from = getIntent().getStringExtra("from");
        if ("consult".equals(from)) {
            mTvTitle.setText("选择咨询人");
        } else {
            mTvTitle.setText("选择就诊人");
        }
        mTvRight.setText("新增");
        mIvRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Missing extras fall back to menuId 0, doctorId -1 and type 0. These values are only
        // forwarded later to StartConsultation and ChatActivity.
        menuId = intent.getIntExtra("menuId", 0);
        doctorId = intent.getIntExtra("doctorId", -1);
        type = intent.getIntExtra("type", 0);
        mDoctorName = intent.getStringExtra("doctorName");
        iv_select = new ArrayList<>();
        // 创建一个数据源
        mMData = new ArrayList<>();
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        mRecyclerview.setLayoutManager(layoutManager);
        // 设置Item增加、移除动画
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());

        // The adapter is given this same mMData list, so the list has to exist first. Later loads
        // mutate it with clear and addAll rather than replacing it; a new list object would leave
        // the adapter showing the old one.
        responseData();
        mShowViewDialogEvaluate = new ShowViewDialogEvaluate(ChooseAdoctorActivity.this);
    }

    public void AfterViewLogic() {
        initNetWork();
        setTwinklingRefreshLayout();
    }

    /**
     * //设置refreshLayout配置
     */
    private void setTwinklingRefreshLayout() {
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));//顶部访问
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));//底部访问

        /**
         * 设置下拉刷新与上拉加载监听
         */
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The whole list arrives in one request, so load-more just closes the footer and
                // reports that there is nothing further.
                EndRefresh();
                ToastUtil.showToast("没有更多数量啦!");
            }
        });
    }

    /**
     * 结束刷新
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }


    /**
     * 网络请求
     */
    private void initNetWork() {
        // Reads the saved token on every call (empty string when none is stored), so a refresh
        // uses whatever token is current.
        token = (String) SPUtils.get(ChooseAdoctorActivity.this, "token", "");
        OkGO_Group.healthfileList(ChooseAdoctorActivity.this, token, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                final HealthfileListsBean bean = JsonUtil.parseJsonToBean(s, HealthfileListsBean.class);
                // Only code 200 replaces the rows; any other code leaves the current list in place
                // and shows the server message.
                if (bean.getCode() == 200) {
                    List<HealthfileListsBean.DataBean> data = bean.getData();
                    mMData.clear();
                    // Old icon references are dropped along with the old rows; the binder re-adds
                    // icons as the refreshed rows are drawn.
                    iv_select.clear();
                    mMData.addAll(data);
                    setNotifyData();
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
            }

            @Override
            public void onAfter(String s, Exception e) {
                // Closing the header and footer here covers both the success and the error path,
                // so the refresh indicator stops either way.
                super.onAfter(s, e);
                EndRefresh();
            }
        });

    }

    public void responseData() {
        // 创建适配器
        mAdapter = new CommonAdapter<HealthfileListsBean.DataBean>(App.context, R.layout.item_yongyaozixun_xuanzejiuzhenren, mMData) {

            @Override
            protected void convert(ViewHolder holder, final HealthfileListsBean.DataBean bean, int position) {
                //姓名
                holder.setText(R.id.tv_consultgethealthfile_name, bean.getName());
                //年龄
                holder.setText(R.id.tv_consultgethealthfile_age, bean.getAge() + "");
                // A true sex flag shows the first label, and false shows the second.
                if (bean.isSex()) {
                    holder.setText(R.id.tv_consultgethealthfile_sex, "男");
                } else {
                    holder.setText(R.id.tv_consultgethealthfile_sex, "女");

                }
                final ImageView iv_consultgethealthfile_choose = holder.getView(R.id.iv_consultgethealthfile_choose);
                // Each bound row's choose icon is stored once so the click handler can clear it,
                // and its state follows the selected id.
                if (!iv_select.contains(iv_consultgethealthfile_choose)) {
                    iv_select.add(iv_consultgethealthfile_choose);
                }
                iv_consultgethealthfile_choose.setSelected(bean.getId() == mId);

                ImageView iv_consultgethealthfile_image = holder.getView(R.id.iv_consultgethealthfile_image);
                // The bean holds only an image path, which is appended to a fixed base address
                // before the image is loaded.
                String imageUrl = "https://www.app-server.example/" + bean.getImage();
                ImageUtils.showImage(App.context, imageUrl, iv_consultgethealthfile_image);

            }
        };
        mRecyclerview.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels OkGo requests tagged with this activity, so their callbacks are dropped once it
        // is gone.
        OkGo.getInstance().cancelTag(this);
    }

    private void setNotifyData() {
        // The adapter notification goes through CommonUtil.runOnUIThread, so it is made on the UI
        // thread whichever thread the network callback used.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });

        // 列表点击事件监听
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Example: tapping position 2 whose bean id is 57 sets mId to 57. Every icon in
                // iv_select is cleared and only the tapped row's icon is selected, and rows bound
                // later compare their id with 57 to show their state.
                mId = mMData.get(position).getId();
                mName = mMData.get(position).getName();
                Iterator<ImageView> iterator = iv_select.iterator();
                while (iterator.hasNext()) {
                    ImageView iv_select = iterator.next();
                    iv_select.setSelected(false);
                }
                ((ViewHolder) holder).getView(R.id.iv_consultgethealthfile_choose).setSelected(true);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    @OnClick({R.id.rl_return, R.id.rl_right, R.id.btn_xuanzejiuzhenren_start})
    public void onClick(View view) {
        // NoDoubleClickUtils ignores taps that arrive too soon after the previous one, for all
        // three buttons.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_xuanzejiuzhenren_start:
                // With mId still -1 no row has been chosen, so the consultation is not started.
                if (mId == -1) {
                    ToastUtil.showToast("请选择一个就诊人");
                } else {
                    if (first) {
                        setStartConsultation();
                    } else {
                        ToastUtil.showToast("请求中...");
                    }
                }
                break;
            case R.id.rl_return:
                finish();
                break;
            case R.id.rl_right:
                Intent intent = new Intent(App.context, PatientInformationActivity.class);
                // onActivityResult checks ADD to reload the list when the add screen returns
                // ADDTES.
                startActivityForResult(intent, ADD);
                break;
        }
    }

    /**
     * Request and result codes pair up: ADD (1004) with result ADDTES (21) reloads the list, and
     * CHAT (1008) with result CHAT_RESULT (1009) opens the evaluation dialog.
     */
    private final int ADD = 1004;
    private final int ADDTES = 21;
    private final int CHAT = 1008;
    private final int CHAT_RESULT = 1009;
    private StartConsultation mStartConsultation;

    private void setStartConsultation() {
        // Created once and reused on later starts.
        if (mStartConsultation == null) {
            mStartConsultation = new StartConsultation(this);
        }
        mStartConsultation.setStartConsultationData(mId, doctorId, menuId, type, new StartConsultation.ConsultationListener() {
            @Override
            public void onSuccessListener(ResponseDataBean bean, AlertDialog dialog) {
                Log.d("msg", bean.getMessage());
                first = true;
                // Only code 202 opens the chat. The chat user id is the doctor id with a "doctor_"
                // prefix, so doctorId 12 gives "doctor_12", and the returned data is passed on as
                // data_ID.
                if (bean.getCode() == 202) {
                    Intent intent = new Intent(ChooseAdoctorActivity.this, ChatActivity.class);
                    intent.putExtra("toChatUserId", "doctor_" + doctorId);
                    intent.putExtra("doctorId", doctorId);
                    intent.putExtra("nickname", mDoctorName);
                    intent.putExtra("data_ID", bean.getData());
                    // Started for result so that the chat screen can hand back a record id and
                    // text for the evaluation dialog.
                    startActivityForResult(intent, CHAT);
                } else {
                    Log.d("msg", bean.getMessage());
                    ToastUtil.showToast(bean.getMessage());
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADD:
                if (ADDTES == resultCode) {
                    initNetWork();
                }
                break;
            case CHAT:
                if (CHAT_RESULT == resultCode) {
                    // A value of -1 marks a missing data_ID, and then no dialog is shown.
                    // Otherwise the id and the returned mind text go to the evaluation dialog.
                    mData_id = data.getIntExtra("data_ID", -1);
                    String mind = data.getStringExtra("mind");
                    if (mData_id != -1) {
                        mShowViewDialogEvaluate.showViewDialog(mData_id, mind, null);
                    }
                }
                break;
        }
    }


    private void stars() {
    }

    private int score = 0;
    /**
     * Built once in initView and reused for every evaluation after a chat.
     */
    private ShowViewDialogEvaluate mShowViewDialogEvaluate;
    private int mData_id;

    private void setImagesBackGround(ArrayList<ImageView> ivList, int size) {

        Iterator<ImageView> iterator = ivList.iterator();
        while (iterator.hasNext()) {
            ImageView image = iterator.next();
            image.setSelected(false);
        }
        for (int i = 0; i < size; i++) {
            ivList.get(i).setSelected(true);
        }
        score = size;
    }
}
