/*
 * Shows one health file's history as a paged, pull-to-refresh list. onCreate inflates and binds
 * the views, then initView reads the token and the health file id and builds the shared list and
 * loading dialog. initData then wires the refresh layout and fires the first request.
 * requestServer posts the token, page and file id, and each successful page goes through
 * responseData into mListBeanList. That list is the one the adapter renders, and convert picks
 * each card's layout, texts and prescription-button target from the record's historyType and
 * on_off.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.HealthfileHistoryGetByHealthFileBean;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.myactivity.LookPrescriptionActivity;
import com.quaranix.sizu.xianglekang.myactivity.MyPrescriptionSheetNewActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HealthfileActivity extends Activity {

    private String TAG = HealthfileActivity.class.getSimpleName();
    private int healthFileId;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.tv_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;// 查看全部病史
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;//下拉上移刷新控件
    /**
     * One-based page sent to the server. Refresh resets it to 1, load-more increments it, and a
     * failed request for a later page rolls it back.
     */
    private int mPage = 1;

    /**
     * Read from SPUtils with an empty-string default, so a missing value still produces a request,
     * just with an empty token.
     */
    private String mToken;
    /**
     * Taken from the launching intent, 0 when the extra is absent; sent with each request and
     * forwarded when opening the medical history screen.
     */
    private int mHealthFileId;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;

    /**
     * The one list instance the adapter is built over; it is only mutated in place (clear,
     * addAll), never replaced, so the adapter keeps seeing the current data.
     */
    private List<HealthfileHistoryGetByHealthFileBean.DataBean.ListBean> mListBeanList;
    /**
     * Created lazily on the first successful response; after that only notifyDataSetChanged is
     * called on it.
     */
    private CommonAdapter<HealthfileHistoryGetByHealthFileBean.DataBean.ListBean> mCommonAdapter;
    /**
     * False until a response arrives, so a load-more before the first success only shows the
     * no-more toast.
     */
    private boolean mIsHasNextPage;
    private ShapeLoadingDialog mShapeLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_healthfile);
        // Injection has to follow setContentView so the ids resolve, and both init steps must
        // follow injection because they use the bound views.
        ButterKnife.inject(this);
        initView();
        initData();
    }


    /**
     * Must run before initData: requestServer reads mToken and mHealthFileId, and onAfter and
     * responseData use the list and dialog created here.
     */
    public void initView() {
        mTextViewName.setText("健康档案");
        mImInfo.setVisibility(View.GONE);
        mTvString.setVisibility(View.VISIBLE);
        mTvString.setText("查看病史");
        mTvString.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerview03.setLayoutManager(linearLayoutManager);
        mRecyclerview03.setItemAnimator(new DefaultItemAnimator());
        mToken = (String) SPUtils.get(this, "token", "");
        mHealthFileId = getIntent().getIntExtra("healthFileId", 0);

        mListBeanList = new ArrayList<>();
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.Load));

    }

    private void initData() {
        // Header and footer views for the pull-down and pull-up gestures of the refresh layout.
        mRefreshLayout.setHeaderView(new SinaRefreshView(this));
        mRefreshLayout.setBottomView(new LoadingView(this));

        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A refresh restarts at page 1; the old rows are only cleared once that page's
                // response succeeds, so a failed refresh keeps the current list.
                mPage = 1;
                requestServer();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Only asks for another page when the last response reported one; otherwise the
                // footer is closed here because no request will reach onAfter to close it.
                if (mIsHasNextPage) {
                    mPage++;
                    requestServer();
                } else {
                    ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                    setCloseRefresh();
                }

            }
        });
        // Initial load of page 1, issued after the listener is set.
        requestServer();
    }

    /**
     * Finishes both the load-more and refresh animations, so callers need not know which gesture
     * started the request.
     */
    private void setCloseRefresh() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    /**
     * 请求网络数据
     */
    private void requestServer() {
        String url = "https://healthapp.example/api/healthfileHistory/getByHealthFile";
        // Tagged with the activity so onDestroy can cancel it. Callbacks run onBefore, then
        // onSuccess or onError, then onAfter.
        OkGo.post(url)//
                .tag(this)//
                .params("token", mToken)//
                .params("page", mPage)//
                .params("healthFileId", mHealthFileId)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // Hidden up front; onAfter sets the final visibility from the list size.
                        mTvNo.setVisibility(View.GONE);
                        Log.i(TAG, s);
                        try {
                            HealthfileHistoryGetByHealthFileBean healthFileAndHistoryBean = JsonUtil.parseJsonToBean(s, HealthfileHistoryGetByHealthFileBean.class);
                            int code = healthFileAndHistoryBean.getCode();
                            // Only code 200 touches the list; any other code shows the server
                            // message and leaves the rows as they were.
                            if (code == 200) {
                                // Page 1 replaces the list and later pages append. For example,
                                // refresh then two load-mores give rows from pages 1, 2 and 3 in
                                // order.
                                if (mPage == 1) mListBeanList.clear();
                                responseData(healthFileAndHistoryBean.getData());
                            } else {
                                ToastUtil.showToast(healthFileAndHistoryBean.getMessage());
                            }
                        } catch (Exception e) {
                            ToastUtil.showToast("系统出错");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // Undoes the increment from onLoadMore so the next pull asks for the same
                        // page again; for example, a failed page 3 sets mPage back to 2 and the
                        // retry requests 3.
                        if (mPage > 1) mPage--;
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // The dialog shows for every request, including the ones started by pull
                        // gestures.
                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Runs after both success and error: it closes the dialog and the
                        // animations, then shows the empty image only when no rows are held, so a
                        // failed first load shows it too.
                        mShapeLoadingDialog.dismiss();
                        setCloseRefresh();
                        if (mListBeanList.size() == 0) {
                            mTvNo.setVisibility(View.VISIBLE);
                        } else {
                            mTvNo.setVisibility(View.GONE);
                        }

                    }
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still running with this activity's tag, so their callbacks do not touch
        // views after destroy.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * 处理网络数据
     *
     * @param dataBean
     */
    private void responseData(final HealthfileHistoryGetByHealthFileBean.DataBean dataBean) {
        // Reads hasNextPage from each page, so the last page received decides whether load-more
        // may continue.
        List<HealthfileHistoryGetByHealthFileBean.DataBean.ListBean> list = dataBean.getList();
        mIsHasNextPage = dataBean.isHasNextPage();
        mListBeanList.addAll(list);
        // The first success builds the adapter over mListBeanList and attaches it; later successes
        // only notify, because the adapter already holds that same list.
        if (mCommonAdapter == null) {
            mCommonAdapter = new CommonAdapter<HealthfileHistoryGetByHealthFileBean.DataBean.ListBean>(this, R.layout.item_healthfile, mListBeanList) {
                // Binds one history record into a recycled item view. Every view state it sets has
                // to be set again on each bind, or a recycled row would keep the previous record's
                // state.
                @Override
                protected void convert(ViewHolder holder, final HealthfileHistoryGetByHealthFileBean.DataBean.ListBean listBean, int position) {
                    LinearLayout linearBg = holder.getView(R.id.linear_bg);
                    LinearLayout linearProposal = holder.getView(R.id.linaer_proposal);
                    TextView tvSelete = holder.getView(R.id.tv_selete);
                    TextView tvNames = holder.getView(R.id.tv_names);
                    TextView tvHospital = holder.getView(R.id.tv_hospital);
                    TextView tvMenuName = holder.getView(R.id.tv_menuName);
                    TextView tvInquiry = holder.getView(R.id.tv_inquiry);
                    TextView tvInquiryContext = holder.getView(R.id.tv_inquiry_context);
                    TextView tvProposal = holder.getView(R.id.tv_proposal);
                    TextView tvHealthTime = holder.getView(R.id.tv_health_time);
                    TextView tvState = holder.getView(R.id.tv_state);
                    Button btPrescription = holder.getView(R.id.bt_Prescription);

                    // on_off 0, 1 and 2 each pick a status label; any other value leaves the text
                    // already in the recycled view.
                    int on_off = listBean.getOn_off();
                    //判断订单状态
                    switch (on_off) {
                        case 0:
                            tvState.setText("进行中");
                            break;
                        case 1:
                            tvState.setText("已关闭");
                            break;
                        case 2:
                            tvState.setText("已完成");
                            break;

                    }


                    // The button shows only when the record has a prescription and
                    // havecertification equals 1.
                    if (listBean.isHasOrdonnance() && listBean.getHavecertification() == 1) {
                        btPrescription.setVisibility(View.VISIBLE);
                    } else {
                        btPrescription.setVisibility(View.GONE);
                    }
                    // Copied to a final local so the click listener below can read it.
                    final int historyType = listBean.getHistoryType();
                    // A new listener is set on every bind, replacing the one left by the row's
                    // previous record.
                    btPrescription.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String healthFileHistoryId = listBean.getHealthFileHistoryId();
                            // Type 3 opens MyPrescriptionSheetNewActivity with type 2 and the
                            // inquiry id. Type 4 opens LookPrescriptionActivity with the inquiry
                            // id as rxOrderNo. Every other type opens KaiJuChuFangDanActivity.
                            if (historyType == 3) {
                                Intent intent = new Intent(HealthfileActivity.this, MyPrescriptionSheetNewActivity.class);
                                intent.putExtra("healthFileHistoryId", healthFileHistoryId);
                                intent.putExtra("type", 2);
                                intent.putExtra("inquireid", listBean.getInquiryid());
                                startActivity(intent);
                            } else if (historyType == 4) {//跳转到处方单信息
                                Intent intent = new Intent(HealthfileActivity.this, LookPrescriptionActivity.class);
                                intent.putExtra("rxOrderNo", listBean.getInquiryid());
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(HealthfileActivity.this, KaiJuChuFangDanActivity.class);
                                intent.putExtra("healthFileHistoryId", healthFileHistoryId);
                                // Type 2 passes type 2 and all other types reaching this branch
                                // pass 0; for example, historyType 1 opens the screen with type 0.
                                if (historyType == 2) {
                                    intent.putExtra("type", 2);
                                } else {
                                    intent.putExtra("type", 0);
                                }
                                startActivity(intent);
                            }


                        }
                    });


                    String bookingDate = listBean.getBookingDate();
                    // The numeric creation date is turned into a string by concatenation before it
                    // is formatted.
                    tvHealthTime.setText(Timeutils.timesTurnToDate(listBean.getCreateDate() + ""));
                    //医生姓名
                    tvNames.setText(listBean.getDoctorName());
                    // Resets the five optional views to hidden; each case below shows only the
                    // ones its type uses, and a historyType outside 0–4 leaves all five hidden.
                    tvHospital.setVisibility(View.GONE);
                    tvMenuName.setVisibility(View.GONE);
                    linearProposal.setVisibility(View.GONE);
                    tvInquiryContext.setVisibility(View.GONE);
                    tvInquiry.setVisibility(View.GONE);
                    switch (historyType) {
                        case 0://用药咨询
                            linearBg.setBackgroundResource(R.drawable.shape_title_xunyiwenzeng);
                            tvSelete.setText("用药咨询");
                            btPrescription.setText("查看用药咨询信息");
                            tvInquiry.setVisibility(View.VISIBLE);
                            linearProposal.setVisibility(View.VISIBLE);
                            tvInquiryContext.setVisibility(View.VISIBLE);
                            tvHospital.setVisibility(View.VISIBLE);

                            // A null ask and an empty ask both show the same fallback text; only a
                            // non-empty ask is shown as is.
                            if (listBean.getAsk() == null) {
                                tvInquiryContext.setText("暂无");
                            } else if (listBean.getAsk().length() == 0) {
                                tvInquiryContext.setText("暂无");
                            } else {
                                tvInquiryContext.setText(listBean.getAsk());
                            }

                            tvProposal.setText(listBean.getAnswer());
                            tvInquiry.setText("询问:");
                            tvHospital.setText("药品分类:" + listBean.getGoodsClass());
                            break;
                        case 1://预约挂号
                            linearBg.setBackgroundResource(R.drawable.shape_title_xunyiwenzeng_red);
                            tvSelete.setText("预约挂号");
                            btPrescription.setText("查看预约挂号信息");
                            tvHospital.setVisibility(View.VISIBLE);
                            tvMenuName.setVisibility(View.VISIBLE);
                            tvInquiry.setVisibility(View.VISIBLE);
                            tvInquiryContext.setVisibility(View.GONE);
                            tvHospital.setText("医院名字:" + listBean.getHospital());
                            // Department name and position are joined by a tab on one line.
                            tvMenuName.setText(listBean.getMenuName() + "\t" + listBean.getPosotion());
                            // bookingDate is only displayed for this type.
                            tvInquiry.setText("时间\t:\t" + bookingDate);
                            break;
                        case 2://寻医问诊
                            linearBg.setBackgroundResource(R.drawable.shape_title_xunyiwenzeng_yellow);
                            tvSelete.setText("寻医问诊");
                            btPrescription.setText("查看处方笺信息");
                            tvInquiry.setVisibility(View.VISIBLE);
                            linearProposal.setVisibility(View.VISIBLE);
                            tvInquiryContext.setVisibility(View.VISIBLE);


                            if (listBean.getAsk() == null) {
                                tvInquiryContext.setText("暂无");
                            } else if (listBean.getAsk().length() == 0) {
                                tvInquiryContext.setText("暂无");
                            } else {
                                tvInquiryContext.setText(listBean.getAsk());
                            }

                            tvProposal.setText(listBean.getAnswer());
                            tvInquiry.setText("询问:");

                            break;
                        case 3://线下问诊
                            linearBg.setBackgroundResource(R.drawable.shape_title_xunyiwenzeng_yellow);
                            tvSelete.setText("线下问诊");
                            btPrescription.setText("查看处方笺信息");
                            tvInquiry.setVisibility(View.VISIBLE);
                            linearProposal.setVisibility(View.VISIBLE);
                            tvInquiryContext.setVisibility(View.VISIBLE);


                            if (listBean.getAsk() == null) {
                                tvInquiryContext.setText("暂无");
                            } else if (listBean.getAsk().length() == 0) {
                                tvInquiryContext.setText("暂无");
                            } else {
                                tvInquiryContext.setText(listBean.getAsk());
                            }

                            tvProposal.setText(listBean.getAnswer());
                            tvInquiry.setText("询问:");
                            break;
                        case 4://购药咨询

                            linearBg.setBackgroundResource(R.drawable.shape_title_xunyiwenzeng_yellow);
                            tvSelete.setText("购药咨询");
                            btPrescription.setText("查看处方笺信息");
                            tvInquiry.setVisibility(View.VISIBLE);
                            linearProposal.setVisibility(View.VISIBLE);
                            tvInquiryContext.setVisibility(View.VISIBLE);
                            if (listBean.getAsk() == null) {
                                tvInquiryContext.setText("暂无");
                            } else if (listBean.getAsk().length() == 0) {
                                tvInquiryContext.setText("暂无");
                            } else {
                                tvInquiryContext.setText(listBean.getAsk());
                            }

                            tvProposal.setText(listBean.getAnswer());
                            tvInquiry.setText("询问:");

                            break;


                    }

                }
            };
            // Attached once; the adapter reads mListBeanList directly from then on.
            mRecyclerview03.setAdapter(mCommonAdapter);
        } else {
            // The refresh is posted through CommonUtil.runOnUIThread, which keeps the notify call
            // off any caller thread other than the UI one.
            CommonUtil.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    mCommonAdapter.notifyDataSetChanged();
                }
            });

        }


    }

    /**
     * Handles the back and view-history clicks bound by the injector, and returns early when
     * NoDoubleClickUtils reports a repeated click.
     */
    @OnClick({R.id.tv_return, R.id.tv_string})
    public void onClick(View view) {
        //防止快速点击
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_string://查看全部病史
                // Passes the same health file id that was used to load this list.
                Intent intent = new Intent(this, MedicalHistoryActivity.class);
                intent.putExtra("healthFileId", mHealthFileId);
                startActivity(intent);
                break;
        }
    }

}
