/*
 * Shows one doctor's profile and user comments, then lets the user collect the doctor, view
 * credentials, open all evaluations or start a consultation. After the layout is bound, initView
 * reads the intent extras, builds the comment adapter over mList and fetches the user's coin
 * balance. initNetWork then loads the doctor, fills the header through bindData and appends the
 * comments to mList. The response is kept in bean for the click handlers. Several fields are
 * shared across the async callbacks and the click paths: hasCollection, yinlebi and my_yinlebi.
 * mFrom decides how a consultation is started.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.DocCollectionBean;
import com.quaranix.sizu.xianglekang.bean.DoctorGetbyidBean;
import com.quaranix.sizu.xianglekang.bean.WodeZichan;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.im.Constant;
import com.quaranix.sizu.xianglekang.model.StartConsultation;
import com.quaranix.sizu.xianglekang.myactivity.DoctorZiZhiNewActivity;
import com.quaranix.sizu.xianglekang.myactivity.HomePageXunYiWenZhenChoosejiuzhenrenNewActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HomepageXunyiwenzhengYishengliebiaogengduoAcitivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until the first successful doctor request. The start-button path checks for null; the
     * dialog's confirm path reads getData() directly.
     */
    private DoctorGetbyidBean bean;
    @InjectView(R.id.btn_doctorgetbyid_jiankangquan)
    Button btnDoctorgetbyidJiankangquan;
    @InjectView(R.id.btn_doctorgetbyid_zizhi)
    Button btnDoctorgetbyidZizhi;
    @InjectView(R.id.btn_yishengliebiaoxiangxi_start)
    Button btnYishengliebiaoxiangxiStart;
    /**
     * Same widget as btnYishengliebiaoxiangxiStart. bindData hides it through this name for
     * country doctors.
     */
    @InjectView(R.id.btn_yishengliebiaoxiangxi_start)
    Button button;
    /**
     * Read only in initView. A value of 1 hides the start button from the start.
     */
    private int flag;
    /**
     * 1 means the user has collected this doctor. Any other value is treated as not collected, so
     * a tap sends a collect request and not a cancel.
     */
    private int hasCollection;
    @InjectView(R.id.iv_doctorgetbyid_headUrl)
    ImageView ivDoctorgetbyidHeadUrl;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    private CommonAdapter<DoctorGetbyidBean.DataBean.UserCommentBean> mAdapter;
    /**
     * Compared against "line", "consult" and "mineList". It picks the IM type, whether an offline
     * doctor can still be consulted, and whether cancelling a collection sets a result.
     */
    private String mFrom;
    /**
     * Doctor id from the intent, defaulting to -1. It is sent to the detail and collect APIs and
     * passed on to the next screens.
     */
    private int mId;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.linaer_more)
    LinearLayout mLinaerMore;
    private List<DoctorGetbyidBean.DataBean.UserCommentBean> mList;
    @InjectView(R.id.refreshLayout_xunyi)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private ShowViewDialogEvaluate mShowViewDialogEvaluate;
    private StartConsultation mStartConsultation;
    @InjectView(R.id.text_view_name)
    TextView mTextViewName;
    @InjectView(R.id.tv_evaluate_number)
    TextView mTvEvaluateNumber;
    @InjectView(R.id.tv_questions_number)
    TextView mTvQuestionsNumber;
    @InjectView(R.id.tv_status)
    TextView mTvStatus;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    /**
     * Only logged when the start button is tapped.
     */
    private int mType;
    /**
     * The user's own silver balance. It starts from the intent extra and is replaced once
     * getWoDeZiChan succeeds.
     */
    private double my_yinlebi;
    @InjectView(R.id.rv_phone)
    RecyclerView recyclerview;
    @InjectView(R.id.tv_doctorgetbyid_answerCount)
    TextView tvDoctorgetbyidAnswerCount;
    @InjectView(R.id.tv_doctorgetbyid_doctorname)
    TextView tvDoctorgetbyidDoctorname;
    @InjectView(R.id.tv_doctorgetbyid_goododds)
    TextView tvDoctorgetbyidGoododds;
    @InjectView(R.id.tv_doctorgetbyid_menu)
    TextView tvDoctorgetbyidMenu;
    @InjectView(R.id.tv_doctorgetbyid_position)
    TextView tvDoctorgetbyidPosition;
    @InjectView(R.id.tv_doctorgetbyid_renzheng)
    TextView tvDoctorgetbyidRenzheng;
    @InjectView(R.id.tv_doctorgetbyid_specialty)
    TextView tvDoctorgetbyidSpecialty;
    @InjectView(R.id.tv_introduce)
    TextView tvIntroduce;
    @InjectView(R.id.tv_return)
    TextView tvReturn;
    /**
     * Consultation price forwarded to the next screen. It starts from the intent and is replaced
     * by the server's money field on load.
     */
    private double yinlebi;
    /**
     * Never changed in this class, so every successful load clears mList before refilling it.
     */
    private int mPage = 1;

    @Override
    public void setCountlayout() {
        // Injection must follow setContentView. Before that the ids are not in the window and
        // findRequiredView throws.
        setContentView(R.layout.activity_homepage_xunyiwenzheng_yishengliebiaoxiangxi);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        this.mTextViewName.setText("");
        this.mImInfo.setVisibility(View.GONE);
        // The collect and credentials buttons stay unclickable until the doctor data arrives, so
        // their handlers cannot run before bean and hasCollection are set.
        this.btnDoctorgetbyidJiankangquan.setClickable(false);
        this.btnDoctorgetbyidJiankangquan.setClickable(false);
        this.btnDoctorgetbyidZizhi.setClickable(false);
        Intent intent = getIntent();
        // -1 and -2 are used only as "extra missing" defaults. A missing id is still sent to the
        // server as -1.
        this.mId = intent.getIntExtra("id", -1);
        this.mType = intent.getIntExtra("type", -2);
        this.mFrom = intent.getStringExtra("from");
        this.yinlebi = intent.getDoubleExtra("yinlebi", 0.0d);
        this.my_yinlebi = intent.getDoubleExtra("my_yinlebi", 0.0d);
        this.flag = intent.getIntExtra("flag", 0);
        // flag 1 hides the start button; bindData can also hide it, and
        // nothing here shows it again.
        if (this.flag == 1) {
            this.btnYishengliebiaoxiangxiStart.setVisibility(View.GONE);
        } else {
            this.btnYishengliebiaoxiangxiStart.setVisibility(View.VISIBLE);
        }
        // mList must exist before setDataBean, because the adapter keeps this list reference.
        // Later addAll calls on the same list are what the adapter displays.
        this.mList = new ArrayList();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setAutoMeasureEnabled(true);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Nested scrolling is turned off so the list scrolls with its parent refresh layout and
        // does not scroll on its own.
        this.recyclerview.setNestedScrollingEnabled(false);
        this.recyclerview.setLayoutManager(manager);
        this.recyclerview.setItemAnimator(new DefaultItemAnimator());
        setDataBean();
        this.mShowViewDialogEvaluate = new ShowViewDialogEvaluate(this);
        this.mShapeLoadingDialog = new ShapeLoadingDialog(this);
        this.mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
        this.mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        // Runs at startup, separately from the doctor request. With no token it sends the user to
        // the login screen.
        getWoDeZiChan(getToken());
    }

    @Override
    public void AfterViewLogic() {
        // Pure scroll mode gives only the overscroll bounce. setRefresh turns refresh and
        // load-more off again after every request.
        this.mRefreshLayout.setPureScrollModeOn();
        initNetWork();
    }

    private void setRefresh() {
        this.mRefreshLayout.setEnableRefresh(false);
        this.mRefreshLayout.setEnableLoadmore(false);
    }

    /**
     * Needs mAdapter, mList and the loading dialog from initView. The dialog is shown in onBefore
     * and dismissed in onAfter, which runs on both success and error.
     */
    private void initNetWork() {
        OkGO_Group.doctorGetbyid(this, this.mId, getToken(), new StringCallback() {
           @Override
           public void onSuccess(String s, Call call, Response response) {
              Log.e("Json数据", s);
              HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.bean = JsonUtil.parseJsonToBean(s, DoctorGetbyidBean.class);
              // A null bean means the body did not parse. Any non-200 code shows the server
              // message and leaves the header and list unchanged.
              if (HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.bean == null || HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.bean.getCode() != 200) {
                 if (HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.bean != null) {
                    ToastUtil.showToast(HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.bean.getMessage());
                    return;
                 } else {
                    ToastUtil.showToast("系统意外错误！");
                    return;
                 }
              }
              List<DoctorGetbyidBean.DataBean.UserCommentBean> list = HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.bean.getData().getUserComment();
              HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.bindData(HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.bean.getData());
              // Since mPage stays 1, each success replaces the list. For example, 3 old comments
              // and 2 new ones leave 2.
              if (HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mPage == 1) {
                 HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mList.clear();
              }
              // The price arrives as a string, for example "20.5", and becomes 20.5. This replaces
              // the intent's yinlebi before any start tap can forward it.
              HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.yinlebi = Double.parseDouble(HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.bean.getData().getMoney());
              HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mList.addAll(list);
              HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.responseRefreshData();
              // These buttons are re-enabled only on success, so after an error they stay
              // unclickable.
              HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.btnDoctorgetbyidJiankangquan.setClickable(true);
              HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.btnDoctorgetbyidZizhi.setClickable(true);
           }

           @Override
           public void onError(Call call, Response response, Exception exception) {
              ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
              // Existing comments are kept on error. The adapter is refreshed only when the list
              // is already empty.
              if (HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mList.size() == 0) {
                 HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mList.clear();
                 HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.responseRefreshData();
              }
           }

           @Override
           public void onBefore(BaseRequest baseRequest) {
              super.onBefore(baseRequest);
              HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mShapeLoadingDialog.show();
           }

           @Override
           public void onAfter(String s, Exception e) {
              super.onAfter(s, e);
              // Runs after both success and error, so refresh stays disabled and the loading
              // dialog always closes.
              HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.setRefresh();
              HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mShapeLoadingDialog.dismiss();
           }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this activity, such as collect's, so their callbacks do not
        // touch views after reset nulls them.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    private void responseRefreshData() {
        // The notify is posted through the UI-thread helper because the adapter may only be
        // changed on the main thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void setDataBean() {
        // Rows come from mList by reference. Changes become visible only after responseRefreshData
        // calls notifyDataSetChanged.
        this.mAdapter = new CommonAdapter<DoctorGetbyidBean.DataBean.UserCommentBean>(App.context, R.layout.item_homepage_xunyiwenzheng_yishengliebiao, this.mList) {
            @Override
            protected void convert(ViewHolder holder, DoctorGetbyidBean.DataBean.UserCommentBean userCommentBean, int i) {
                ImageView view = (ImageView) holder.getView(R.id.iv_doctorgetbyid_commentimg);
                // The comment image path is appended to the fixed host prefix, so the server is
                // expected to send a relative path.
                ImageUtils.showImage(App.context, "http://app-host.example/" + userCommentBean.getCommentImg(), view);
                holder.setText(R.id.tv_doctorgetbyid_commentname, userCommentBean.getCommentName() + "");
                // Maps a 1–5 score to a label: 1 or 2 gives the dissatisfied text, 3 or 4 keep the
                // default satisfied text, and 5 gives the very-satisfied text. Any other score,
                // such as 0 or 6, shows an empty label.
                int commentSatisfaction = userCommentBean.getCommentSatisfaction();
                String satisfactionText = "满意";
                switch (commentSatisfaction) {
                    case 1:
                    case 2:
                        satisfactionText = "不满意";
                        break;
                    case 3:
                    case 4:
                        break;
                    case 5:
                        satisfactionText = "很满意";
                        break;
                    default:
                        satisfactionText = "";
                        break;
                }
                holder.setText(R.id.tv_doctorgetbyid_commentsatisfaction, satisfactionText);
                holder.setText(R.id.tv_doctorgetbyid_commentcontent, userCommentBean.getCommentContent() + "");
                holder.setText(R.id.tv_doctorgetbyid_createdate, userCommentBean.getCommentCreateDate() + "");
            }
        };
        this.recyclerview.setAdapter(this.mAdapter);
    }

    /**
     * Fills the header from one response. The "" concatenation turns numbers into text, and a null
     * string shows as "null".
     */
    public void bindData(DoctorGetbyidBean.DataBean dataBean) {
        this.tvDoctorgetbyidAnswerCount.setText(dataBean.getAnswerCount() + "");
        this.mTvQuestionsNumber.setText(dataBean.getAskCount() + "");
        this.tvDoctorgetbyidDoctorname.setText(dataBean.getDoctorName() + "");
        this.tvDoctorgetbyidGoododds.setText(dataBean.getGoodOdds() + "");
        this.tvDoctorgetbyidMenu.setText(dataBean.getMenu() + "");
        this.tvDoctorgetbyidPosition.setText(dataBean.getPosition() + "");
        this.tvDoctorgetbyidRenzheng.setText(dataBean.getRenZheng() + "");
        // Only hides the button. Nothing here shows it again, so the hidden state combines with
        // the flag check in initView.
        if (dataBean.isCountrydoctor()) {
            this.button.setVisibility(View.GONE);
        }
        this.mTvStatus.setText(dataBean.isOnline() ? "在线" : "离线");
        SpannableString specialtyText = new SpannableString("擅长:" + (dataBean.getSpecialty() == null ? "" : dataBean.getSpecialty()));
        // Colours only the 3-character label 擅长: (indices 0 to 3).
        specialtyText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.result_points)), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.tvDoctorgetbyidSpecialty.setText(specialtyText);
        // Null fields become "", so the label still shows alone. The 0–3 span colours only the
        // label, as it does for the specialty text.
        SpannableString introduceText = new SpannableString("简介:" + (dataBean.getIntroduce() == null ? "" : dataBean.getIntroduce()));
        introduceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.result_points)), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Stored for the collect toggle in onClick. The button label follows it: 1 gives the
        // collected label, any other value the plain one.
        this.hasCollection = dataBean.getHasCollection();
        this.btnDoctorgetbyidJiankangquan.setText(this.hasCollection == 1 ? "已收藏" : "收藏");
        this.btnDoctorgetbyidJiankangquan.setClickable(true);
        this.tvIntroduce.setText(introduceText);
        this.mTvEvaluateNumber.setText("(用户评价:\t" + dataBean.getAnswerCount() + "\t)");
        // A URL containing "&" is used as sent, with every "&" removed: "ab&c" becomes "abc".
        // Otherwise, including null, the value is appended to the host prefix.
        if (dataBean.getHeadUrl() == null || !dataBean.getHeadUrl().contains("&")) {
            ImageUtils.showImageOriginal(App.context, "http://app-host.example/" + dataBean.getHeadUrl(), this.ivDoctorgetbyidHeadUrl);
        } else {
            ImageUtils.showImageOriginal(App.context, dataBean.getHeadUrl().replace("&", ""), this.ivDoctorgetbyidHeadUrl);
        }
    }

    @Override
    @OnClick({R.id.tv_return, R.id.btn_doctorgetbyid_jiankangquan, R.id.btn_yishengliebiaoxiangxi_start, R.id.btn_doctorgetbyid_zizhi, R.id.linaer_more})
    public void onClick(View v) {
        // All taps are dropped while the double-click guard reports a repeat, so quick second taps
        // on any of the five views do nothing.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            switch (v.getId()) {
                case R.id.btn_doctorgetbyid_jiankangquan:
                    String token = getToken();
                    if (token != null) {
                        // Asks for the opposite of the current state: hasCollection 1 sends false
                        // to cancel, and anything else sends true to collect. The type argument is
                        // fixed at 1.
                        collect(token, this.mId, 1, this.hasCollection != 1);
                        return;
                    }
                    ToastUtil.showToast("请先登录");
                    return;
                case R.id.btn_doctorgetbyid_zizhi:
                    Intent intent = new Intent(App.context, DoctorZiZhiNewActivity.class);
                    // Reads bean directly. It is reachable only once the button was made
                    // clickable, which happens after a successful load.
                    intent.putExtra("doctorId", this.bean.getData().getDoctorId());
                    startActivity(intent);
                    return;
                case R.id.btn_yishengliebiaoxiangxi_start:
                    Log.e("HomepageXunyiwenzhe", this.mType + "");
                    if (this.bean == null || this.bean.getData() == null) {
                        return;
                    }
                    if (this.bean.getData().isOnline()) {
                        // Online doctor: from "line" sets IM type 3, from "consult" sets 0, and
                        // any other value, including null, sets 2. The next screen then gets the
                        // doctor, both balances and mFrom.
                        if (this.mFrom != null && this.mFrom.equals("line")) {
                            Constant.IM_TYPE = 3;
                        } else if (this.mFrom == null || !this.mFrom.equals("consult")) {
                            Constant.IM_TYPE = 2;
                        } else {
                            Constant.IM_TYPE = 0;
                        }
                        Intent intent2 = new Intent(this, HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class);
                        intent2.putExtra("doctorId", this.mId);
                        intent2.putExtra("doctorName", this.bean.getData().getDoctorName());
                        intent2.putExtra("yinlebi", this.yinlebi);
                        intent2.putExtra("my_yinlebi", this.my_yinlebi);
                        // The price is also stored as text, for example 20.5 becomes "20.5". This
                        // lets later screens read it without the intent.
                        SPUtils.put(this, "yinlebi", this.yinlebi + "");
                        intent2.putExtra("from", this.mFrom);
                        startActivity(intent2);
                        return;
                    } else if (this.mFrom == null || !this.mFrom.equals("line")) {
                        RxToast.normal("医生不在线");
                        return;
                    } else {
                        Constant.IM_TYPE = 3;
                        showDialog2();
                        return;
                    }
                case R.id.linaer_more:
                    Intent intent3 = new Intent(this, EvaluationListAactivity.class);
                    intent3.putExtra("doctorId", this.mId);
                    startActivity(intent3);
                    return;
                case R.id.tv_return:
                    finish();
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Reuses the pay dialog layout as an off-duty notice. The price view is hidden, the hint view
     * is shown, and confirming opens the same next screen with the same extras as the online path.
     */
    public void showDialog2() {
        final Dialog dalog = new AlertDialog.Builder(this).create();
        dalog.show();
        Window window = dalog.getWindow();
        window.setContentView(R.layout.dialog_xunyiwenzhen_pay);
        TextView content = (TextView) window.findViewById(R.id.content);
        content.setText("当前医生未值班");
        TextView price = (TextView) window.findViewById(R.id.payfor_money);
        TextView yinlbi = (TextView) window.findViewById(R.id.payfor_tishi1);
        yinlbi.setVisibility(View.VISIBLE);
        TextView no = (TextView) window.findViewById(R.id.payfor_no);
        no.setText("取消");
        TextView yes = (TextView) window.findViewById(R.id.payfor_yes);
        yes.setText("继续问诊");
        price.setVisibility(View.GONE);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dalog.dismiss();
            }
        });
        // Dismissed only after startActivity, so the dialog closes once the next screen has been
        // requested.
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this, HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class);
                intent.putExtra("doctorId", HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mId);
                intent.putExtra("doctorName", HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.bean.getData().getDoctorName());
                intent.putExtra("yinlebi", HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.yinlebi);
                intent.putExtra("my_yinlebi", HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.my_yinlebi);
                SPUtils.put(HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this, "yinlebi", HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.yinlebi + "");
                intent.putExtra("from", HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mFrom);
                HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.startActivity(intent);
                dalog.dismiss();
            }
        });
    }

    private void collect(String token, int doctorId, int type, final boolean setCollect) {
        OkGo.post("http://app-host.example//api/doctor/collectDoctor").tag(this).params("id", doctorId, new boolean[0]).params("token", token, new boolean[0]).params("type", type, new boolean[0]).params("addOrCancel", setCollect, new boolean[0]).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                DocCollectionBean bean = new Gson().fromJson(s, DocCollectionBean.class);
                // the collect API reports success with code 203
                if (bean.getCode() == 203) {
                    // Local state changes only when the server accepts the change, so
                    // hasCollection and the label always match the last confirmed state.
                    HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.hasCollection = setCollect ? 1 : 0;
                    HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.btnDoctorgetbyidJiankangquan.setText(setCollect ? "已收藏" : "收藏");
                    if (setCollect) {
                        ToastUtil.showToast("收藏成功");
                    } else {
                        ToastUtil.showToast("取消收藏成功");
                    }
                    // Cancelling from the "mineList" entry sets result code 1. This tells the
                    // caller that its collected list changed. Collecting from there sets no
                    // result.
                    if ("mineList".equals(HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mFrom) && !setCollect) {
                        HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.setResult(1, new Intent());
                    }
                } else {
                    ToastUtil.showToast("" + bean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast("请求失败");
            }

            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
                // Both doctor buttons are locked while the request is in flight, so the toggle
                // cannot be sent twice with stale hasCollection.
                HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.btnDoctorgetbyidJiankangquan.setClickable(false);
                HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mShapeLoadingDialog.show();
                HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.btnDoctorgetbyidJiankangquan.setClickable(false);
                HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.btnDoctorgetbyidZizhi.setClickable(false);
            }

            @Override
            public void onAfter(String s, Exception e) {
                // Runs after success or error, so the buttons unlock and the dialog closes even
                // when the request fails.
                super.onAfter(s, e);
                HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.btnDoctorgetbyidJiankangquan.setClickable(true);
                HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.mShapeLoadingDialog.dismiss();
                HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.btnDoctorgetbyidJiankangquan.setClickable(true);
                HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.btnDoctorgetbyidZizhi.setClickable(true);
            }
        });
    }

    private void getWoDeZiChan(String token) {
        // A null or empty token counts as logged out. The request is skipped and the login screen
        // opens.
        if (token == null || token.length() <= 0) {
            ToastUtil.showToast("请先登录");
            startActivity(new Intent(this, LandActivity.class));
            return;
        }
        HttpClient.api.getWoDeZiChan(token).compose(RxJavaHelper.observableTransformer()).subscribe(new BaseObserver<WodeZichan>() {
            @Override
            public void onSuccess(BaseResponse<WodeZichan> response) {
                // Only status 200 updates my_yinlebi. Any other status is treated as logged out
                // and opens the login screen, while the intent's balance stays in place.
                if (response.getStatus() == 200) {
                    HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.my_yinlebi = response.getData().getMyLeCoin().getSilver();
                    Log.d("yilebi", response.getData().getMyLeCoin().getSilver() + "");
                    return;
                }
                ToastUtil.showToast("请先登录");
                Intent intent = new Intent(HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this, LandActivity.class);
                HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.this.startActivity(intent);
            }
        });
    }
}
