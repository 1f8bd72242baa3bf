/*
 * Lists consultation departments and a paged, pull-to-refresh list of doctors fetched over HTTP,
 * and starts or resumes a chat when a doctor is picked. initView turns the "from" extra into role,
 * orgId and the global IM_TYPE and builds the layouts and adapters. AfterViewLogic then requests
 * the departments, the first doctor page from one of two endpoints, and the user's coin balance.
 * The doctor adapter is built over mList, which the load callbacks clear or extend in place, while
 * mPage and mIsHasNextPage are shared between those callbacks and the refresh listener. Picking a
 * doctor reads an unfinished session from the preference keys this_doctor, startTime and data_ID,
 * and either reopens that chat with its remaining minutes or clears the keys and moves on to
 * booking; a chat that returns CHAT_RESULT opens the evaluation dialog.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.HomepageXunyiwenzhengYishengliebiaogengduoAcitivity;
import com.quaranix.sizu.xianglekang.activity.LandActivity;
import com.quaranix.sizu.xianglekang.activity.YishengSearchActivity;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.WodeZichan;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.im.Constant;
import com.quaranix.sizu.xianglekang.im.ui.ChatActivity;
import com.quaranix.sizu.xianglekang.mybean.ConsultGetDoctorsNewBean;
import com.quaranix.sizu.xianglekang.mybean.DepartmentBean;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.HttpClient;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.mylhyl.superdialog.SuperDialog;
import com.vondear.rxtool.RxActivityTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class HomepageXunYiWenZhenNewActivity extends BaseActivity {

    @InjectView(R.id.return_tv)
    TextView returnTv;
    @InjectView(R.id.title_search)
    ImageView titleSearch;
    @InjectView(R.id.department_rv)
    RecyclerView departmentRv;
    @InjectView(R.id.doctor_rv)
    RecyclerView doctorRv;
    @InjectView(R.id.mTwinklingRefreshLayout)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.iv_page)
    ImageView mIvPage;
    @InjectView(R.id.scrollview)
    NestedScrollView scrollview;

    /**
     * 1 when opened with from "consult", otherwise 2. It is sent as the "role" request parameter
     * and passed on to the department, more-departments and search screens.
     */
    private int role;
    /**
     * Backing list of the doctor adapter. It is filled and cleared in place by both load callbacks
     * and also scanned by sessionTime, so it must never be replaced by a new list.
     */
    private List<ConsultGetDoctorsNewBean.DataBean.ListBean> mList;
    private CommonAdapter<ConsultGetDoctorsNewBean.DataBean.ListBean> mAdapter;
    /**
     * Taken from the latest successful page response. onLoadMore only fetches another page while
     * it is true.
     */
    private boolean mIsHasNextPage;
    /**
     * One-based page number. A refresh resets it to 1, load-more raises it by one, and a failed
     * load-more lowers it again in onAfter; the callbacks treat page 1 as "replace the list".
     */
    private int mPage = 1;
    private CommonAdapter<DepartmentBean.DataBean> departmentAdapter;
    /**
     * Every department from the last successful response. Only its first ten entries are copied
     * into dataBeanShowList for display.
     */
    private List<DepartmentBean.DataBean> dataBeanList;
    private List<DepartmentBean.DataBean> dataBeanShowList;
    private int menuId;
    private int orgId;
    private String from;
    /**
     * The user's coin balance, set when the asset request succeeds and 0.0 until then. It is
     * passed to later screens as "my_yinlebi" or "yinlebi".
     */
    private double yinLeBi;

    /**
     * Supplies the layout to BaseActivity; the injected view fields all refer to views inside this
     * layout.
     */
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_yongyaozixun_home_new);
    }


    /**
     * 改变状态栏文字颜色，需要Android 6.0及以上版本才有用
     **/
    @TargetApi(Build.VERSION_CODES.M)
    public void changeStatusBarTextImgColor(boolean isBlack) {
        // setSystemUiVisibility replaces the whole flag set. true asks for dark status-bar icons,
        // while false writes SYSTEM_UI_FLAG_VISIBLE (0), which also drops any other flag set this
        // way.
        if (isBlack) {
            //根布局添加属性
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }


    @Override
    public void initView() {

        // The caller's entry point. It decides the role, the IM type, whether orgId is read, and
        // which endpoint supplies doctors.
        from = getIntent().getStringExtra("from");

        // "consult" gives role 1 and IM_TYPE 0, "line" gives role 2 and IM_TYPE 3, and anything
        // else gives role 2 and IM_TYPE 2. IM_TYPE is static, so it keeps this value after this
        // screen closes.
        if ("consult".equals(from)) {
            role = 1;
            Constant.IM_TYPE = 0;
        } else if (from.equals("line")) {
            role = 2;
            Constant.IM_TYPE = 3;
        } else {
            role = 2;
            Constant.IM_TYPE = 2;
        }

        // Only "line" reads orgId, so every other entry leaves it at 0. OnClick, the department
        // taps and the refresh listener use that 0 to choose their extras and endpoint.
        if (from.equals("line")) {
            orgId = getIntent().getIntExtra("orgId", 0);
        }


        // A five-column grid with vertical scrolling and nested scrolling both switched off, so
        // the departments list lays out at full height and moves with the outer scroll view.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        manager.setOrientation(GridLayoutManager.VERTICAL);
        manager.setAutoMeasureEnabled(true);
        departmentRv.setNestedScrollingEnabled(false);
        departmentRv.setLayoutManager(manager);


        // The doctor list gets the same treatment, so the whole page scrolls as one inside the
        // NestedScrollView and the refresh layout.
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                //禁止滚动
                return false;
            }
        };
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        manager1.setAutoMeasureEnabled(true);
        doctorRv.setNestedScrollingEnabled(false);
        doctorRv.setLayoutManager(manager1);

        // Must exist before setDataBean builds the adapter over it. Later code only changes this
        // list in place and then notifies the adapter.
        mList = new ArrayList<>();

        checkHuanXin();
        //设置医生列表。
        setDataBean();
        //设置医生评价弹窗展示。
        mShowViewDialogEvaluate = new ShowViewDialogEvaluate(this);
        setTwinklingRefreshLayout();

    }


    @Override
    public void AfterViewLogic() {
        // Both branches load the departments and the balance. Only the doctor request differs:
        // "line" asks the organisation endpoint with orgId, others ask by role.
        if (isNetConnect()) {
            if (from.equals("line")) {
                getDepartmentList();
                getDocotorMechanismList(mPage, menuId, orgId);
                getWoDeZiChan(getToken());
            } else {
                getDepartmentList();
                getDoctorList(mPage, menuId, role);
                getWoDeZiChan(getToken());
            }

        } else {
            ToastUtil.showToast("请连接网络!");

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every OkGo request in this class is tagged with this activity, so this cancels any
        // department or doctor request still in flight.
        OkGo.getInstance().cancelTag(this);
    }


    @OnClick({R.id.more_department_tv, R.id.tv_return, R.id.title_search})
    public void OnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            // Sends orgId when one was given and role otherwise; "from" goes in both cases.
            case R.id.more_department_tv:
                intent = new Intent(this, MoreDepartmentActivity.class);
                if (orgId != 0) {
                    intent.putExtra("orgId", orgId);
                    intent.putExtra("from", from);

                } else {
                    intent.putExtra("role", role);
                    intent.putExtra("from", from);
                }
                startActivity(intent);
                break;
            case R.id.tv_return:
                finish();
                break;
            case R.id.title_search:
                intent = new Intent(this, YishengSearchActivity.class);
                // The search screen receives the role value under the key "menuId", together with
                // the balance and orgId (0 when none was given).
                intent.putExtra("menuId", role);
                intent.putExtra("from", from);
                intent.putExtra("yinlebi", yinLeBi);
                intent.putExtra("orgId", orgId);
                startActivity(intent);

                break;

        }
    }


    public void setDataBean() {
        // Rows are bound from mList. The online flag each row relies on is set by the load
        // callbacks before the rows are added.
        mAdapter = new CommonAdapter<ConsultGetDoctorsNewBean.DataBean.ListBean>(this, R.layout.item_doctor_new,
                mList) {
            @Override
            protected void convert(ViewHolder holder, final ConsultGetDoctorsNewBean.DataBean.ListBean listBean, int position) {
                //显示头像
                ImageView circleImageView = holder.getView(R.id.item_doctor_head);
                // Puts the default head image first, so a reused row does not keep the previous
                // doctor's picture while the new image loads.
                circleImageView.setImageResource(R.mipmap.headicon);
                if (listBean.getImgUrl() != null) {
                    // A URL containing "&" has every "&" removed and is used as given. Any other
                    // value is treated as a path on the clinic host.
                    if (listBean.getImgUrl().contains("&")) {
                        ImageUtils.showImage(App.context, listBean.getImgUrl().replace("&", ""), circleImageView);
                    } else {
                        ImageUtils.showImage(App.context, "http://clinic-app.example/" + listBean.getImgUrl(), circleImageView);
                    }
                } else {
                    ImageUtils.showImage(App.context, "http://clinic-app.example/" + listBean.getImgUrl(), circleImageView);
                }
                //显示名字
                holder.setText(R.id.item_doctor_name, listBean.getDoctorName() + "");
                //显示科室
                holder.setText(R.id.item_doctor_department, listBean.getMenuName());
                //显示标签
                holder.setText(R.id.item_doctor_label, listBean.getPractisingClass());
                //显示医院
                holder.setText(R.id.item_doctor_hospital, listBean.getOrgName());
                //显示服务人数
                holder.setText(R.id.item_docotor_service_num, listBean.getAskCount() + "");
                //显示满意度
                holder.setText(R.id.item_docotor_praise, listBean.getGoodOdds() + "%");
                //显示个人简介
                holder.setText(R.id.item_docotor_content, "个人简介:   " + listBean.getIntroduce());
                //显示价格
                holder.setText(R.id.item_docotor_price, listBean.getMoney() + "/" + listBean.getTime() + "分钟");
                ImageView img = holder.getView(R.id.item_doctor_status);
                Button button = holder.getView(R.id.item_docotor_online);
                // The status icon follows the flag set from the server's status map: online
                // doctors are placed first when a page loads.
                if (listBean.isOnline()) {
                    img.setBackgroundResource(R.mipmap.doctor_online);
                } else {
                    img.setBackgroundResource(R.mipmap.doctor_offline);
                }
                // The button always opens the doctor's detail screen, whether or not the doctor is
                // online, and passes the doctor's price and the user's balance.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), HomepageXunyiwenzhengYishengliebiaogengduoAcitivity.class);
                        intent.putExtra("id", listBean.getDoctorId());
                        intent.putExtra("yinlebi", listBean.getMoney());
                        intent.putExtra("my_yinlebi", yinLeBi);
                        intent.putExtra("from", from);

                        startActivity(intent);
                    }
                });


                // Tapping the row starts or resumes a consultation; only online doctors get past
                // the first check.
                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listBean.isOnline()) {
                            // this_doctor holds "doctor_<id>" for a consultation already under
                            // way. Removing the prefix gives the id, e.g. "doctor_42" gives 42.
                            String doctor = (String) SPUtils.get(HomepageXunYiWenZhenNewActivity.this
                                    .getContext(), "this_doctor", "");

                            if (!StringUtils.isEmpty(doctor)) {
                                int doctor_id = Integer.valueOf(doctor.replaceAll("doctor_", ""));
                                String startTime = (String) SPUtils.get(HomepageXunYiWenZhenNewActivity.this.getContext(), "startTime", "");
                                int data_ID = (int) SPUtils.get(HomepageXunYiWenZhenNewActivity.this.getContext(), "data_ID", 0);
                                if (startTime != null && !startTime.equals("")) {

                                    //计算时间差
                                    Date currentTime = new Date();
                                    // startTime is a millisecond timestamp stored as text. Whole
                                    // minutes are kept by integer division, e.g. 125,000 ms gives
                                    // 2.
                                    Long mDate = currentTime.getTime() - Long.valueOf(startTime);
                                    int mUserSelectTime = (int) (mDate / (60 * 1000));//相差分钟
                                    // The stored doctor's session length, which may be a different
                                    // doctor from the one tapped.
                                    final int sessionTime = sessionTime(doctor_id);

                                    //列表里的时间单位为分钟。
                                    if (mUserSelectTime < sessionTime) {
                                        // The session counts as still running while elapsed
                                        // minutes are below the stored session's length.
                                        // Tapping the same doctor resumes the chat directly.
                                        // Tapping a different doctor first asks whether to resume
                                        // the earlier one.
                                        if (doctor_id == listBean.getDoctorId()) {
                                            // Remaining minutes go to "time" for the chat screen.
                                            // Example: a 15-minute session with 2 minutes elapsed
                                            // stores 13.
                                            int nowTime = sessionTime - mUserSelectTime;
                                            SPUtils.put(HomepageXunYiWenZhenNewActivity.this.getContext(), "time", nowTime);
                                            Intent intent = new Intent(HomepageXunYiWenZhenNewActivity.this.getContext(), ChatActivity.class);
                                            intent.putExtra("toChatUserId", "doctor_" + doctor_id);
                                            intent.putExtra("userId", "doctor_" + doctor_id);
                                            intent.putExtra("doctorId", doctor_id);
                                            intent.putExtra("nickname", "医生");
                                            intent.putExtra("data_ID", data_ID);
                                            intent.putExtra("from", from);
                                            startActivityForResult(intent, CHAT);
                                        } else {
                                            // Copies into final locals so the dialog's listener
                                            // can read them later.
                                            final int mFinallyCount = mUserSelectTime;
                                            final int mDoctorID = doctor_id;
                                            final int mDataId = data_ID;
                                            // "否" is wired as the positive button and does
                                            // nothing. "是" resumes the earlier doctor's chat, not
                                            // the tapped one, with the same remaining-time
                                            // calculation.
                                            new SuperDialog.Builder(HomepageXunYiWenZhenNewActivity.this)
                                                    .setRadius(10)
                                                    .setMessage("您还有咨询尚未结束，是否继续咨询？")
                                                    .setPositiveButton("否", getResources().getColor(R.color.black333333), new SuperDialog
                                                            .OnClickPositiveListener() {
                                                        @Override
                                                        public void onClick(View view) {

                                                        }
                                                    })
                                                    .setNegativeButton("是", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            int nowTime = sessionTime - mFinallyCount;
                                                            SPUtils.put(HomepageXunYiWenZhenNewActivity.this.getContext(), "time", nowTime);
                                                            Intent intent = new Intent(HomepageXunYiWenZhenNewActivity.this
                                                                    .getContext(), ChatActivity.class);
                                                            intent.putExtra("toChatUserId", "doctor_" + mDoctorID);
                                                            intent.putExtra("userId", "doctor_" + mDoctorID);
                                                            intent.putExtra("doctorId", mDoctorID);
                                                            intent.putExtra("nickname", "医生");
                                                            intent.putExtra("data_ID", mDataId);

                                                            intent.putExtra("from", from);
                                                            startActivityForResult(intent, CHAT);
                                                        }
                                                    }).build();


                                        }
                                    } else {
                                        // Elapsed minutes have reached the session length, so the
                                        // stored session is treated as finished. Its three keys
                                        // are removed and booking starts for the tapped doctor.
                                        SPUtils.remove(HomepageXunYiWenZhenNewActivity.this.getContext(), "startTime");
                                        SPUtils.remove(HomepageXunYiWenZhenNewActivity.this.getContext(), "this_doctor");
                                        SPUtils.remove(HomepageXunYiWenZhenNewActivity.this.getContext(), "data_ID");
                                        Bundle bundle = new Bundle();
                                        bundle.putString("from", from);
                                        bundle.putInt("doctorId", listBean.getDoctorId());
                                        bundle.putString("doctorName", listBean.getDoctorName());
                                        // The bundle carries the doctor's price as a double, while
                                        // preferences store it as text under "yinlebi" together
                                        // with "doctorId".
                                        bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                                        bundle.putDouble("my_yinlebi", yinLeBi);
                                        SPUtils.put(HomepageXunYiWenZhenNewActivity.this.getContext(), "doctorId", listBean.getDoctorId());
                                        SPUtils.put(HomepageXunYiWenZhenNewActivity.this.getContext(), "yinlebi", listBean.getMoney() + "");
                                        // "time" is seeded with the doctor's session length only
                                        // when it reads 0. Any nonzero value already stored is
                                        // left as it is.
                                        int time = (int) SPUtils.get(HomepageXunYiWenZhenNewActivity.this.getContext(), "time", 0);
                                        if (time == 0) {
                                            SPUtils.put(HomepageXunYiWenZhenNewActivity.this.getContext(), "time", listBean.getTime());
                                        }
                                        RxActivityTool.skipActivity(HomepageXunYiWenZhenNewActivity.this.getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                                    }
                                } else {
                                    // A stored doctor without a start time is handled like a
                                    // finished session: clear the keys and start booking.
                                    SPUtils.remove(HomepageXunYiWenZhenNewActivity.this.getContext(), "startTime");
                                    SPUtils.remove(HomepageXunYiWenZhenNewActivity.this.getContext(), "this_doctor");
                                    SPUtils.remove(HomepageXunYiWenZhenNewActivity.this.getContext(), "data_ID");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("from", from);
                                    bundle.putInt("doctorId", listBean.getDoctorId());
                                    bundle.putString("doctorName", listBean.getDoctorName());
                                    bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                                    bundle.putDouble("my_yinlebi", yinLeBi);
                                    SPUtils.put(HomepageXunYiWenZhenNewActivity.this.getContext(), "doctorId", listBean.getDoctorId());
                                    SPUtils.put(HomepageXunYiWenZhenNewActivity.this.getContext(), "yinlebi", listBean.getMoney() + "");
                                    int time = (int) SPUtils.get(HomepageXunYiWenZhenNewActivity.this.getContext(), "time", 0);
                                    if (time == 0) {
                                        SPUtils.put(HomepageXunYiWenZhenNewActivity.this.getContext(), "time", listBean.getTime());
                                    }
                                    RxActivityTool.skipActivity(HomepageXunYiWenZhenNewActivity.this.getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                                }
                            } else {
                                // No consultation under way, so booking starts directly for the
                                // tapped doctor after clearing any leftover keys.
                                SPUtils.remove(HomepageXunYiWenZhenNewActivity.this.getContext(), "startTime");
                                SPUtils.remove(HomepageXunYiWenZhenNewActivity.this.getContext(), "this_doctor");
                                SPUtils.remove(HomepageXunYiWenZhenNewActivity.this.getContext(), "data_ID");
                                Bundle bundle = new Bundle();
                                bundle.putString("from", from);
                                bundle.putInt("doctorId", listBean.getDoctorId());
                                bundle.putString("doctorName", listBean.getDoctorName());
                                bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                                bundle.putDouble("my_yinlebi", yinLeBi);
                                SPUtils.put(HomepageXunYiWenZhenNewActivity.this.getContext(), "doctorId", listBean.getDoctorId());
                                SPUtils.put(HomepageXunYiWenZhenNewActivity.this.getContext(), "yinlebi", listBean.getMoney() + "");
                                int time = (int) SPUtils.get(HomepageXunYiWenZhenNewActivity.this.getContext(), "time", 0);
                                if (time == 0) {
                                    SPUtils.put(HomepageXunYiWenZhenNewActivity.this.getContext(), "time", listBean.getTime());
                                }
                                RxActivityTool.skipActivity(HomepageXunYiWenZhenNewActivity.this.getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);

                            }

                        } else {
                            // Offline doctors: entries from "line" get a dialog that can still
                            // continue, and all others, including a null from, only get a toast.
                            if (from != null) {
                                if (from.equals("line")) {
                                    showDialog2(listBean);
                                } else {
                                    ToastUtil.showToast("医生休息中。。。");
                                }
                            } else {
                                ToastUtil.showToast("医生休息中。。。");
                            }

                        }

                    }
                });

            }

        };
        // Attached while mList is still empty; rows appear when the first page callback notifies
        // the adapter.
        doctorRv.setAdapter(mAdapter);


    }


    /**
     * Length in minutes of the stored session with this doctor: the doctor's row when listed,
     * else the "time" its booking stored.
     */
    private int sessionTime(int doctorId) {
        // The first row in the current list with this id supplies the length in minutes.
        for (ConsultGetDoctorsNewBean.DataBean.ListBean listBean : mList) {
            if (listBean.getDoctorId() == doctorId) {
                return listBean.getTime();
            }
        }
        // Falls back to the stored "time", or 0 when unset. With 0, elapsed minutes are never
        // below it, so the callers treat the session as finished.
        return (int) SPUtils.get(getContext(), "time", 0);
    }


    public void showDialog2(final ConsultGetDoctorsNewBean.DataBean.ListBean listBean) {
        // Shown for an offline doctor reached from "line". "继续问诊" runs the same session checks as
        // tapping an online doctor's row.
        final AlertDialog dialog = new AlertDialog.Builder(HomepageXunYiWenZhenNewActivity.this).create();// 创建对话框
        // The dialog is shown before its window content is swapped for the custom layout, the
        // usual order with AlertDialog so its own setup does not overwrite that layout.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_xunyiwenzhen_pay); // 设置窗口的内容页面

        TextView tv = (TextView) window.findViewById(R.id.content);
        tv.setText("当前医生未值班");
        TextView price = (TextView) window.findViewById(R.id.payfor_money);
        TextView price1 = (TextView) window.findViewById(R.id.payfor_tishi1);
        price1.setVisibility(View.VISIBLE);
        TextView notv = (TextView) window.findViewById(R.id.payfor_no);
        notv.setText("取消");
        TextView yestv = (TextView) window.findViewById(R.id.payfor_yes);
        yestv.setText("继续问诊");
        // The price line is hidden and the hint line shown, so the pay layout serves as a plain
        // notice.
        price.setVisibility(View.GONE);


        notv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });


        yestv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Same three-way branch as the row tap: a session still running, a stored session
                // without a start time or already over, or no session at all.
                String doctor = (String) SPUtils.get(getContext(), "this_doctor", "");

                //如果有进行中的咨询
                if (!StringUtils.isEmpty(doctor)) {

                    int doctor_id = Integer.valueOf(doctor.replaceAll("doctor_", ""));
                    String startTime = (String) SPUtils.get(getContext(), "startTime", "");
                    int data_ID = (int) SPUtils.get(getContext(), "data_ID", 0);
                    if (startTime != null && !startTime.equals("")) {

                        //计算时间差
                        Date currentTime = new Date();
                        Long mDate = currentTime.getTime() - Long.valueOf(startTime);
                        int mUserSelectTime = (int) (mDate / (60 * 1000));//相差分钟
                        // Minutes for the stored doctor, taken from the list or from the saved
                        // "time".
                        final int sessionTime = sessionTime(doctor_id);

                        //列表里的时间单位为分钟。
                        if (mUserSelectTime < sessionTime) {
                            // When the offline doctor is the one with the running session, the
                            // chat reopens with the remaining minutes, e.g. 15 − 4 = 11.
                            if (doctor_id == listBean.getDoctorId()) {
                                int nowTime = sessionTime - mUserSelectTime;
                                SPUtils.put(getContext(), "time", nowTime);
                                Intent intent = new Intent(getContext(), ChatActivity.class);
                                intent.putExtra("toChatUserId", "doctor_" + doctor_id);
                                intent.putExtra("userId", "doctor_" + doctor_id);
                                intent.putExtra("doctorId", doctor_id);
                                intent.putExtra("nickname", "医生");
                                intent.putExtra("data_ID", data_ID);

                                intent.putExtra("from", from);
                                startActivityForResult(intent, CHAT);
                            } else {
                                // Finals for the confirmation listener, which runs after this
                                // method returns.
                                final int mFinallyCount = mUserSelectTime;
                                final int mDoctorID = doctor_id;
                                final int mDataId = data_ID;

                                new SuperDialog.Builder(HomepageXunYiWenZhenNewActivity.this)
                                        .setRadius(10)
                                        .setMessage("您还有咨询尚未结束，是否继续咨询？")
                                        .setPositiveButton("否", getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                                            @Override
                                            public void onClick(View view) {

                                            }
                                        })
                                        .setNegativeButton("是", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                                            @Override
                                            public void onClick(View view) {
                                                int nowTime = sessionTime - mFinallyCount;
                                                SPUtils.put(getContext(), "time", nowTime);
                                                Intent intent = new Intent(getContext(), ChatActivity.class);
                                                intent.putExtra("toChatUserId", "doctor_" + mDoctorID);
                                                intent.putExtra("userId", "doctor_" + mDoctorID);
                                                intent.putExtra("doctorId", mDoctorID);
                                                intent.putExtra("nickname", "医生");
                                                intent.putExtra("data_ID", mDataId);

                                                intent.putExtra("from", from);
                                                startActivityForResult(intent, CHAT);
                                            }
                                        }).build();


                            }
                        } else {
                            // The session is over: clear its keys and book the doctor shown in
                            // this dialog.
                            SPUtils.remove(getContext(), "startTime");
                            SPUtils.remove(getContext(), "this_doctor");
                            SPUtils.remove(getContext(), "data_ID");
                            Bundle bundle = new Bundle();
                            bundle.putString("from", from);
                            bundle.putInt("doctorId", listBean.getDoctorId());
                            bundle.putString("doctorName", listBean.getDoctorName());
                            bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                            bundle.putDouble("my_yinlebi", yinLeBi);
                            SPUtils.put(getContext(), "doctorId", listBean.getDoctorId());
                            SPUtils.put(getContext(), "yinlebi", listBean.getMoney() + "");
                            int time = (int) SPUtils.get(getContext(), "time", 0);
                            if (time == 0) {
                                SPUtils.put(getContext(), "time", listBean.getTime());
                            }
                            RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                        }
                    } else {
                        // A doctor is stored but there is no start time, so this is handled the
                        // same as a finished session.
                        SPUtils.remove(getContext(), "startTime");
                        SPUtils.remove(getContext(), "this_doctor");
                        SPUtils.remove(getContext(), "data_ID");
                        Bundle bundle = new Bundle();
                        bundle.putString("from", from);
                        bundle.putInt("doctorId", listBean.getDoctorId());
                        bundle.putString("doctorName", listBean.getDoctorName());
                        bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                        bundle.putDouble("my_yinlebi", yinLeBi);
                        SPUtils.put(getContext(), "doctorId", listBean.getDoctorId());
                        SPUtils.put(getContext(), "yinlebi", listBean.getMoney() + "");
                        int time = (int) SPUtils.get(getContext(), "time", 0);
                        if (time == 0) {
                            SPUtils.put(getContext(), "time", listBean.getTime());
                        }
                        RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                    }
                } else {
                    // Nothing is under way, so booking starts straight away.
                    SPUtils.remove(getContext(), "startTime");
                    SPUtils.remove(getContext(), "this_doctor");
                    SPUtils.remove(getContext(), "data_ID");
                    Bundle bundle = new Bundle();
                    bundle.putString("from", from);
                    bundle.putInt("doctorId", listBean.getDoctorId());
                    bundle.putString("doctorName", listBean.getDoctorName());
                    bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                    bundle.putDouble("my_yinlebi", yinLeBi);
                    SPUtils.put(getContext(), "doctorId", listBean.getDoctorId());
                    SPUtils.put(getContext(), "yinlebi", listBean.getMoney() + "");
                    int time = (int) SPUtils.get(getContext(), "time", 0);
                    if (time == 0) {
                        SPUtils.put(getContext(), "time", listBean.getTime());
                    }
                    RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);

                }


                // Runs after every branch, so this dialog also closes when the resume confirmation
                // was built instead.
                dialog.dismiss();
            }
        });

    }


    public void setDepartment() {
        // A new list on each call holds at most ten departments, e.g. 14 received show the first
        // 10, and 3 received show all 3.
        dataBeanShowList = new ArrayList<>();
        // 最多显示前10个科室
        for (int i = 0; i < 10 && i < dataBeanList.size(); i++) {
            dataBeanShowList.add(dataBeanList.get(i));
        }
        // A new adapter is built and attached each time the departments load, rather than
        // notifying an existing one.
        departmentAdapter = new CommonAdapter<DepartmentBean.DataBean>(this, R.layout.item_department_new,
                dataBeanShowList) {
            @Override
            protected void convert(ViewHolder holder, final DepartmentBean.DataBean dataBean, int position) {
                //显示科室图片
                ImageView circleImageView = holder.getView(R.id.item_department_img);
                // The department image is a path on the clinic host, with a placeholder picture
                // while it loads.
                ImageUtils.loadImage(App.context, "http://clinic-app.example/" + dataBean.getImageUrl(), circleImageView, R.mipmap.tupian);
                //显示科室
                holder.setText(R.id.item_department_tv, dataBean.getName());

                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), HomepageXunYiWenZhenDepartmentActivity.class);
                        // Both branches send the department, role and from; orgId is added only
                        // when one was given.
                        if (orgId != 0) {
                            intent.putExtra("department", dataBean);
                            intent.putExtra("role", role);
                            intent.putExtra("orgId", orgId);
                            intent.putExtra("from", from);
                        } else {
                            intent.putExtra("department", dataBean);
                            intent.putExtra("role", role);
                            intent.putExtra("from", from);
                        }
                        startActivity(intent);
                    }
                });


            }
        };
        departmentRv.setAdapter(departmentAdapter);

    }


    /**
     * 获取科室信息。
     */

    public void getDepartmentList() {
        // Tagged with the activity so onDestroy can cancel it. The token parameter is sent empty.
        OkGo.get("http://clinic-app.example/api/department/all")
                .tag(this)
                .params("token", "")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        DepartmentBean departmentBean = JsonUtil.parseJsonToBean(s, DepartmentBean.class);
                        if (departmentBean != null) {
                            // Only code 200 replaces dataBeanList and rebuilds the department
                            // grid. Any other code only shows the server message.
                            if (departmentBean.getCode() == 200) {
                                dataBeanList = departmentBean.getData();
                                setDepartment();
                            } else {
                                ToastUtil.showToast(departmentBean.getMessage());
                            }
                        } else {
                            // Shown when the body cannot be parsed into DepartmentBean; the grid
                            // keeps whatever it had.
                            ToastUtil.showToast("暂无数据!");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        ToastUtil.showToast("加载失败！");
                    }
                });
    }

    /**
     * 获取咨询列表。
     */

    public void getDoctorList(int page, int menuId, int role) {
        // The loading indicator is hidden in onSuccess and onError.
        showLoading();
        OkGo.get("http://clinic-app.example/api/consult/getByMenuOfPage")
                .tag(this)
                .params("page", page)
                .params("menuId", menuId)
                .params("role", role)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        hideLoading();
                        ConsultGetDoctorsNewBean bean = JsonUtil.parseJsonToBean(s, ConsultGetDoctorsNewBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                ConsultGetDoctorsNewBean.DataBean data = bean.getData();
                                List<ConsultGetDoctorsNewBean.DataBean.ListBean> list = data.getList();
                                // Read before any check on the list, so load-more follows the
                                // latest page even when that page is empty.
                                mIsHasNextPage = data.isHasNextPage();

                                // Decided by the field mPage, not by the page argument: page 1
                                // clears the list before adding, and later pages append.
                                if (mPage == 1) {
                                    mList.clear();
                                    responseRefreshData();
                                }
                                List<Map<String, String>> listMap2 = data.getListMap();
                                HashMap<String, String> mapAll = new HashMap<>();
                                LinkedList<ConsultGetDoctorsNewBean.DataBean.ListBean> mAllBeanList=new LinkedList<>();
                                // An empty or missing page adds nothing. onAfter still updates
                                // the empty-state image.
                                if (list != null && list.size() > 0) {
                                    // All status maps are merged into one, so a key repeated in a
                                    // later map overwrites the earlier value.
                                    if (listMap2 != null && listMap2.size() > 0) {
                                        //返回的状态包含在listMap的map集合中，所以提前遍历出来。
                                        for (int i = 0; i < listMap2.size(); i++) {
                                            for (Map.Entry<String, String> entry : listMap2.get(i).entrySet()) {
                                                mapAll.put(entry.getKey(), entry.getValue());
                                            }
                                        }
                                        // Only doctors with a "doctor_<id>" entry in the merged
                                        // map are kept. Online ones go to the front and others to
                                        // the back, e.g. A online, B offline, C online becomes C,
                                        // A, B.
                                        for (int i = 0; i < list.size(); i++) {
                                            if (mapAll.get("doctor_" + list.get(i).getDoctorId()) != null) {
                                                if (mapAll.get("doctor_" + list.get(i).getDoctorId()).equals("online")) {
                                                    list.get(i).setOnline(true);
                                                    mAllBeanList.addFirst(list.get(i));
                                                } else {
                                                    list.get(i).setOnline(false);
                                                    mAllBeanList.add(list.get(i));
                                                }
                                            }
                                        }


                                    } else {
                                        // Without a status map, every doctor on the page is kept,
                                        // marked offline and kept in server order.
                                        for (int i = 0; i < list.size(); i++) {
                                            list.get(i).setOnline(false);
                                            mAllBeanList.add(list.get(i));
                                        }
                                    }
                                    // Reordering applies within this page only, so online doctors
                                    // on page 2 still come after every page 1 row.
                                    mList.addAll(mAllBeanList);
                                    responseRefreshData();

                                }


                            } else {
                                // Any code other than 200 empties the list, whatever the page, and
                                // then shows the server message.
                                ToastUtil.showToast(bean.getMessage());
                                mList.clear();
                                responseRefreshData();
                            }
                        } else {
                            // A body that cannot be parsed leaves mList unchanged.
                            ToastUtil.showToast("暂无数据");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        hideLoading();
                        ToastUtil.showToast("加载失败！");
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Runs after both success and failure, so the empty-page image always
                        // matches the list as it now stands.
                        if (mList.size() == 0) {
                            mIvPage.setVisibility(View.VISIBLE);
                        } else {
                            mIvPage.setVisibility(View.GONE);
                        }
                        // Stops whichever animation started this request: refreshing for page 1,
                        // load-more otherwise.
                        if (mPage==1){
                            mTwinklingRefreshLayout.finishRefreshing();
                        }else {
                            mTwinklingRefreshLayout.finishLoadmore();
                            // A failed load-more steps the page back so the next attempt asks for
                            // it again, e.g. page 3 failing leaves mPage at 2.
                            if (e != null) mPage--;
                        }

                    }
                });
    }

    /**
     * 获取咨询机构里面的医生。
     */

    public void getDocotorMechanismList(int page, int menuId, int orgId) {
        showLoading();
        // Same flow as getDoctorList, but asks for the doctors of organisation orgId instead of
        // sending a role.
        OkGo.get("http://clinic-app.example/api/consult/getOrgDoctorList")
                .tag(this)
                .params("page", page)
                .params("menuId", menuId)
                .params("orgId", orgId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        hideLoading();
                        ConsultGetDoctorsNewBean bean = JsonUtil.parseJsonToBean(s, ConsultGetDoctorsNewBean.class);
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                ConsultGetDoctorsNewBean.DataBean data = bean.getData();
                                List<ConsultGetDoctorsNewBean.DataBean.ListBean> list = data.getList();
                                mIsHasNextPage = data.isHasNextPage();

                                if (mPage == 1) {
                                    mList.clear();
                                    responseRefreshData();
                                }
                                List<Map<String, String>> listMap2 = data.getListMap();
                                HashMap<String, String> mapAll = new HashMap<>();
                                LinkedList<ConsultGetDoctorsNewBean.DataBean.ListBean> mAllBeanList=new LinkedList<>();
                                // Only doctors that have an entry in the status map are kept, with
                                // online ones moved to the front of the page.
                                if (list != null && list.size() > 0) {
                                    if (listMap2 != null && listMap2.size() > 0) {
                                        //返回的状态包含在listMap的map集合中，所以提前遍历出来。
                                        for (int i = 0; i < listMap2.size(); i++) {
                                            for (Map.Entry<String, String> entry : listMap2.get(i).entrySet()) {
                                                mapAll.put(entry.getKey(), entry.getValue());
                                            }
                                        }
                                        for (int i = 0; i < list.size(); i++) {
                                            if (mapAll.get("doctor_" + list.get(i).getDoctorId()) != null) {
                                                if (mapAll.get("doctor_" + list.get(i).getDoctorId()).equals("online")) {
                                                    list.get(i).setOnline(true);
                                                    mAllBeanList.addFirst(list.get(i));
                                                } else {
                                                    list.get(i).setOnline(false);
                                                    mAllBeanList.add(list.get(i));
                                                }
                                            }
                                        }

                                    } else {
                                        // Without a status map every doctor is marked offline and
                                        // added to the front, so the page appears reversed, e.g.
                                        // A, B, C becomes C, B, A.
                                        for (int i = 0; i < list.size(); i++) {
                                            list.get(i).setOnline(false);
                                            mAllBeanList.addFirst(list.get(i));
                                        }
                                    }
                                    mList.addAll(mAllBeanList);
                                    responseRefreshData();
                                }

                            } else {
                                // Any other code clears the list even when loading a later page.
                                ToastUtil.showToast(bean.getMessage());
                                mList.clear();
                                responseRefreshData();
                            }
                        } else {
                            ToastUtil.showToast("暂无数据");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        hideLoading();
                        ToastUtil.showToast("加载失败！");
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        if (mList.size() == 0) {
                            mIvPage.setVisibility(View.VISIBLE);
                        } else {
                            mIvPage.setVisibility(View.GONE);
                        }

                        // Ends the refresh or load-more animation, and after a failed load-more
                        // steps mPage back by one.
                        if (mPage==1){
                            mTwinklingRefreshLayout.finishRefreshing();
                        }else {
                            mTwinklingRefreshLayout.finishLoadmore();
                            if (e != null) mPage--;
                        }
                    }
                });

    }


    /**
     * 刷新数据。
     */
    private void responseRefreshData() {
        // Posts the notification to the UI thread, since mList has just changed inside the request
        // callback.
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 设置下拉刷新。
     */
    private void setTwinklingRefreshLayout() {
        //设置下拉刷新头部
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        //设置下拉刷新底部
        mTwinklingRefreshLayout.setBottomView(new LoadingView(this));
        //设置下拉刷新监听。
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Reset before the request so the callback sees page 1 and replaces the list
                // instead of appending.
                mPage = 1;
                try {
                    // Here the endpoint is chosen by orgId rather than by from, so an orgId of 0
                    // always uses getDoctorList.
                    if (orgId != 0) {
                        getDocotorMechanismList(mPage, menuId, orgId);
                    } else {
                        getDoctorList(mPage, menuId, role);
                    }
                } catch (Exception e) {
                    ToastUtil.showToast("请连接网络！");
                }

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // The flag comes from the last successful page. When it is false, the request is
                // skipped and the animation is stopped straight away.
                if (mIsHasNextPage) {
                    mPage++;
                    try {
                        if (orgId != 0) {
                            getDocotorMechanismList(mPage, menuId, orgId);
                        } else {
                            getDoctorList(mPage, menuId, role);
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast("请连接网络！");
                    }
                } else {
                    mTwinklingRefreshLayout.finishLoadmore();
                    ToastUtil.showToast("没有更多数量啦!");
                }


            }
        });
    }

    /**
     * 获取我的资产。
     */
    public void getWoDeZiChan(String token) {
        // Fetches the user's assets through Retrofit and RxJava rather than OkGo. It is not
        // tagged, so onDestroy does not cancel it.
        HttpClient.api.getWoDeZiChan(token)
                .compose(RxJavaHelper.<WodeZichan>observableTransformer())
                .subscribe(new BaseObserver<WodeZichan>() {
                    @Override
                    public void onSuccess(BaseResponse<WodeZichan> response) {
                        if (response.getStatus() == 200) {
                            // The silver amount becomes the balance passed on to the booking,
                            // detail and search screens.
                            yinLeBi = response.getData().getMyLeCoin().getSilver();
                            Log.d("yilebi", response.getData().getMyLeCoin().getSilver() + "");
                        } else {
                            // Any status other than 200 is taken to mean the user is not logged
                            // in, and opens the login screen.
                            ToastUtil.showToast("请先登录");
                            Intent intent = new Intent(getContext(), LandActivity.class);
                            startActivity(intent);
                        }

                    }
                });

    }

    /**
     * Set to true when a chat returns CHAT_RESULT.
     */
    private boolean flag;


    private int mData_id;//问诊单号
    private ShowViewDialogEvaluate mShowViewDialogEvaluate;//问诊后评价弹框


    private final int DEPARTMENT = 1007;

    /**
     * Request code for both ways of reopening a chat; onActivityResult checks it.
     */
    private final int CHAT = 1008;


    /**
     * Result code the chat screen must return for the evaluation dialog to open.
     */
    private final int CHAT_RESULT = 1009;
    private final int DEPARTMENT_RESULT = 1006;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a chat started here with CHAT that returns CHAT_RESULT is handled.
        if (requestCode == CHAT) {
            if (CHAT_RESULT == resultCode) {
                // A missing data_ID gives -1, and in that case no evaluation dialog is shown.
                mData_id = data.getIntExtra("data_ID", -1);
                String mindDate = data.getStringExtra("mind");
                flag = true;

                //进行评价。
                if (mData_id != -1) {
                    // Opens the evaluation for this consultation together with the "mind" text
                    // returned by the chat.
                    mShowViewDialogEvaluate.showViewDialog(mData_id, mindDate, null);
                }
            }
        }

    }
}
