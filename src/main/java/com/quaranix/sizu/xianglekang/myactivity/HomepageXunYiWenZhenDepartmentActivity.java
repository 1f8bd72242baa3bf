/*
 * Shows one department's doctors in a paged, pull-to-refresh list and sends a tap on a doctor
 * either to a running chat or to a new booking. initView reads the department, role, orgId and
 * from extras and builds the adapter over mList. AfterViewLogic then loads page 1, from the
 * organisation endpoint when orgId is nonzero and otherwise from the menu endpoint, and fetches
 * the balance into yinLeBi. Both list callbacks rebuild mList, while the refresh layout drives
 * mPage and mIsHasNextPage. Taps read and write session keys through SPUtils, and a chat started
 * with CHAT returns a result that opens the evaluation dialog.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.bean.WodeZichan;
import com.quaranix.sizu.xianglekang.dialogs.ShowViewDialogEvaluate;
import com.quaranix.sizu.xianglekang.ext.BaseObserver;
import com.quaranix.sizu.xianglekang.ext.BaseResponse;
import com.quaranix.sizu.xianglekang.ext.RxJavaHelper;
import com.quaranix.sizu.xianglekang.global.App;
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

public class HomepageXunYiWenZhenDepartmentActivity extends BaseActivity {
    @InjectView(R.id.returnTv)
    TextView returnTv;
    @InjectView(R.id.titleName)
    TextView titleName;
    @InjectView(R.id.doctor_rv)
    RecyclerView doctorRv;
    @InjectView(R.id.tk_refresh)
    TwinklingRefreshLayout mTwinklingRefreshLayout;
    @InjectView(R.id.iv_page)
    ImageView mIvPage;

    /**
     * Department taken from the "department" extra; its id becomes menuId for both list requests.
     */
    private DepartmentBean.DataBean dataBean;
    private CommonAdapter<ConsultGetDoctorsNewBean.DataBean.ListBean> mAdapter;
    /**
     * Backing list shared by the adapter, both list callbacks and sessionTime. It is cleared on
     * page 1 and appended to on later pages.
     */
    private List<ConsultGetDoctorsNewBean.DataBean.ListBean> mList;
    /**
     * Set from each successful response; onLoadMore asks for the next page only while this is
     * true.
     */
    private boolean mIsHasNextPage;
    /**
     * One-based page number. The callbacks read this field, not their page argument, to tell a
     * refresh from a load-more.
     */
    private int mPage = 1;
    /**
     * Nonzero selects getDocotorMechanismList with this id; zero selects getDoctorList with role.
     */
    private int orgId = 0;
    private int menuId = 0;
    private int role = 0;
    /**
     * Value of the "from" extra. When it equals "line", an off-duty doctor's row opens
     * showDialog2, and showDialog2 forwards the value to the screens it opens.
     */
    private String from;
    private ShowViewDialogEvaluate mShowViewDialogEvaluate;
    /**
     * flag and mData_id are set only in onActivityResult, after a chat returns.
     */
    private boolean flag;
    private int mData_id;

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_homepage_yongyaozixun_home_department);
    }

    /**
     * Set by getWoDeZiChan and 0.0 until that request succeeds; each tap passes the current value
     * on as "my_yinlebi".
     */
    private double yinLeBi;

    @Override
    public void initView() {
        this.dataBean = (DepartmentBean.DataBean) getIntent().getSerializableExtra("department");
        // Missing extras default to 0, so an absent orgId means the menu endpoint is used.
        role = this.getIntent().getIntExtra("role", 0);
        orgId = this.getIntent().getIntExtra("orgId", 0);
        from = getIntent().getStringExtra("from");
        // Without a department there is no menuId to request, so the screen shows an error toast
        // and finishes.
        if (null != this.dataBean) {
            this.titleName.setText(this.dataBean.getName());
            this.menuId = this.dataBean.getId();
        } else {
            ToastUtil.showToast("数据错误！");
            finish();
        }
        // Turning off vertical and nested scrolling and turning on auto-measure make the
        // RecyclerView size itself to all its rows instead of scrolling on its own. Scrolling is
        // left to the view that contains it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this
                .getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        this.doctorRv.setNestedScrollingEnabled(false);
        this.doctorRv.setLayoutManager(layoutManager);
        // mList must exist before setDataBean runs, because the adapter is built over this same
        // instance and later loads only change its contents.
        this.mList = new ArrayList<>();
        this.setDataBean();
        // Created once here and reused by onActivityResult to show the evaluation dialog.
        mShowViewDialogEvaluate = new ShowViewDialogEvaluate(this);
        this.setTwinklingRefreshLayout();
    }

    @Override
    public void AfterViewLogic() {
        // Both branches request mPage, which is 1 at this point, and also fetch the balance.
        // Without a network connection neither request is sent.
        if (isNetConnect()) {
            if (orgId != 0) {
                this.getDocotorMechanismList(mPage, this.menuId, this.orgId);
                getWoDeZiChan(getToken());
            } else {
                this.getDoctorList(mPage, this.menuId, this.role);
                getWoDeZiChan(getToken());
            }
        } else {
            ToastUtil.showToast("请连接网络!");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both list requests are tagged with this activity, so this cancels them before their
        // callbacks can reach views of a finished screen.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Bound in the ViewInjector, which wires only returnTv to this method, so the id check always
     * matches.
     */
    @OnClick({R.id.returnTv})
    public void OnClick(View view) {
        if (view.getId() == R.id.returnTv) {
            this.finish();
        }
    }

    /**
     * Builds the adapter over mList and attaches it. convert fills one item_doctor_new row per
     * doctor and installs two click handlers: one opens the doctor's detail screen, the other
     * decides between resuming a stored chat and starting a new booking.
     */
    public void setDataBean() {
        this.mAdapter = new CommonAdapter<ConsultGetDoctorsNewBean.DataBean.ListBean>(
                this,
                R.layout.item_doctor_new,
                this.mList
        ) {
            @Override
            protected void convert(ViewHolder holder, ConsultGetDoctorsNewBean.DataBean.ListBean listBean, int position) {
                //头像
                ImageView png = holder.getView(R.id.item_doctor_head);
                // Resetting to the default head first keeps a recycled row from showing the
                // previous doctor's picture while the new one loads.
                png.setImageResource(R.mipmap.headicon);

                // An address containing "http" is used with every '&' removed. Any other value is
                // treated as a path and prefixed with the fixed API host.
                if (listBean.getImgUrl().contains("http")) {
                    ImageUtils.showImage(App.context, listBean.getImgUrl().replaceAll("&", ""), png);
                } else {
                    ImageUtils.showImage(App.context, "http://api-host.example/" + listBean.getImgUrl(), png);
                }

                //医生姓名
                holder.setText(R.id.item_doctor_name, listBean.getDoctorName() + "");
                //科室
                holder.setText(R.id.item_doctor_department, listBean.getMenuName());
                //标签
                holder.setText(R.id.item_doctor_label, "");
                // The label was cleared above for recycled rows. When both flags are set, the
                // pharmacist text wins because it is written last.
                if (listBean.isDoctor()) {
                    holder.setText(R.id.item_doctor_label, "医师");
                }
                if (listBean.isPharmacist()) {
                    //药师
                    holder.setText(R.id.item_doctor_label, "药师");
                }
                //医院
                holder.setText(R.id.item_doctor_hospital, listBean.getOrgName());

                // 服务人次
                holder.setText(R.id.item_docotor_service_num, listBean.getAskCount() + "");
                //好评率
                holder.setText(R.id.item_docotor_praise, listBean.getGoodOdds() + "%");
                //简介
                holder.setText(R.id.item_docotor_content, "个人简介:" + listBean.getIntroduce());
                //价格/问诊时长
                holder.setText(R.id.item_docotor_price, listBean.getMoney() + "/" + listBean.getTime() + "分钟");

                ImageView item_doctor_online = holder.getView(R.id.item_doctor_status);
                Button item_docotor_online = holder.getView(R.id.item_docotor_online);
                // isOnline was set by the list callbacks from the merged status map, not read from
                // the server row.
                if (listBean.isOnline()) {
                    //上线了没
                    item_doctor_online.setBackgroundResource(R.mipmap.doctor_online);
                } else {
                    item_doctor_online.setBackgroundResource(R.mipmap.doctor_offline);
                }

                // The consult button opens the doctor's detail screen whatever the online state,
                // passing money as "yinlebi" and the balance as "my_yinlebi".
                item_docotor_online.setOnClickListener(new View.OnClickListener() {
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

                // Whole-row tap. An online doctor goes through the stored-session check below. For
                // an offline doctor, showDialog2 opens only when from is "line"; otherwise a
                // resting toast appears.
                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listBean.isOnline()) {
                            // A running session is stored as "this_doctor" in the form
                            // doctor_<id>, together with "startTime" in epoch milliseconds and
                            // "data_ID". An empty "this_doctor" means there is no session.
                            String doctorA = (String) SPUtils.get(getContext(), "this_doctor", "");
                            if(!StringUtils.isEmpty(doctorA)) {
                                // The text left after removing "doctor_" must be an integer, or
                                // Integer.valueOf throws NumberFormatException; for example,
                                // "doctor_42" gives 42.
                                int doctor = Integer.valueOf(doctorA.replaceAll("doctor_", ""));
                                String startTime = (String) SPUtils.get(getContext(), "startTime", "");
                                //拿出data_ID
                                int data_ID = (int) SPUtils.get(getContext(), "data_ID", 0);
                                if (startTime != null && !startTime.equals("")) {
                                    // Elapsed time in whole minutes, truncated: a start 1,500,000
                                    // ms ago gives 25.
                                    long nowTime = new Date().getTime() - Long.valueOf(startTime);
                                    int time = (int) (nowTime / (60 * 1000));
                                    // The stored session is compared against its own doctor's
                                    // consultation length, not the tapped doctor's.
                                    int sessionTime = sessionTime(doctor);
                                    // Example: 25 minutes elapsed against a 30-minute session
                                    // leaves 5, which is stored as "time" before the chat resumes.
                                    // At 30 minutes or more the session counts as over.
                                    if (time < sessionTime) {
                                        //如果现在时间小于咨询的时间，可继续咨询
                                        if (doctor == listBean.getDoctorId()) {
                                            //如果是同个医生，可继续咨询
                                            SPUtils.put(getContext(), "time", sessionTime - time);
                                            Intent intent = new Intent(getContext(), ChatActivity.class);
                                            intent.putExtra("toChatUserId", "doctor_" + doctor);
                                            intent.putExtra("userId", "doctor_" + doctor);
                                            intent.putExtra("doctorId", doctor);
                                            intent.putExtra("nickname", "医生");
                                            intent.putExtra("data_ID", data_ID);
                                            // CHAT is the request code that onActivityResult
                                            // checks before showing the evaluation dialog.
                                            startActivityForResult(intent, CHAT);
                                        } else {
                                            //如果是不同的医生，弹出dialog
                                            new SuperDialog.Builder(HomepageXunYiWenZhenDepartmentActivity.this).setRadius(10)
                                                    .setMessage("您还有咨询尚未结束，是否继续咨询？")
                                                    .setPositiveButton("否", getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                                                        // The "否" button runs no code; only the "是" button
                                                        // resumes the earlier chat.
                                                        @Override
                                                        public void onClick(View view) {
                                                        }
                                                    }).setNegativeButton("是", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // Resumes the stored doctor's chat, not the tapped
                                                    // one, because doctor and data_ID both come from
                                                    // storage.
                                                    SPUtils.put(getContext(), "time", sessionTime - time);
                                                    Intent intent = new Intent(getContext(), ChatActivity.class);
                                                    intent.putExtra("toChatUserId", "doctor_" + doctor);
                                                    intent.putExtra("userId", "doctor_" + doctor);
                                                    intent.putExtra("doctorId", doctor);
                                                    intent.putExtra("nickname", "医生");
                                                    intent.putExtra("data_ID", data_ID);
                                                    startActivityForResult(intent, CHAT);
                                                }
                                            }).build();
                                        }
                                    } else {
                                        //如果时间过了，需支付
                                        SPUtils.remove(getContext(), "startTime");
                                        SPUtils.remove(getContext(), "this_doctor");
                                        SPUtils.remove(getContext(), "data_ID");
                                        // The booking bundle carries the tapped doctor. getMoney()
                                        // must be numeric text, since Double.parseDouble throws
                                        // NumberFormatException otherwise.
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("doctorId", listBean.getDoctorId());
                                        bundle.putString("doctorName", listBean.getDoctorName());
                                        bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                                        bundle.putDouble("my_yinlebi", yinLeBi);
                                        // The doctor and money are also written under "doctorId"
                                        // and "yinlebi", in addition to the bundle.
                                        SPUtils.put(getContext(), "doctorId", listBean.getDoctorId());
                                        SPUtils.put(getContext(), "yinlebi", "" + listBean.getMoney());
                                        // A nonzero "time" already stored is kept; only a zero or
                                        // missing value is replaced by this doctor's consultation
                                        // length.
                                        int time1 = (int) SPUtils.get(getContext(), "time", 0);
                                        if (time1 == 0) {
                                            SPUtils.put(getContext(), "time", listBean.getTime());
                                        }
                                        RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);

                                    }
                                } else {
                                    // A stored doctor without a start time is handled like an
                                    // expired session: the keys are cleared and the tapped doctor
                                    // is booked.
                                    SPUtils.remove(getContext(), "startTime");
                                    SPUtils.remove(getContext(), "this_doctor");
                                    SPUtils.remove(getContext(), "data_ID");
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("doctorId", listBean.getDoctorId());
                                    bundle.putString("doctorName", listBean.getDoctorName());
                                    bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                                    bundle.putDouble("my_yinlebi", yinLeBi);
                                    SPUtils.put(getContext(), "doctorId", listBean.getDoctorId());
                                    SPUtils.put(getContext(), "yinlebi", "" + listBean.getMoney());
                                    int time = (int) SPUtils.get(getContext(), "time", 0);
                                    if (time == 0) {
                                        SPUtils.put(getContext(), "time", listBean.getTime());
                                    }
                                    RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                                }
                            }else {
                                // No stored doctor: the same booking path runs, with nothing to
                                // resume.
                                SPUtils.remove(getContext(), "startTime");
                                SPUtils.remove(getContext(), "this_doctor");
                                SPUtils.remove(getContext(), "data_ID");
                                Bundle bundle = new Bundle();
                                bundle.putInt("doctorId", listBean.getDoctorId());
                                bundle.putString("doctorName", listBean.getDoctorName());
                                bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                                bundle.putDouble("my_yinlebi", yinLeBi);
                                SPUtils.put(getContext(), "doctorId", listBean.getDoctorId());
                                SPUtils.put(getContext(), "yinlebi", "" + listBean.getMoney());
                                int time = (int) SPUtils.get(getContext(), "time", 0);
                                if (time == 0) {
                                    SPUtils.put(getContext(), "time", listBean.getTime());
                                }
                                RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                            }

                        } else {
                            // from may be null; checking that first keeps equals from throwing
                            // NullPointerException.
                            if (from != null && from.equals("line")) {
                                showDialog2(listBean);
                            } else {
                                ToastUtil.showToast("医生休息中。。。");
                            }
                        }
                    }
                });
            }
        };
        this.doctorRv.setAdapter(this.mAdapter);
    }

    /**
     * Length in minutes of the stored session with this doctor: the doctor's row when listed,
     * else the "time" its booking stored.
     */
    private int sessionTime(int doctorId) {
        // Scans only the rows loaded so far; if ids repeat, the first match wins.
        for (ConsultGetDoctorsNewBean.DataBean.ListBean listBean : mList) {
            if (listBean.getDoctorId() == doctorId) {
                return listBean.getTime();
            }
        }
        return (int) SPUtils.get(getContext(), "time", 0);
    }

    /**
     * Shows a dialog with the amount hidden that offers to continue with an off-duty doctor. Its
     * confirm button runs the same session check as a row tap, but it also passes from to the chat
     * and to the booking bundle, and then dismisses the dialog.
     */
    public void showDialog2(ConsultGetDoctorsNewBean.DataBean.ListBean listBean) {
        final Dialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        // The content view is set after show() because AlertDialog installs its own layout when
        // first shown, which would replace one set earlier.
        window.setContentView(R.layout.dialog_xunyiwenzhen_pay);

        TextView content = window.findViewById(R.id.content);
        content.setText("当前医生未值班");
        TextView money = window.findViewById(R.id.payfor_money);
        TextView tishi1 = window.findViewById(R.id.payfor_tishi1);
        tishi1.setVisibility(View.VISIBLE);

        TextView payFor_No = window.findViewById(R.id.payfor_no);
        payFor_No.setText("取消");

        TextView payFor_Yes = window.findViewById(R.id.payfor_yes);
        payFor_Yes.setText("继续问诊");

        money.setVisibility(View.GONE);

        payFor_No.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        payFor_Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same stored keys, minute arithmetic and branches as the row tap in setDataBean.
                String doctorA = (String) SPUtils.get(getContext(), "this_doctor", "");
                if(!StringUtils.isEmpty(doctorA)) {
                    int doctor = Integer.valueOf(doctorA.replaceAll("doctor_", ""));
                    String startTime = (String) SPUtils.get(getContext(), "startTime", "");

                    int data_ID = (int) SPUtils.get(getContext(), "data_ID", 0);
                    if (startTime != null && !startTime.equals("")) {
                        long nowTime = new Date().getTime() - Long.valueOf(startTime);
                        int time = (int) (nowTime / (60 * 1000));
                        int sessionTime = sessionTime(doctor);
                        if (time < sessionTime) {
                            //如果现在时间小于咨询的时间，可继续咨询
                            if (doctor == listBean.getDoctorId()) {
                                //如果是同个医生，可继续咨询
                                SPUtils.put(getContext(), "time", sessionTime - time);
                                Intent intent = new Intent(getContext(), ChatActivity.class);
                                intent.putExtra("toChatUserId", "doctor_" + doctor);
                                intent.putExtra("userId", "doctor_" + doctor);
                                intent.putExtra("doctorId", doctor);
                                intent.putExtra("nickname", "医生");
                                intent.putExtra("data_ID", data_ID);
                                // Unlike the row-tap path, this path forwards from to the chat.
                                intent.putExtra("from", from);
                                startActivityForResult(intent, CHAT);
                            } else {
                                //如果是不同的医生，弹出dialog
                                new SuperDialog.Builder(HomepageXunYiWenZhenDepartmentActivity.this).setRadius(10)
                                        .setMessage("您还有咨询尚未结束，是否继续咨询？")
                                        .setPositiveButton("否", getResources().getColor(R.color.black333333), new SuperDialog.OnClickPositiveListener() {
                                            // The "否" button runs no code; "是" resumes the stored
                                            // doctor's chat with the remaining minutes.
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        }).setNegativeButton("是", getResources().getColor(R.color.darkorange), new SuperDialog.OnClickNegativeListener() {
                                    @Override
                                    public void onClick(View view) {
                                        SPUtils.put(getContext(), "time", sessionTime - time);
                                        Intent intent = new Intent(getContext(), ChatActivity.class);
                                        intent.putExtra("toChatUserId", "doctor_" + doctor);
                                        intent.putExtra("userId", "doctor_" + doctor);
                                        intent.putExtra("doctorId", doctor);
                                        intent.putExtra("nickname", "医生");
                                        intent.putExtra("data_ID", data_ID);
                                        intent.putExtra("from", from);
                                        startActivityForResult(intent, CHAT);
                                    }
                                }).build();
                            }
                        } else {
                            //如果时间过了，需支付
                            SPUtils.remove(getContext(), "startTime");
                            SPUtils.remove(getContext(), "this_doctor");
                            SPUtils.remove(getContext(), "data_ID");
                            Bundle bundle = new Bundle();
                            // from goes into the booking bundle here, which the row-tap path does
                            // not do.
                            bundle.putString("from", from);
                            bundle.putInt("doctorId", listBean.getDoctorId());
                            bundle.putString("doctorName", listBean.getDoctorName());
                            bundle.putDouble("yinlebi", Double.parseDouble(listBean.getMoney()));
                            bundle.putDouble("my_yinlebi", yinLeBi);
                            SPUtils.put(getContext(), "doctorId", listBean.getDoctorId());
                            SPUtils.put(getContext(), "yinlebi", "" + listBean.getMoney());
                            int time1 = (int) SPUtils.get(getContext(), "time", 0);
                            if (time1 == 0) {
                                SPUtils.put(getContext(), "time", listBean.getTime());
                            }
                            RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);

                        }
                    } else {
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
                        SPUtils.put(getContext(), "yinlebi", "" + listBean.getMoney());
                        int time = (int) SPUtils.get(getContext(), "time", 0);
                        if (time == 0) {
                            SPUtils.put(getContext(), "time", listBean.getTime());
                        }
                        RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                    }
                }else {
                    // No stored doctor, so the tapped doctor is booked directly.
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
                    SPUtils.put(getContext(), "yinlebi", "" + listBean.getMoney());
                    int time = (int) SPUtils.get(getContext(), "time", 0);
                    if (time == 0) {
                        SPUtils.put(getContext(), "time", listBean.getTime());
                    }
                    RxActivityTool.skipActivity(getContext(), HomePageXunYiWenZhenChoosejiuzhenrenNewActivity.class, bundle);
                }
                // Reached after every branch, once the next screen or the confirmation dialog has
                // been started.
                dialog.dismiss();
            }
        });

    }

    /**
     * Loads one page of the department's doctors for role from the menu endpoint. The callbacks
     * use the field mPage rather than page to choose between replacing and appending, so callers
     * set mPage before calling.
     */
    public void getDoctorList(int page, int menuId, int role) {
        OkGo.get("http://api-host.example/api/consult/getByMenuOfPage")
                .tag(this)
                .params("page", page)
                .params("menuId", menuId)
                .params("role", role)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A response that does not parse shows a no-data toast and leaves mList as
                        // it was.
                        ConsultGetDoctorsNewBean bean = JsonUtil.parseJsonToBean(s, ConsultGetDoctorsNewBean.class);
                        if (null != bean) {
                            if (bean.getCode() == 200) {
                                ConsultGetDoctorsNewBean.DataBean data = bean.getData();
                                List<ConsultGetDoctorsNewBean.DataBean.ListBean> list = data.getList();
                                mIsHasNextPage = data.isHasNextPage();
                                // Page 1 replaces the list: it is cleared and the adapter notified
                                // at once, before the new rows are added.
                                if (mPage == 1) {
                                    mList.clear();
                                    responseRefreshData();
                                }

                                // All status maps are merged into one map keyed doctor_<id>; a key
                                // repeated in a later map overwrites the earlier value.
                                List<Map<String, String>> listMap = data.getListMap();
                                Map<String, String> map = new HashMap<>();
                                LinkedList<ConsultGetDoctorsNewBean.DataBean.ListBean> listBeans = new LinkedList<>();
                                if (null != list && list.size() > 0) {
                                    if (null != listMap && listMap.size() > 0) {
                                        for (int i = 0; i < listMap.size(); i++) {
                                            for (Map.Entry<String, String> stringStringEntry : listMap.get(i).entrySet()) {
                                                map.put(stringStringEntry.getKey(), stringStringEntry.getValue());
                                            }
                                        }

                                        // Doctors without a status key are dropped. Online doctors
                                        // go to the front and the rest are appended, so [A online,
                                        // B offline, C online] becomes [C, A, B], with online
                                        // doctors in reverse order.
                                        for (int i = 0; i < list.size(); i++) {
                                            if (null == map.get("doctor_" + list.get(i).getDoctorId())) {
                                                continue;
                                            } else if (map.get("doctor_" + list.get(i).getDoctorId()).equals("online")) {
                                                list.get(i).setOnline(true);
                                                listBeans.addFirst(list.get(i));
                                            } else {
                                                list.get(i).setOnline(false);
                                                listBeans.add(list.get(i));
                                            }
                                        }
                                    } else {
                                        // Without any status map, every doctor is marked offline
                                        // and pushed to the front, which reverses the page: [A, B,
                                        // C] becomes [C, B, A].
                                        for (int i = 0; i < list.size(); i++) {
                                            list.get(i).setOnline(false);
                                            listBeans.addFirst(list.get(i));
                                        }
                                    }
                                    // Rows are appended after those of earlier pages. An empty or
                                    // null page adds nothing and skips this refresh.
                                    mList.addAll(listBeans);
                                    responseRefreshData();
                                }

                            } else {
                                // Any code other than 200 shows the server message and empties the
                                // list.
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
                        ToastUtil.showToast("加载失败！");
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        // Runs after both success and failure; the placeholder image is visible
                        // exactly when mList is empty.
                        if (mList.size() == 0) {
                            mIvPage.setVisibility(View.VISIBLE);
                        } else {
                            mIvPage.setVisibility(View.GONE);
                        }
                        // A failed load-more steps mPage back, so the next pull asks for the same
                        // page again; a failed refresh leaves it at 1.
                        if (mPage == 1) {
                            mTwinklingRefreshLayout.finishRefreshing();
                        } else {
                            mTwinklingRefreshLayout.finishLoadmore();
                            if (e != null) mPage--;
                        }

                    }
                });
    }

    /**
     * Same flow as getDoctorList, but against the organisation endpoint and filtered by orgId
     * instead of role. The merge, ordering, placeholder and paging rules are identical.
     */
    public void getDocotorMechanismList(int page, int menuId, int orgId) {
        OkGo.get("http://api-host.example/api/consult/getOrgDoctorList")
                .tag(this)
                .params("page", page)
                .params("menuId", menuId)
                .params("orgId", orgId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ConsultGetDoctorsNewBean bean = JsonUtil.parseJsonToBean(s, ConsultGetDoctorsNewBean.class);
                        if (null != bean) {
                            if (bean.getCode() == 200) {
                                ConsultGetDoctorsNewBean.DataBean data = bean.getData();
                                List<ConsultGetDoctorsNewBean.DataBean.ListBean> list = data.getList();
                                mIsHasNextPage = data.isHasNextPage();
                                if (mPage == 1) {
                                    mList.clear();
                                    responseRefreshData();
                                }

                                List<Map<String, String>> listMap = data.getListMap();
                                Map<String, String> map = new HashMap<>();
                                LinkedList<ConsultGetDoctorsNewBean.DataBean.ListBean> dataBeans = new LinkedList<>();

                                if (null != list && list.size() > 0) {
                                    if (null != listMap && listMap.size() > 0) {
                                        for (int i = 0; i < listMap.size(); i++) {
                                            for (Map.Entry<String, String> stringStringEntry : listMap.get(i).entrySet()) {
                                                map.put(stringStringEntry.getKey(), stringStringEntry.getValue());
                                            }
                                        }

                                        for (int i = 0; i < list.size(); i++) {
                                            if (null == map.get("doctor_" + list.get(i).getDoctorId())) {
                                                continue;
                                            } else if (map.get("doctor_" + list.get(i).getDoctorId()).equals("online")) {
                                                list.get(i).setOnline(true);
                                                dataBeans.addFirst(list.get(i));
                                            } else {
                                                list.get(i).setOnline(false);
                                                dataBeans.add(list.get(i));
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < list.size(); i++) {
                                            list.get(i).setOnline(false);
                                            dataBeans.addFirst(list.get(i));
                                        }
                                    }
                                    mList.addAll(dataBeans);
                                    responseRefreshData();
                                }

                            } else {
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
                        if (mPage == 1) {
                            mTwinklingRefreshLayout.finishRefreshing();
                        } else {
                            mTwinklingRefreshLayout.finishLoadmore();
                            if (e != null) mPage--;
                        }

                    }
                });

    }

    /**
     * notifyDataSetChanged is passed to CommonUtil.runOnUIThread, so the list callbacks can call
     * this wherever they run.
     */
    private void responseRefreshData() {
        CommonUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /*设置刷新*/
    private void setTwinklingRefreshLayout() {
        //设置风格为Sina
        mTwinklingRefreshLayout.setHeaderView(new SinaRefreshView(this));
        LoadingView loadingView = new LoadingView(this);
        mTwinklingRefreshLayout.setBottomView(loadingView);
        mTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A pull-down always restarts at page 1, so the callback clears mList before
                // adding rows.
                mPage = 1;
                // The catch covers only exceptions thrown while the request is being started;
                // request failures arrive in onError.
                try {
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
                // Without a next page, the footer closes at once and mPage does not advance.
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

    private final int DEPARTMENT = 1007;
    /**
     * Request code for ChatActivity; onActivityResult acts only when the chat comes back with
     * CHAT_RESULT.
     */
    private final int CHAT = 1008;
    private final int CHAT_RESULT = 1009;
    private final int DEPARTMENT_RESULT = 1006;

    /**
     * Fetches the user's assets with token; status 200 stores the silver value into yinLeBi. Any
     * other status, or a null or empty token, shows a login toast and opens LandActivity.
     */
    private void getWoDeZiChan(String token) {
        if (token != null && token.length() > 0) {
            HttpClient.api.getWoDeZiChan(token)
                    .compose(RxJavaHelper.observableTransformer())
                    .subscribe(new BaseObserver<WodeZichan>() {

                        @Override
                        public void onSuccess(BaseResponse<WodeZichan> wodeZichanBaseResponse) {
                            if (wodeZichanBaseResponse.getStatus() == 200) {
                                yinLeBi = wodeZichanBaseResponse.getData().getMyLeCoin().getSilver();
                                Log.d("yilebi", yinLeBi + "");
                            } else {
                                ToastUtil.showToast("请先登录");
                                Intent intent = new Intent(getContext(), LandActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("请先登录");
            Intent intent = new Intent(getContext(), LandActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data_ID defaults to -1 when the chat returns none, and in that case the evaluation
        // dialog is skipped.
        if (requestCode == CHAT && CHAT_RESULT == resultCode) {
            mData_id = data.getIntExtra("data_ID", -1);
            String mind = data.getStringExtra("mind");
            flag = true;
            if (mData_id != -1) {
                mShowViewDialogEvaluate.showViewDialog(mData_id, mind, null);
            }

        }

    }
}
