/*
 * Lists the user's health files, lets one be picked, asks for a date and submits an offline
 * consultation for the clinic passed in through the intent. initView reads the clinic extras and
 * the saved token and builds the adapter over mMData; AfterViewLogic loads the list and sets up
 * pull-to-refresh, which loads it again. Tapping a row marks it as the only selected row and
 * stores its id in healthFileId. The start button opens a day picker whose callback writes
 * inquiryDate into the shared map and calls sendLineOff, which refuses to send while no row is
 * chosen and, on status 200, opens ChatAnserActivity with the clinic's name, address and url.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.LogUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.HealthfileListsBean;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.myactivity.ChatAnserActivity;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.view.RxToast;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class XianXiaWenZhenJiGouChoosejiuzhenrenActivity extends BaseActivity{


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
    @InjectView(R.id.tv_no)
    ImageView mTvNo;
    @InjectView(R.id.btn_xuanzejiuzhenren_start)
    Button mBtnXuanzejiuzhenrenStart;
    /**
     * -1 means no row is selected: sendLineOff refuses to submit while it holds -1, and every
     * successful reload sets it back to -1.
     */
    private int healthFileId = -1;
    private int hospitalId;
    private String hospitalName;
    private String address;
    private String url;
    private ArrayList<ImageView> iv_select;
    private String TAG = "寻医问诊-选择就诊人";
    private CommonAdapter<HealthfileListsBean.DataBean> mAdapter;
    /**
     * Backing list for the adapter built in responseData; reloads clear and refill this same list
     * object instead of assigning a new one.
     */
    private List<HealthfileListsBean.DataBean> mMData = new ArrayList<>();
    /**
     * Shared request parameters: selectTime writes inquiryDate and sendLineOff writes token,
     * healthFileId and moId. Entries stay between attempts and are overwritten by key.
     */
    private Map<String, Object> map = new HashMap<>();
    private String token;
    private ShowViewDialogEvaluate mShowViewDialogEvaluate;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_yongyaozixun_choosejiuzhenren);
        ButterKnife.inject(this);
    }

    @Override
    public void initView() {
        mTvRight.setText("新增");
        mTvTitle.setText("选择咨询人");
        mIvRight.setVisibility(View.GONE);
        Intent intent = getIntent();
        // Throws if the intent carries no extras; a missing moId key reads as 0.
        hospitalId = intent.getExtras().getInt("moId");
        hospitalName = intent.getExtras().getString("name");
        address = intent.getExtras().getString("address");
        url = intent.getExtras().getString("url");
        // The token saved under "token", or an empty string when none is saved; initNetWork and
        // sendLineOff both send it.
        token = (String) SPUtils.get(XianXiaWenZhenJiGouChoosejiuzhenrenActivity.this, "token", "");
        iv_select = new ArrayList<>();
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // The adapter must exist before any load finishes, because setNotifyData calls mAdapter
        // directly.
        responseData();
        mShowViewDialogEvaluate = new ShowViewDialogEvaluate(this);
    }

    @Override
    public void AfterViewLogic() {
        initNetWork();
        setTwinklingRefreshLayout();
    }

    private void setTwinklingRefreshLayout() {
        //设置头部样式
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        //设置底部样式
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));

        // A pull-down refresh reloads the whole list. Load-more has no paging, so it ends the
        // animation at once and only shows a toast.
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                initNetWork();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                EndRefresh();
                ToastUtil.showToast("没有更多数量啦!");
            }
        });
    }

    //结束刷新
    private void EndRefresh() {
        mTwinklingRefreshLayout.finishLoadmore();
        mTwinklingRefreshLayout.finishRefreshing();
    }

    private void initNetWork() {
        OkGO_Group.healthfileList(this, token, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                // The placeholder is hidden first; onAfter shows it again if the list is still
                // empty.
                mTvNo.setVisibility(View.GONE);
                HealthfileListsBean healthfileListsBean = JsonUtil.parseJsonToBean(s, HealthfileListsBean.class);
                // On any code other than 200 the old list, selection and healthFileId are kept and
                // only the server message is shown.
                if (healthfileListsBean.getCode() == 200) {
                    List<HealthfileListsBean.DataBean> data = healthfileListsBean.getData();
                    mMData.clear();
                    iv_select.clear();
                    // Resetting the id stops a choice made in the previous list from being
                    // submitted after the rows are replaced.
                    healthFileId = -1;
                    mMData.addAll(data);
                    setNotifyData();
                } else {
                    ToastUtil.showToast(healthfileListsBean.getMessage());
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending OkGo requests tagged with this activity, then clears the injected views.
        OkGo.getInstance().cancelTag(this);
        ButterKnife.reset(this);
    }

    public void responseData() {
        mAdapter = new CommonAdapter<HealthfileListsBean.DataBean>(App.context, R.layout.item_yongyaozixun_xuanzejiuzhenren, mMData) {
            @Override
            protected void convert(ViewHolder holder, final HealthfileListsBean.DataBean listBean, int i) {
                holder.setText(R.id.tv_consultgethealthfile_name, listBean.getName());
                // Age is an int, so it is joined to an empty string to pass text to setText.
                holder.setText(R.id.tv_consultgethealthfile_age, "" + listBean.getAge());
                if (listBean.isSex()) {
                    holder.setText(R.id.tv_consultgethealthfile_sex, "男");
                } else {
                    holder.setText(R.id.tv_consultgethealthfile_sex, "女");
                }

                ViewGroup root = holder.getView(R.id.ll_consultgethealthfile);
                root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All beans are cleared before the tapped one is set, so at most one row
                        // is ever marked selected.
                        for (HealthfileListsBean.DataBean bean : mDatas) {
                            bean.setSelected(false);
                        }
                        listBean.setSelected(true);
                        healthFileId = listBean.getId();
                        LogUtils.e("咨询人Id:" + healthFileId);
                        // Rebinding every row updates the check icons, which are set from
                        // isSelected() in convert.
                        notifyDataSetChanged();
                    }
                });

                ImageView view2 = holder.getView(R.id.iv_consultgethealthfile_choose);
                // The icon state is always set from the bean, so a recycled row never keeps an
                // earlier row's check.
                view2.setSelected(listBean.isSelected());

                ImageView view = holder.getView(R.id.iv_consultgethealthfile_image);
                // The stored image value is appended to a fixed host prefix to build the URL.
                ImageUtils.showImage(App.context, "http://images.example/" + listBean.getImage(), view);
            }
        };
        mRecyclerview.setAdapter(mAdapter);
    }

    private void setNotifyData() {
        // Posts the refresh to the UI thread so the adapter is never notified from the network
        // callback's thread.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.rl_return, R.id.rl_right, R.id.btn_xuanzejiuzhenren_start})
    public void onClick(View view) {
        // A second tap inside the double-click window is ignored, so the picker or new screen does
        // not open twice.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_return:  //返回
                finish();
                break;
            case R.id.rl_right:  //新增
                Intent intent = new Intent(App.context, PatientInformationActivity.class);
                // 1004 equals ADD. When that screen returns result 21, onActivityResult reloads
                // the list so the new person appears.
                startActivityForResult(intent, 1004);
                break;
            case R.id.btn_xuanzejiuzhenren_start:
                selectTime();
                break;
            default:
                break;
        }
    }

    private final int ADD = 1004;
    private final int ADDTES = 21;
    private final int CHAT = 1008;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. A result other than 21 from the add screen leaves the list as it
        // is.
        if (requestCode == ADD && ADDTES == resultCode) {
            initNetWork();
        }
    }

    /**
     * True when no submission is in flight. It is set false just before the request and true again
     * on success or error, and the date callback checks it to block a second send.
     */
    private boolean first = true;

    private void sendLineOff() {
        map.put("token", token);
        map.put("healthFileId", healthFileId);
        map.put("moId", hospitalId);

        // The check comes after the puts, so the map may hold -1 for healthFileId, but nothing is
        // sent in that case.
        if (healthFileId == -1) {
            ToastUtil.showToast("请选择就诊人");
        } else {
            Log.e("xianxiawenzhen", map.toString());
            first = false;
            HttpClient.api.sendLineOffWenZhen(map).compose(RxJavaHelper.<String>observableTransformer())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(BaseResponse<String> response) {
                            first = true;
                            // Only status 200 opens the chat screen with the clinic details. Any
                            // other status shows the server message, and this screen is closed in
                            // both cases.
                            if (response.getStatus() == 200) {
                                Intent intent = new Intent(XianXiaWenZhenJiGouChoosejiuzhenrenActivity.this, ChatAnserActivity.class);
                                intent.putExtra("name", hospitalName);
                                intent.putExtra("address", address);
                                intent.putExtra("url", url);
                                startActivity(intent);
                                finish();
                            } else {
                                RxToast.normal(response.getMessage());
                                finish();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            first = true;
                        }
                    });
        }
    }

    private void selectTime() {

        //时间选择器

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Only the day is kept: four-digit year, then two-digit month and day, joined by
                // dashes.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(date);
                LogUtils.e(format);
                map.put("inquiryDate", format);
                // A tap while a request is in flight only shows a "requesting" toast. The new date
                // is still written into the map and will be sent with the next attempt.
                if (first) {
                    sendLineOff();
                } else {
                    ToastUtil.showToast("请求中...");
                }

            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setContentTextSize(18)
                .setTitleText("选择时间")
                .setTitleSize(18)
                .setRangDate(Calendar.getInstance(), null)
                .build();
        pvTime.show();
    }
}
