/*
 * Lets the user pick a patient profile for a consultation with the doctor named in the Intent,
 * then drives the payment and session requests that lead to ChatActivity. Profiles load into
 * mMData and are drawn by mAdapter. Tapping a complete profile sets healthFileId and dataBean,
 * which the start button needs. Starting either resumes an unexpired session kept in SPUtils or
 * creates a consult record, may take payment through showDialog2, goToChat and PayUtils, then
 * picks an address in DiyDialog2 and runs setStartConsultation, judgeFinish and
 * setStartConsultationNew in turn. Returning from the chat with CHAT_RESULT opens the evaluation
 * dialog.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.Event.MessageWXpayEvent;
import com.quaranix.sizu.xianglekang.PublicInfo;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity;
import com.quaranix.sizu.xianglekang.activity.PatientInformationActivity;
import com.quaranix.sizu.xianglekang.activity.RechargeActivity;
import com.quaranix.sizu.xianglekang.activity.order.PayUtils;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.AddressGetAddressbytokenBean;
import com.quaranix.sizu.xianglekang.bean.HealthfileListsBean;
import com.quaranix.sizu.xianglekang.bean.ResponseDataBean;
import com.quaranix.sizu.xianglekang.bean.ResultBean;
import com.quaranix.sizu.xianglekang.bean.pay.AlipayOrderInfoBean;
import com.quaranix.sizu.xianglekang.bean.pay.WXPayOrderInfoBean;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.NestedRadioGroup;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.model.StartConsultation;
import com.quaranix.sizu.xianglekang.mybean.DataBean;
import com.quaranix.sizu.xianglekang.mybean.DataBeanClose;
import com.quaranix.sizu.xianglekang.mybean.DataBeanIsClose;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.InquireSaveBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.zennora.utils.SPUtils;

/**
 * 寻医问诊
 * 选择就诊人
 */

public class HomePageXunYiWenZhenChoosejiuzhenrenNewActivity extends BaseActivity {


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
    /**
     * Empty-list image; initNetWork's onAfter shows it whenever mMData is empty after a load.
     */
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    /**
     * -1 means no profile is selected. Only a row tap in responseData changes it, and the start
     * button refuses to continue while it is -1. The consult-record, confirm and save requests
     * send it.
     */
    private int healthFileId = -1;
    private String TAG = "寻医问诊-选择就诊人";
    /**
     * Backing list handed to mAdapter in responseData. initNetWork refills it in place with clear
     * then addAll, so the adapter keeps working on the same list object.
     */
    private List<HealthfileListsBean.DataBean> mMData = new ArrayList<>();
    private CommonAdapter<HealthfileListsBean.DataBean> mAdapter;
    /**
     * Consult record id returned by getResult; goToChat sends it with the payment request and only
     * warns when it is still 0.
     */
    private int recordId;
    /**
     * Read from the Intent with default 1, but setStartConsultation overwrites it from IM_TYPE
     * before it is sent.
     */
    private int menuId;
    private int type;
    private String token;
    /**
     * Cleared when setStartConsultation or goToChat sends its request. It is set again by
     * setStartConsultation's response, goToChat's error and getRequireId's success.
     */
    private boolean first = true;
    private StartConsultation mStartConsultation;
    private int data_id;
    private ShowViewDialogEvaluate mShowViewDialogEvaluate;
    /**
     * Session id handed back by ChatActivity in onActivityResult; -1 when the result carries none,
     * which suppresses the evaluation dialog.
     */
    private int mData_id;
    /**
     * The address dialog and its list are kept so onRestart can refresh the list. Both stay null
     * until DiyDialog2 builds the dialog.
     */
    private AlertDialog dialog;
    private RecyclerView recyclerView;
    private CommonAdapter<String> mChooseAdapter;
    private String from;
    /**
     * Selected profile, set in the same click handler as healthFileId. Once healthFileId is no
     * longer -1, this is non-null.
     */
    private HealthfileListsBean.DataBean dataBean;
    @InjectView(R.id.btn_xuanzejiuzhenren_start)
    Button mBtnXuanzejiuzhenrenStart;
    /**
     * Intent extra, default 0; the post-chat evaluation dialog is shown only when it is 0.
     */
    private int offLine;
    private int this_doctorId;
    /**
     * Session id. It is seeded from the data_ID preference and replaced by the id
     * setStartConsultation receives. It is persisted back when non-zero and passed to every
     * ChatActivity launch.
     */
    private int data_ID;
    private String doctorName;
    /**
     * Fee from the Intent, default 0. getResult treats exactly 0 as free. checkUserAccount and
     * goToChat send it as the amount.
     */
    private double yinLeBi;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_yongyaozixun_choosejiuzhenren);
    }

    @Override
    public void initView() {
        // A sticky subscriber receives the last posted sticky event as soon as it registers.
        // Removing it first keeps a payment result left from an earlier screen from reaching
        // onMoonStickyEvent.
        EventBus.getDefault().removeStickyEvent(MessageWXpayEvent.class);
        EventBus.getDefault().register(this);
        // The right-hand slot is a text action; tapping rl_right opens a new profile screen.
        mTvRight.setText("新增");
        mIvRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        // getExtras() is dereferenced directly, so the launching Intent must carry extras;
        // doctorId falls back to 0 when absent.
        this_doctorId = intent.getExtras().getInt("doctorId");
        doctorName = intent.getExtras().getString("doctorName");
        // The default passed is data_ID's own value, which is still 0 at this point.
        data_ID = (int) SPUtils.get(getContext(), "data_ID", data_ID);
        yinLeBi = intent.getDoubleExtra("yinlebi", 0);//诊费标价
        my_yinlebi = intent.getDoubleExtra("my_yinlebi", 0);//我当前的余额
        menuId = intent.getIntExtra("menuId", 1);
        from = intent.getStringExtra("from");//从哪个页面进来的
        offLine = intent.getIntExtra("offLine", 0);
        token = (String) SPUtils.get(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, "token", "");
        data_id = (int) SPUtils.get(this, "data_ID", 0);
        if ("consult".equals(from)) {
            mTvTitle.setText("选择咨询人");
        } else {
            mTvTitle.setText("选择咨询人");
        }
        type = intent.getIntExtra("type", 0);
        LogUtils.e("LH", "menuId:" + menuId, "type" + type);
        // iv_select and mAdapter are created here because initNetWork's success callback clears
        // iv_select and notifies mAdapter.
        iv_select = new ArrayList<>();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // Creates mAdapter over mMData once; later loads only notify it.
        responseData();
        mShowViewDialogEvaluate = new ShowViewDialogEvaluate(this);
    }
    /*1.增加新用户*/
    private final int ADD = 1004;
    /**
     * ADDTES is the result code that makes onActivityResult reload the list, for requests ADD and
     * 20.
     */
    private final int ADDTES = 21;
    /**
     * CHAT is the request code used for ChatActivity and the address screen. CHAT_RESULT is the
     * result code that opens the evaluation dialog.
     */
    private final int CHAT = 1008;
    private final int CHAT_RESULT = 1009;

    @Override
    public void AfterViewLogic() {
        // Loads the profile list once, then wires pull-to-refresh, which reloads through the same
        // method.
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
                initNetWork();
            }

            // The list is not paged, so load-more just ends both refresh states and shows a toast.
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                EndRefresh();
                ToastUtil.showToast("没有更多数量啦!");
            }
        });
    }

    /**
     * Ends header and footer animations together. It is called from load-more and from
     * initNetWork's onAfter, which runs after success and error alike.
     */
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // recyclerView and dialog are set only by DiyDialog2, so the list is re-queried into that
        // same dialog only once it exists.
        if (recyclerView != null && dialog != null) {
            getAddressList(recyclerView, dialog);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the loading view that goToChat shows after a payment order comes back.
        hideLoading();
    }

    private void DiyDialog2() {
        // With IM_TYPE 3 no address is picked and the flow goes straight to chooseAfterAddress;
        // any other type shows the address picker.
        if (com.quaranix.sizu.xianglekang.im.Constant.IM_TYPE == 3) {
            chooseAfterAddress();
        } else {
            dialog = new AlertDialog.Builder(this).create();
            // Back and outside touches cannot close the dialog. The user leaves it by picking an
            // address, opening the address screen, or tapping the close image, which finishes the
            // activity.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // show() comes before the window's setContentView because AlertDialog installs its own
            // layout when first shown and would replace a view set earlier.
            dialog.show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_choseejiuzhenren);
            recyclerView = window.findViewById(R.id.choose_recycler);
            LinearLayout layout = window.findViewById(R.id.choose_dialog_position);
            // Fills the list asynchronously; rows appear when getAddressList's response arrives.
            getAddressList(recyclerView, dialog);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data_ID != 0) {
                        // Persists a non-zero session id before opening the address screen, whose
                        // result returns under request code CHAT.
                        SPUtils.put(getContext(), "data_ID", data_ID);
                    }
                    Intent intent = new Intent(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity.class);
                    intent.putExtra("flag", 1);
                    intent.putExtra("jiuzhenren", 1);
                    intent.putExtra("doctorId", this_doctorId);
                    intent.putExtra("nickname", doctorName);
                    intent.putExtra("data_ID", data_ID);
                    intent.putExtra("from", from);
                    startActivityForResult(intent, CHAT);
                }
            });
            ImageView imageView = window.findViewById(R.id.choose_dialog_cancel_img);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    dialog.dismiss();
                }
            });
            TextView textView = window.findViewById(R.id.choose_other_adress);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (data_ID != 0) {
                        SPUtils.put(getContext(), "data_ID", data_ID);
                    }
                    Intent intent1 = new Intent(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, HealthstoreGouwuchejiesuanShouhuodizhiguanliXinzenshouhuodizhiActivity.class);
                    intent1.putExtra("flag", 1);
                    intent1.putExtra("jiuzhenren", 1);
                    intent1.putExtra("doctorId", this_doctorId);
                    intent1.putExtra("doctorName", doctorName);
                    intent1.putExtra("data_ID", data_ID);
                    intent1.putExtra("from", from);
                    startActivityForResult(intent1, CHAT);
                }
            });
        }
    }

    /**
     * Rebuilds the dialog's adapter from the address strings. Positions line up with the List
     * field because getAddressList builds the strings in the same order.
     */
    public void responseDataChoose(List<String> data, RecyclerView recyclerView, AlertDialog dialog) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        mChooseAdapter = new CommonAdapter<String>(App.context, R.layout.adapter_choose_jiuzhenren, data) {
            @Override
            protected void convert(ViewHolder holder, final String bean, final int position) {
                holder.setText(R.id.item_choose_jiuzhenren, bean);
            }
        };
        mChooseAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The dialog is dismissed right after the selection is sent, so a failure is
                // reported only by chooseAddress's toast.
                chooseAddress(position);
                dialog.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(mChooseAdapter);
    }

    /**
     * Sends the id of the List entry at position. Any HTTP success goes on to chooseAfterAddress
     * without reading the response body.
     */
    public void chooseAddress(int position) {
        PostRequest s = OkGo.post("http://api.example/api/healthfileHistory/selectAddressForReceive").params("token", token).params("addressId", List.get(position).getId()).tag(this);
        s.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                chooseAfterAddress();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast("选择失败");
            }
        });
    }

    /**
     * Checks the stored session before starting a new one. this_doctor holds doctor_<id>,
     * startTime the start in epoch milliseconds and time the allowed minutes. Example: start
     * 10:00, now 10:25 gives 25 elapsed; with time 30 the session is live and 5 is written back. A
     * live session with this doctor reopens ChatActivity. With another doctor it asks first. No
     * session, or an expired one, records a new start and calls setStartConsultation.
     */
    public void chooseAfterAddress() {
        String this_doctor = (String) SPUtils.get(this, "this_doctor", "");
        if (!StringUtils.isEmpty(this_doctor)) {
            // Integer.valueOf throws NumberFormatException unless the stored value is doctor_
            // followed by an integer, the form written further down.
            int doctorId = Integer.valueOf(this_doctor.replaceAll("doctor_", ""));
            String startTime = (String) SPUtils.get(this, "startTime", "");
            if (startTime != null && !startTime.equals("")) {
                // Integer division drops partial minutes; for example 119999 ms elapsed counts as
                // 1.
                int time = (int) ((new Date().getTime() - Long.valueOf(startTime)) / (1000 * 60));// 间隔时间
                int this_time = (int) SPUtils.get(this, "time", 0);
                if (time < this_time) {
                    if (doctorId == this_doctorId) {
                        // Session id and remaining minutes are persisted before the chat reopens.
                        SPUtils.put(getContext(), "data_ID", data_ID);
                        SPUtils.put(this, "time", this_time - time);
                        Intent intent1 = new Intent(this, ChatActivity.class);
                        intent1.putExtra("toChatUserId", "doctor_" + doctorId);
                        intent1.putExtra("userId", "doctor_" + doctorId);
                        intent1.putExtra("doctorId", doctorId);
                        intent1.putExtra("nickname", doctorName);
                        intent1.putExtra("data_ID", data_ID);
                        intent1.putExtra("from", from);
                        startActivityForResult(intent1, CHAT);
                    } else {
                        // The positive button (否) finishes the activity. The negative one (是)
                        // resumes the stored doctor's chat, not this_doctorId's.
                        new SuperDialog.Builder(this)
                                .setRadius(10)
                                .setMessage("您还有咨询尚未结束，是否继续咨询？")
                                .setPositiveButton("否", getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setNegativeButton("是", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                                    @Override
                                    public void onClick(View v) {
                                        SPUtils.put(getContext(), "data_ID", data_ID);
                                        SPUtils.put(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, "time", this_time - time);
                                        Intent intent1 = new Intent(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, ChatActivity.class);
                                        intent1.putExtra("toChatUserId", "doctor_" + doctorId);
                                        intent1.putExtra("userId", "doctor_" + doctorId);
                                        intent1.putExtra("doctorId", doctorId);
                                        intent1.putExtra("nickname", doctorName);
                                        intent1.putExtra("data_ID", data_ID);
                                        intent1.putExtra("from", from);
                                        startActivityForResult(intent1, CHAT);
                                    }
                                })
                                .build();
                    }
                } else {
                    if (data_ID != 0) {
                        SPUtils.put(getContext(), "data_ID", data_ID);
                    }
                    // startTime is stored as a string of milliseconds, matching the Long.valueOf
                    // parse above.
                    SPUtils.put(this, "startTime", String.valueOf(new Date().getTime()));
                    SPUtils.put(this, "this_doctor", "doctor_" + this_doctorId);
                    setStartConsultation();
                }
            } else {
                if (data_ID != 0) {
                    SPUtils.put(getContext(), "data_ID", data_ID);
                }
                SPUtils.put(this, "startTime", String.valueOf(new Date().getTime()));
                SPUtils.put(this, "this_doctor", "doctor_" + this_doctorId);
                setStartConsultation();
            }
        } else {
            if (data_ID != 0) {
                SPUtils.put(getContext(), "data_ID", data_ID);
            }
            SPUtils.put(this, "startTime", String.valueOf(new Date().getTime()));
            SPUtils.put(this, "this_doctor", "doctor_" + this_doctorId);
            setStartConsultation();
        }
    }

    /**
     * With REQUEST_FAILED_READ_CACHE, OkGo tries the network first and falls back to the response
     * cached under the given key if the request fails.
     */
    public void getAddressList(RecyclerView recyclerView, AlertDialog dialog) {
        PostRequest s = OkGo.post("http://api.example/api/address/getAddressbytoken")
                .params("token", token).tag(this).cacheKey("addressGetAddressbytokenCachekey").cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE);
        s.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.e("Json数据:", s);
                // The bean and its list are kept in fields because chooseAddress later looks up
                // the address id by dialog position.
                bean = JsonUtil.parseJsonToBean(s, AddressGetAddressbytokenBean.class);
                if (bean.getCode() == 200) {
                    List = bean.getData();
                    List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < List.size(); i++) {
                        stringList.add(List.get(i).getDetailedAddress());
                    }
                    responseDataChoose(stringList, recyclerView, dialog);
                } else {
                    ToastUtil.showToast(bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                ToastUtil.showToast("连接网络失败,请检查网络");
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }
        });
    }

    /**
     * Shared 5-second countdown with 1-second ticks that gates showDialog1's continue button. Each
     * tick writes the whole seconds left, e.g. 3999 ms shows 3s, and disables btCode. showDialog1
     * points btCode at its view before calling start.
     */
    private CountDownTimer mTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程
            btCode.setText((millisUntilFinished / 1000) + "s");
            btCode.setEnabled(false);
        }

        @Override
        public void onFinish() {
            //计时完毕时触发
            btCode.setText("秒");
            // The final 秒 text is the exact value showDialog1's continue handler waits for before
            // acting.
            btCode.setVisibility(View.GONE);
        }
    };
    private ArrayList<ImageView> iv_select;
    private TextView btCode;
    private AddressGetAddressbytokenBean bean;
    /**
     * Address entries from the last getAddressList success; chooseAddress indexes it with the
     * dialog position.
     */
    private List<AddressGetAddressbytokenBean.DataBean> List = new ArrayList<>();

    /**
     * 网络请求  healthFileList
     * 获取用户的健康档案信息
     */
    private void initNetWork() {

        // Loads the health-file profiles. A code other than 200 keeps the current list and shows
        // the server message. A network error shows the load-error string.
        OkGO_Group.healthfileList(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, token, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Hidden on any HTTP success; onAfter then sets its final visibility from the list
                // size.
                mTvNo.setVisibility(View.GONE);
                HealthfileListsBean bean = JsonUtil.parseJsonToBean(s, HealthfileListsBean.class);
                int code = bean.getCode();
                if (code == 200) {
                    List<HealthfileListsBean.DataBean> data = bean.getData();
                    // Only the list contents are replaced; healthFileId and dataBean keep the
                    // previous choice across reloads.
                    mMData.clear();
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
                super.onAfter(s, e);
                EndRefresh();
                if (mMData.size() == 0) {
                    mTvNo.setVisibility(View.VISIBLE);
                } else {
                    mTvNo.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取交互
     */
    private int inquireId;
    /**
     * Raw response body captured by convertSuccess in InquiresClose and setStartConsultationNew;
     * each of those requests overwrites it.
     */
    private String error;
    /**
     * Raw body of judgeFinish's check request, captured in its convertSuccess.
     */
    private String inquireIdByString;

    /**
     * Asks whether the user already has an open inquiry with this doctor. A usable data.id is
     * closed through InquiresClose before a new inquiry is saved; otherwise
     * setStartConsultationNew runs directly.
     */
    private void judgeFinish() {
        int mid = (int) SPUtils.get(this, "myid", 0);
        // judgeFinish, InquiresClose and setStartConsultationNew build the same header and
        // wrapper; only the inner Data object differs.
        HeadBean head = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        DataBeanIsClose.Data data = new DataBeanIsClose.Data("" + mid, "" + this_doctorId);
        DataBeanIsClose.Data1 data1 = new DataBeanIsClose.Data1(head, data);
        DataBeanIsClose dataBeanIsClose = new DataBeanIsClose(1, data1);
        String jsonStr = JSON.toJSONString(dataBeanIsClose);
        // The three inquiry requests post a JSON body, while the other requests here post form
        // params.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        PostRequest post = OkGo.post("http://mc.api.example:8000/api/d/pass/inquires/user/check")
                .tag(this)
                .requestBody(body);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Reads the body kept by convertSuccess instead of s. An empty or missing body on
                // success does nothing further.
                if (inquireIdByString != null && inquireIdByString.length() > 0) {
                    try {
                        JSONObject json = null;
                        json = new JSONObject(inquireIdByString);
                        JSONObject json2 = json.getJSONObject("data");
                        String id = json2.getString("id");
                        // org.json's getString returns the text null for a JSON null, so that
                        // string counts as no open inquiry.
                        if (id != null && id.length() > 0 && !id.equals("null")) {
                            InquiresClose(id);
                        } else {
                            setStartConsultationNew();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtil.showToast("系统出错，请稍后再试！");
                    }
                }
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                inquireIdByString = StringConvert.create().convertSuccess(response);
                return inquireIdByString;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                try {
                    finish();
                    // Shows the server's error field when a body was captured. A body without that
                    // field throws JSONException, which is only logged.
                    if (inquireIdByString != null && inquireIdByString.length() > 0) {
                        JSONObject json = new JSONObject(inquireIdByString);
                        ToastUtil.showToast(json.getString("error"));
                    } else {
                        ToastUtil.showToast("系统异常！");
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * 关闭交互
     *
     * @param id
     */
    public void InquiresClose(String id) {
        // Closes inquiry id for the stored user id (myid, 0 when absent). Once the close response
        // parses as InquireSaveBean, it starts the new inquiry.
        int mid = (int) SPUtils.get(this, "myid", 0);
        HeadBean head = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        DataBeanClose.Data data = new DataBeanClose.Data("" + mid, id);
        DataBeanClose.Data1 data1 = new DataBeanClose.Data1(head, data);
        DataBeanClose dataBeanClose = new DataBeanClose(1, data1);
        String jsonStr = JSON.toJSONString(dataBeanClose);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonStr);
        PostRequest post = OkGo.post("http://mc.api.example:8000/api/d/pass/inquires/user/close")
                .tag(this)
                .requestBody(body);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // An empty captured body on success does nothing further, leaving the screen as it
                // is.
                if (error != null && error.length() > 0) {
                    InquireSaveBean inquireSaveBean = JsonUtil.parseJsonToBean(error, InquireSaveBean.class);
                    if (null != inquireSaveBean) {
                        setStartConsultationNew();
                    } else {
                        finish();
                        ToastUtil.showToast("系统出错，请稍后再试！");
                    }
                }
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                // error now holds the close response; setStartConsultationNew's own convertSuccess
                // overwrites it next.
                error = StringConvert.create().convertSuccess(response);
                return error;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                if (error != null && error.length() > 0) {
                    try {
                        JSONObject json = new JSONObject(error);
                        ToastUtil.showToast(json.getString("error"));
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }
                } else {
                    ToastUtil.showToast("系统出错，请稍后再试！");
                }
                finish();
            }
        });
    }

    /**
     * 新版本开启寻医问诊
     */
    private void setStartConsultationNew() {
        // Saves a new inquiry for the user, this doctor and the selected profile. On success it
        // stores the returned gid under doctorId1 and continues to afterStartConsultation. A
        // missing body, bean or data finishes the activity with a toast.
        int mid = (int) SPUtils.get(this, "myid", 0);
        HeadBean head = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        DataBean.Data data = new DataBean.Data("" + mid, "" + this_doctorId, healthFileId + "");
        DataBean.Data1 data1 = new DataBean.Data1(head, data);
        DataBean dataBean = new DataBean(1, data1);
        String jsonStr = JSON.toJSONString(dataBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        PostRequest post = OkGo.post("http://mc.api.example:8000/api/d/pass/inquires/user/save")
                .tag(this)
                .requestBody(body);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                if (error != null && error.length() > 0) {
                    InquireSaveBean inquireSaveBean = JsonUtil.parseJsonToBean(error, InquireSaveBean.class);
                    if (null != inquireSaveBean) {
                        InquireSaveBean.DataBean dataBean1 = inquireSaveBean.getData();
                        if (null != dataBean1) {
                            SPUtils.put(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, "doctorId1", dataBean1.getGid());
                            // 判断是否需要聊天
                            afterStartConsultation();
                        } else {
                            finish();
                            ToastUtil.showToast("系统出错，请稍后再试！");
                        }
                    } else {
                        finish();
                        ToastUtil.showToast("系统出错，请稍后再试！");
                    }
                } else {
                    ToastUtil.showToast("系统出错，请稍后再试！");
                    finish();
                }
            }

            @Override
            public String convertSuccess(Response response) throws Exception {
                error = StringConvert.create().convertSuccess(response);
                return error;
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                try {
                    // error may be null or not JSON here. Because the catch takes Exception, both
                    // cases fall to the generic toast and the activity still finishes.
                    JSONObject json = new JSONObject(error);
                    ToastUtil.showToast(json.getString("error"));
                    finish();
                } catch (Exception e1) {
                    ToastUtil.showToast("系统出错，请稍后再试！");
                    finish();
                    e1.printStackTrace();
                }
            }
        });
    }


    /**
     * 开启寻医问诊
     */
    private void setStartConsultation() {
        // mStartConsultation is created once and reused across calls.
        if (mStartConsultation == null) {
            mStartConsultation = new StartConsultation(getContext());
        }
        first = false;
        // menuId comes from IM_TYPE, overriding the Intent value: 0 gives 1, any other type gives
        // 2.
        if (com.quaranix.sizu.xianglekang.im.Constant.IM_TYPE == 0) {
            menuId = 1;
        } else {
            menuId = 2;
        }
        // Records the consultation for the chosen profile. Only code 202 counts as success: its
        // data becomes the new data_ID before judgeFinish runs. Any other code or an unparsable
        // body finishes the activity.
        OkGO_Group.HealthfileHistoryAdd(this, token, healthFileId, this_doctorId, menuId, com.quaranix.sizu.xianglekang.im.Constant.IM_TYPE, "", new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResponseDataBean bean = JsonUtil.parseJsonToBean(s, ResponseDataBean.class);
                first = true;
                if (bean != null) {
                    if (bean.getCode() == 202) {
                        data_ID = (int) bean.getData();
                        judgeFinish();
                    } else {
                        finish();
                        ToastUtil.showToast(bean.getMessage());
                    }
                } else {
                    finish();
                    ToastUtil.showToast("系统错误，请联系管理员修复");
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                finish();
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter(@android.support.annotation.Nullable String s, @android.support.annotation.Nullable Exception e) {
                super.onAfter(s, e);
            }
        });
    }

    /**
     * Opens ChatActivity for this doctor with data_ID. When a paid inquiry exists (inquireId from
     * getRequireId) and data_ID is positive, it first binds the two on the server and opens the
     * chat only if that call succeeds. A free consult leaves inquireId at 0 and goes straight to
     * the chat.
     */
    public void afterStartConsultation() {
        if (inquireId > 0 && data_ID > 0) {
            PostRequest s = OkGo.post("http://api.example/api/inquire/bandSessid").tag(this).params("inquireId", inquireId).params("sessid", data_ID);
            s.execute(new StringCallback() {
                @Override
                public void onSuccess(String s, Call call, Response response) {
                    Intent intent = new Intent(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, ChatActivity.class);
                    intent.putExtra("toChatUserId", "doctor_" + this_doctorId);
                    intent.putExtra("userId", "doctor_" + this_doctorId);
                    intent.putExtra("doctorId", this_doctorId);
                    intent.putExtra("nickname", doctorName);
                    intent.putExtra("data_ID", data_ID);
                    intent.putExtra("from", from);
                    startActivityForResult(intent, CHAT);
                }

                @Override
                public void onError(Call call, Response response, Exception e) {
                    super.onError(call, response, e);
                    finish();
                    ToastUtil.showToast("系统出错！");
                }
            });
        } else {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("toChatUserId", "doctor_" + this_doctorId);
            intent.putExtra("userId", "doctor_" + this_doctorId);
            intent.putExtra("doctorId", this_doctorId);
            intent.putExtra("nickname", doctorName);
            intent.putExtra("data_ID", data_ID);
            intent.putExtra("from", from);
            startActivityForResult(intent, CHAT);
        }
    }


    private void setNotifyData() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every request built directly in this class is tagged with this, so cancelTag cancels
        // those still running. Unregistering matches the register in initView.
        OkGo.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds mAdapter over mMData. Each row shows name, age and sex. Only profiles with allInfo 2
     * show the check image and can be selected; others show an update link instead.
     */
    public void responseData() {
        mAdapter = new CommonAdapter<HealthfileListsBean.DataBean>(App.context, R.layout.item_yongyaozixun_xuanzejiuzhenren, mMData) {
            @Override
            protected void convert(ViewHolder holder, final HealthfileListsBean.DataBean listBean, int position) {
                holder.setText(R.id.tv_consultgethealthfile_name, listBean.getName());
                holder.setText(R.id.tv_consultgethealthfile_age, listBean.getAge() + "");
                if (listBean.isSex()) {
                    holder.setText(R.id.tv_consultgethealthfile_sex, "男");
                } else {
                    holder.setText(R.id.tv_consultgethealthfile_sex, "女");
                }
                ViewGroup ll = holder.getView(R.id.ll_consultgethealthfile);

                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selection is single: every bean in the adapter's list is cleared before
                        // this one is marked, and the whole list is redrawn.
                        if (listBean.getAllInfo() == 2) {
                            for (HealthfileListsBean.DataBean dataBean : mDatas) {
                                dataBean.setSelected(false);
                            }
                            listBean.setSelected(true);
                            // healthFileId and dataBean are set together here, which onClick
                            // relies on when it reads dataBean.
                            healthFileId = listBean.getId();
                            dataBean = listBean;
                            SPUtils.put(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, "healthFileId", 0);
                            notifyDataSetChanged();
                        } else {
                            ToastUtil.showToast("当前就诊人信息不完整，请先完善信息！");
                        }
                    }
                });
                ImageView iv = holder.getView(R.id.iv_consultgethealthfile_choose);
                ImageView checkImageView = holder.getView(R.id.iv_consultgethealthfile_choose);
                TextView updateTV = holder.getView(R.id.update_tv);
                if (listBean.getAllInfo() == 2) {
                    checkImageView.setVisibility(View.VISIBLE);
                    updateTV.setVisibility(View.GONE);

                } else {
                    checkImageView.setVisibility(View.GONE);
                    updateTV.setVisibility(View.VISIBLE);
                }
                updateTV.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(App.context, PatientInformationActivity.class);
                        intent.putExtra("flag", 1);
                        intent.putExtra("healthFileId", listBean.getId());
                        // modifyRealName 2 is forwarded only when the profile carries it. The
                        // result returns under request code 20 and reloads the list on ADDTES.
                        if (listBean.getModifyRealName() == 2) {
                            intent.putExtra("modifyRealName", 2);
                        }
                        startActivityForResult(intent, 20);
                    }
                });
                iv.setSelected(listBean.isSelected());
                ImageView imageView = holder.getView(R.id.iv_consultgethealthfile_image);
                // The bean's image path is appended to the fixed host prefix.
                ImageUtils.showImage(App.context, "http://api.example/" + listBean.getImage(), imageView);
            }
        };
        mRecyclerview.setAdapter(mAdapter);
    }


    /**
     * Handles the three bound views. NoDoubleClickUtils drops a tap it judges a double click
     * before any branch runs.
     */
    @OnClick({R.id.btn_xuanzejiuzhenren_start, R.id.rl_right, R.id.rl_return})
    public void onClick(View view) {
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            // 问诊人开始问诊
            case R.id.btn_xuanzejiuzhenren_start:
                // Still -1 means no complete profile has been tapped yet.
                if (healthFileId == -1) {
                    ToastUtil.showToast("请选择一个就诊人");
                } else {
                    // Members (isMhMember 1) see a plain confirmation and anyone else a warning
                    // text, but both confirm buttons start the same flow.
                    int isMhMember = dataBean.getIsMhMember();
                    if (isMhMember != 1) {
                        // The first listener only dismisses; the second starts startXunyinwenzhen.
                        FengSweetDialogUtils.showSelectedListener(this, "温馨提示", "您好，系统检测到" + dataBean.getName() + "非医互葆成员，就诊将不能参与医互葆报销，请问是否要继续问询？", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        }, new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                startXunyinwenzhen();
                                sweetAlertDialog.dismiss();
                            }
                        });
                    } else {
                        FengSweetDialogUtils.showSelectedListener(this, "温馨提示", "即将为" + dataBean.getName() + "发起问诊", new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        }, new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // 开始寻医问诊
                                startXunyinwenzhen();
                                sweetAlertDialog.dismiss();
                            }
                        });
                    }
                }
                break;
            //  新增就诊人
            case R.id.rl_right:
                // The new-profile screen returns under ADD; onActivityResult reloads the list only
                // for result ADDTES.
                Intent intent = new Intent(App.context, PatientInformationActivity.class);
                startActivityForResult(intent, ADD);
                break;
            case R.id.rl_return:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Uses the same stored-session test as chooseAfterAddress: 25 minutes elapsed against a stored
     * 30 reopens the chat with 5 left. With no live session, it calls getResult to create a
     * consult record and route by fee, instead of starting the session directly.
     */
    public void startXunyinwenzhen() {
        String this_doctor = (String) SPUtils.get(this, "this_doctor", "");
        if (!StringUtils.isEmpty(this_doctor)) {
            int doctorId = Integer.valueOf(this_doctor.replaceAll("doctor_", ""));
            String startTime = (String) SPUtils.get(this, "startTime", "");
            if (startTime != null && !startTime.equals("")) {
                int time = (int) ((new Date().getTime() - Long.valueOf(startTime)) / (1000 * 60));// 间隔时间
                int this_time = (int) SPUtils.get(this, "time", 0);
                if (time < this_time) {
                    if (doctorId == this_doctorId) {
                        // The same-doctor branch writes only the remaining minutes. The dialog's
                        // resume branch also persists data_ID when it is non-zero.
                        SPUtils.put(this, "time", this_time - time);
                        Intent intent1 = new Intent(this, ChatActivity.class);
                        intent1.putExtra("toChatUserId", "doctor_" + doctorId);
                        intent1.putExtra("userId", "doctor_" + doctorId);
                        intent1.putExtra("doctorId", doctorId);
                        intent1.putExtra("nickname", doctorName);
                        intent1.putExtra("data_ID", data_ID);
                        intent1.putExtra("from", from);
                        startActivityForResult(intent1, CHAT);
                    } else {
                        new SuperDialog.Builder(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this)
                                .setRadius(10)
                                .setMessage("您还有咨询尚未结束，是否继续咨询？")
                                .setPositiveButton("否", getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setNegativeButton("是", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (data_ID != 0) {
                                            SPUtils.put(getContext(), "data_ID", data_ID);
                                        }
                                        SPUtils.put(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, "time", this_time - time);
                                        Intent intent1 = new Intent(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, ChatActivity.class);
                                        intent1.putExtra("toChatUserId", "doctor_" + doctorId);
                                        intent1.putExtra("userId", "doctor_" + doctorId);
                                        intent1.putExtra("doctorId", doctorId);
                                        intent1.putExtra("nickname", doctorName);
                                        intent1.putExtra("data_ID", data_ID);
                                        intent1.putExtra("from", from);
                                        startActivityForResult(intent1, CHAT);
                                    }
                                })
                                .build();
                    }
                } else {
                    getResult();
                }
            } else {
                getResult();
            }
        } else {
            getResult();
        }
    }

    /**
     * Confirms the consult record with fee, doctor, profile and payType, and receives a payment
     * order. payType 1 pays through PayUtils.alipay. payType 2 hands the order to weChatPay, whose
     * result arrives later as a MessageWXpayEvent. mOrderId is stored before paying because both
     * completion paths read it.
     */
    private void goToChat() {
        // A recordId of 0 only triggers a toast; the request is still sent.
        if (recordId == 0) {
            RxToast.normal("订单生成中，请稍后");
        }
        first = false;
        PostRequest request = OkGo.post("https://api.example/api/doctor/confirmConsult").params("token", getToken()).params("recordId", recordId).params("cost", yinLeBi).params("doctorId", this_doctorId).params("healthFileId", healthFileId)
                .params("payType", payType).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The loading view shown here is hidden in onPause.
                showLoading();
                if (payType == 1) {
                    AlipayOrderInfoBean alipayOrderInfoBean = JsonUtil.parseJsonToBean(s, AlipayOrderInfoBean.class);
                    // Any exception while reading the order bean, such as a missing data object,
                    // is caught and shown as a payment failure.
                    try {
                        if (alipayOrderInfoBean.getCode() == 200) {
                            String data = alipayOrderInfoBean.getData().getData();
                            mOrderId = alipayOrderInfoBean.getData().getOrderid();
                            alipay(data);
                        } else {
                            ToastUtil.showToast("创建支付订单失败");
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("支付失败");
                    }
                } else if (payType == 2) {
                    WXPayOrderInfoBean weChatPayOrderInfoBean = JsonUtil.parseJsonToBean(s, WXPayOrderInfoBean.class);
                    if (weChatPayOrderInfoBean.getCode() == 200) {
                        WXPayOrderInfoBean.DataBeanX.DataBean wxpay = weChatPayOrderInfoBean.getData().getData();
                        mOrderId = weChatPayOrderInfoBean.getData().getOrderid();
                        weChatPay(wxpay);
                    } else {
                        ToastUtil.showToast("创建支付订单失败");
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                // On network failure first is restored and the activity finishes.
                first = true;
                finish();
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }
        });
    }

    /**
     * Shows a message with the 5-second countdown. The continue button acts only after the
     * countdown writes 秒 into btCode: type 1 reopens the address dialog, any other type retries
     * goToChat. The recharge link opens RechargeActivity. The only caller here passes type 0.
     */
    public void showDialog1(String message, int type) {
        final Dialog dialog = new AlertDialog.Builder(this).create();
        // show() precedes setContentView for the same reason as in DiyDialog2.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_balance_no);
        TextView tv = window.findViewById(R.id.dialog_message);
        TextView tv_continue = window.findViewById(R.id.dialog_continiue_tv);
        tv.setText(message);
        // btCode is rebound to this dialog's view before the shared timer starts, so the ticks
        // write here.
        btCode = window.findViewById(R.id.dialog_time);
        if (type == 1) {
            tv_continue.setText("取消");
        } else {
            tv_continue.setText("继续支付");
        }
        mTimer.start();
        LinearLayout cancle = window.findViewById(R.id.dialog_cotiniue);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btCode.getText().toString().equals("秒")) {
                    dialog.dismiss();
                    if (type == 1) {
                        DiyDialog2();
                    } else {
                        goToChat();
                    }
                } else {
                    ToastUtil.showToast("读秒中...");
                }
            }
        });
        TextView liji = window.findViewById(R.id.dialog_save_money);
        liji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxActivityTool.skipActivity(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, RechargeActivity.class);
                dialog.dismiss();
            }
        });
    }

    /**
     * 1 routes goToChat to alipay and 2 to weChatPay; set by the options in showDialog2 and
     * starting at 1.
     */
    int payType = 1;

    /**
     * Shows the fee and lets the user pick a payment method; confirming runs checkUserAccount. The
     * hint line appears only when from is line, and the first option starts selected.
     */
    public void showDialog2(String message, String from) {
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_xunyiwenzhen_pay);
        TextView tv = window.findViewById(R.id.payfor_money);
        TextView tishi = window.findViewById(R.id.payfor_tishi);
        if (from != null && from.equals("line")) {
            tishi.setVisibility(View.VISIBLE);
        } else {
            tishi.setVisibility(View.GONE);
        }
        TextView no = window.findViewById(R.id.payfor_no);
        TextView yes = window.findViewById(R.id.payfor_yes);
        tv.setText(message);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The balance check decides whether goToChat runs at once or behind showDialog1.
                checkUserAccount();
                dialog.dismiss();
            }
        });
        NestedRadioGroup radioGroup = window.findViewById(R.id.radioGroup);
        radioGroup.setVisibility(View.VISIBLE);
        ImageView zhifubao = window.findViewById(R.id.radio_zhifubao);
        ImageView weixin = window.findViewById(R.id.radio_weixin);
        LinearLayout linear_zhifubao = window.findViewById(R.id.linear_zhifubao);
        LinearLayout linear_weixin = window.findViewById(R.id.linear_weixin);
        radioGroup.check(R.id.radio_zhifubao);
        zhifubao.setSelected(true);
        linear_zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sets payType and swaps the two selection images; the radio group's
                // checked id is set only once, when the dialog opens.
                payType = 1;
                weixin.setSelected(false);
                zhifubao.setSelected(true);
            }
        });

        linear_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                zhifubao.setSelected(false);
                weixin.setSelected(true);
            }
        });

    }

    // 检查账户余额
    public void checkUserAccount() {
        // Asks whether the account can cover the fee. money is the fee times 100, rounded: 0.29
        // becomes 29, where a plain cast of 0.29 * 100 (28.999999999999996) would give 28. Code
        // 200 goes to goToChat and other codes show the message in showDialog1. A parse failure or
        // network error still continues to goToChat.
        PostRequest request = OkGo.post("https://api.example/api/property/checkUserAccount")
                .tag(this)
                .params("token", token)
                .params("type", "1")
                .params("money", (int) Math.round(yinLeBi * 100));
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject json;
                try {
                    json = new JSONObject(s);
                    int code = json.getInt("code");
                    if (code == 200) {
                        goToChat();
                    } else {
                        showDialog1(json.getString("message"), 0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    goToChat();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast("系统出错");
                goToChat();
            }
        });

    }

    /*1.生成订单*/
    public void getResult() {
        // Creates a consult record for this doctor, stores its id in recordId, then routes by fee
        // and PublicInfo.ISTURNOFFCHAT. Fee 0 opens the chat directly when the flag is false, or
        // the address dialog when true. A non-zero fee shows the payment dialog when the flag is
        // true, or opens the chat directly when false.
        PostRequest request = OkGo.post("http://api.example/api/doctor/addConsultRecord").params("token", getToken()).params("doctorId", this_doctorId).tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Gson reads an untyped JSON number as a Double, so the id is unboxed to double
                // and truncated; 345.0 becomes 345.
                ResultBean bean = new Gson().fromJson(s, ResultBean.class);
                // 2.返回订单id
                recordId = (int) ((double) (bean.getData()));
                // 标价为0的情况
                if (yinLeBi == 0) {
                    if (!PublicInfo.ISTURNOFFCHAT) {
                        Intent intent = new Intent(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, ChatActivity.class);
                        intent.putExtra("toChatUserId", "doctor_" + this_doctorId);
                        intent.putExtra("userId", "doctor_" + this_doctorId);
                        intent.putExtra("doctorId", this_doctorId);
                        intent.putExtra("nickname", doctorName);
                        intent.putExtra("data_ID", data_ID);
                        intent.putExtra("from", from);
                        startActivityForResult(intent, CHAT);
                    } else {
                        // 显示弹窗
                        DiyDialog2();
                    }
                } else {
                    if (PublicInfo.ISTURNOFFCHAT) {
                        // 显示支付弹窗
                        showDialog2(yinLeBi + "元", from);
                    } else {
                        // 开启聊天 跳转页面
                        Intent intent = new Intent(HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.this, ChatActivity.class);
                        intent.putExtra("toChatUserId", "doctor_" + this_doctorId);
                        intent.putExtra("userId", "doctor_" + this_doctorId);
                        intent.putExtra("doctorId", this_doctorId);
                        intent.putExtra("nickname", doctorName);
                        intent.putExtra("data_ID", data_ID);
                        intent.putExtra("from", from);
                        startActivityForResult(intent, CHAT);
                    }
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }
        });
    }

    private double my_yinlebi;

    /**
     * ADD and 20 reload the profile list only on ADDTES. CHAT opens the evaluation dialog only for
     * an online consult (offLine 0) ending with CHAT_RESULT. In that case data must be non-null,
     * and a missing data_ID extra yields -1 and no dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ADD:
                if (ADDTES == resultCode) {
                    initNetWork();
                }
                break;
            case 20:
                if (resultCode == ADDTES) {
                    initNetWork();
                }
                break;
            case CHAT:
                // 1.如果关闭聊天，并且返回成功
                if (offLine == 0 && CHAT_RESULT == resultCode) {
                    returnFrom = true;
                    mData_id = data.getIntExtra("data_ID", -1);
                    String mind = data.getStringExtra("mind");
                    // 2返回成功弹出被评价弹窗
                    if (mData_id != -1) {
                        mShowViewDialogEvaluate.showViewDialog(mData_id, mind, null);
                    }
                }
                break;
        }

    }

    private boolean returnFrom = false;

    /**
     * The callback given to PayUtils toasts success and resolves the inquiry id for mOrderId.
     */
    private void alipay(String orderInfo) {
        PayUtils.Companion.alipay(this, orderInfo, () -> {
            ToastUtil.showToast("支付成功");
            getRequireId(mOrderId);
        });
    }

    /**
     * No callback is passed; the outcome returns through onMoonStickyEvent.
     */
    private void weChatPay(WXPayOrderInfoBean.DataBeanX.DataBean bean) {
        PayUtils.Companion.weChatPay(this, bean);
    }

    /**
     * Sticky subscriber delivered on the posting thread. It continues only when getWxpay() is 0
     * and mOrderId is set, so an event arriving before any order exists is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onMoonStickyEvent(MessageWXpayEvent msg) {
        if (msg.getWxpay() != 0 || StringUtils.isEmpty(mOrderId)) {
            return;
        }
        getRequireId(mOrderId);
    }

    /**
     * Order id from the last payment order created in goToChat; empty until then.
     */
    String mOrderId = "";

    /**
     * 通过订单号获取 inquireId
     */
    private void getRequireId(String orderId) {
        // Resolves the paid order to inquireId, which afterStartConsultation later binds to the
        // session, then opens the address dialog to continue. Any other code or a network error
        // finishes the activity.
        PostRequest request = OkGo.post("http://api.example/api/doctor/getBlockId")
                .params("orderid", orderId)
                .tag(this);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                if (resultBean.getCode() == 200) {
                    first = true;
                    inquireId = (int) ((double) (resultBean.getData()));
                    DiyDialog2();
                } else {
                    finish();// 关闭页面
                    ToastUtil.showToast(resultBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                finish();
                ToastUtil.showToast("网络异常");
            }

            @Override
            public void onAfter(String s, Exception e) {
                super.onAfter(s, e);
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }
        });
    }
}
