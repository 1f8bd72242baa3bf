/*
 * Shows the details of one record, with doctor, patient, consultation content and proposal, for
 * the id passed in the launching intent, and offers to confirm it or to go on to settlement.
 * onCreate binds views, and ininView reads the intent extras, chooses titles from historyType,
 * decides which buttons are visible, and then asks the presenter for data. As a
 * PrescriptionInfoView, the class fills its views in RefreshData and shows or hides the loading
 * dialog in onBefore and onAfter. Confirming posts a PrescriptionMessage and finishes every
 * activity in App.listActivity. Settling fetches id lists and opens ConfirmorderActivity with
 * them. onDestroy cancels requests and unbinds the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.Event.PrescriptionMessage;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.ChufangDan1;
import com.quaranix.sizu.xianglekang.bean.OrdonnanceInfoBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.mvp.PrescriptionInfoView;
import com.quaranix.sizu.xianglekang.mvp.impl.PrescriptionInfoPresenterImpl;
import com.quaranix.sizu.xianglekang.mvp.presenter.PrescriptionInfoPresenter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.zennora.utils.SPUtils;

/**
 * 处方详情
 */
public class PrescriptionInfoActivity extends AppCompatActivity implements PrescriptionInfoView {
    /**
     * This is created in ininView and created again in every onRestart. onDestroy cancels requests
     * tagged with whichever presenter is current at that point.
     */
    private PrescriptionInfoPresenter mPrescriptionInfoPresenter;
    /**
     * Read from the "id" extra, with -1 if it is missing. The same value is the presenter's
     * request id, the hfhId query parameter, the wenZhenId extra and the first field of
     * PrescriptionMessage.
     */
    private int mId;
    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * Holds the boolean "healthFileHistoryId" extra, false by default. When true, the confirm
     * button is hidden and the settlement button can still appear.
     */
    private boolean mHealthFileHistoryId;
    @InjectView(R.id.tv_return)
    TextView      mTvReturn;
    @InjectView(R.id.textView_name)
    TextView      mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton   mImInfo;
    @InjectView(R.id.tv_string)
    TextView      mTvString;
    @InjectView(R.id.relatite_set_background) RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)             LinearLayout   mActionBars;
    @InjectView(R.id.pre_doctorImg)           ImageView      mPreDoctorImg;
    @InjectView(R.id.doctorName)              TextView       mDoctorName;
    @InjectView(R.id.fileName)                TextView       mFileName;
    @InjectView(R.id.date)                    TextView       mDate;
    @InjectView(R.id.Patient_doctorImg)       ImageView      mPatientDoctorImg;
    @InjectView(R.id.Patient_doctorName)      TextView       mPatientDoctorName;
    @InjectView(R.id.Patient_fileName)        TextView       mPatientFileName;
    @InjectView(R.id.Patient_date)            TextView       mPatientDate;
    @InjectView(R.id.tv_content)              TextView       mTvContent;
    @InjectView(R.id.bt_Determine)            Button         mBtDetermine;
    @InjectView(R.id.tv_proposal)             TextView       mTvProposal;
    @InjectView(R.id.detail_title)            TextView       detailTitle;
    @InjectView(R.id.bt_jiesuan)              Button         mBtJiesuan;   //结算
    private HashMap<String, Object> map             = new HashMap
            <>();
    /**
     * Chart ids from the settlement response, converted to strings. The list is cleared before
     * each fill, so repeated taps do not stack entries.
     */
    private ArrayList<String>       charts          = new ArrayList<>();
    private ArrayList<String>       pharmacyListBean=new ArrayList<>();//成药id数组
    private ArrayList<String>       specificationIds=new ArrayList<>();//成药规格id数组
    private ArrayList<String>       counts          = new ArrayList<>();//成药数量
    /**
     * Ends up true only when historyType is neither 0 nor 1 and the healthFileHistoryId extra is
     * true. It only controls whether the settlement button starts visible.
     */
    private boolean isChufangdan;//是否是处方单
    private int historyType;
    /**
     * Stays -1 until a successful settlement response supplies the address id.
     */
    private int addressId = -1;
    /**
     * ShopId and Position both come from intent extras, with -1 if absent. They are only forwarded
     * in the PrescriptionMessage posted on confirm.
     */
    private int ShopId;//处方单的店铺id
    private int Position;//处方单的位置
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_info);
        ButterKnife.inject(this);
        ininView();
        App.listActivity.add(this);
    }

    private void ininView() {
        mImInfo.setVisibility(View.GONE);
        // The token defaults to an empty string when none is stored. It is passed unchanged to the
        // presenter and to the settlement request.
        mToken = (String) SPUtils.get(this, "token", "");
        Intent intent = getIntent();
        mId = intent.getIntExtra("id",-1);//传递的处方id
        ShopId = intent.getIntExtra("ShopId", -1);
        Position = intent.getIntExtra("Position", -1);
        historyType=intent.getIntExtra("historyType",-1);
        // Three cases. 0 means medication advice, 1 means appointment registration, and any other
        // value, including -1 when the extra is missing, is treated as a prescription and
        // tentatively enables settlement.
        if(historyType==0){
            mTextViewName.setText("用药建议信息");
            detailTitle.setText("用药信息");
            isChufangdan=false;
        } else if(historyType==1){
            mTextViewName.setText("预约挂号信息");
            detailTitle.setText("挂号信息");
            isChufangdan=false;
        }else{
            mTextViewName.setText("处方笺信息");
            detailTitle.setText("处方信息");
            isChufangdan=true;
        }
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog
                .setLoadingText(CommonUtil.getString(R.string.loading));
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        mHealthFileHistoryId = intent.getBooleanExtra("healthFileHistoryId", false);
        // Example: historyType 2 with the extra true leaves confirm hidden and settlement visible.
        // The same historyType with the extra false shows confirm, resets isChufangdan to false,
        // and hides settlement.
        if (mHealthFileHistoryId) {//不现实确定按钮
            mBtDetermine.setVisibility(View.GONE);
        } else {
            mBtDetermine.setVisibility(View.VISIBLE);
            isChufangdan=false;
        }
        if (isChufangdan) {
            mBtJiesuan.setVisibility(View.VISIBLE);
        } else {
            mBtJiesuan.setVisibility(View.GONE);
        }
        // The loading dialog is built before the presenter is created and the request starts, so
        // it exists when onBefore and onAfter use it.
        mPrescriptionInfoPresenter = new PrescriptionInfoPresenterImpl(this);
        mPrescriptionInfoPresenter.NetWorkData(mToken, mId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the record each time the stopped activity comes back, so the views reflect the
        // current server state. For example, the settlement button becomes hidden once ispayover
        // is 1.
        mPrescriptionInfoPresenter = new PrescriptionInfoPresenterImpl(this);
        mPrescriptionInfoPresenter.NetWorkData(mToken, mId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending requests tagged with the current presenter or with this activity.
        OkGo.getInstance().cancelTag(mPrescriptionInfoPresenter);
        OkGo.getInstance().cancelTag(this);
        // Removes this activity from the shared list that the confirm action walks through and
        // finishes.
        App.listActivity.remove(this);
       // The dialog is dismissed here because the activity window that hosts it is going away.
       if(mShapeLoadingDialog!=null)mShapeLoadingDialog.dismiss();
        ButterKnife.reset(this);//解绑
    }
    @OnClick({R.id.tv_return, R.id.bt_Determine,R.id.bt_jiesuan})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_return:
                    finish();
                break;
            case R.id.bt_Determine:
                // Carries the record id together with the shop id and position received in the
                // intent.
                EventBus.getDefault().post(new PrescriptionMessage(mId,
                        ShopId, Position));
                ToastUtil.showToast("完成处方笺选择");
                // This also finishes the current activity, because onCreate added it to the list.
                for (Activity listActivity : App.listActivity) {
                    listActivity.finish();
                }
                break;
            case R.id.bt_jiesuan:
                // The request is tagged with the activity so that onDestroy's cancelTag(this)
                // stops it.
                OkGo.get("https://api.example/api/healthfileHistory/openTheOrdonnance")
                        .tag(this)
                        .params("token",mToken)
                        .params("hfhId", mId)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, Call call, Response response) {
                                ChufangDan1 jsonToBean = JsonUtil.
                                        parseJsonToBean(s, ChufangDan1.class);
                                // A body that does not parse and a code other than 200 both end in
                                // the same failure toast.
                                if(jsonToBean!=null&&jsonToBean.getCode()==200){
                                    charts.clear();
                                    pharmacyListBean.clear();
                                    for (int i = 0; i < jsonToBean.getData()
                                            .getChartIdArray().size(); i++) {
                                        charts.add(jsonToBean.getData().
                                                getChartIdArray().get(i).getId()+"");
                                    }
                                    // The pharmacy list may be null or empty. In that case
                                    // pharmacyListBean stays empty after being cleared above.
                                    if (jsonToBean.getData().
                                            getPharmacyList() != null && jsonToBean.getData().
                                            getPharmacyList().size() > 0) {
                                        //有成药
                                        for (int i = 0; i < jsonToBean.getData()
                                                .getPharmacyList().size(); i++) {
                                            pharmacyListBean.add(jsonToBean.getData().getPharmacyList()
                                                    .get(i).getId() + "");
                                        }
                                    }
                                    addressId = jsonToBean.getData().getAddressInfo().getAddressId();
                                    // ConfirmorderActivity receives the chart ids, pharmacy ids,
                                    // the specificationIds and counts lists as they currently are,
                                    // the record id as wenZhenId, and the address id.
                                    Intent intent = new Intent(PrescriptionInfoActivity.this, ConfirmorderActivity.class);
                                    intent.putStringArrayListExtra("chartIds", charts);
                                    intent.putStringArrayListExtra("specificationIds", specificationIds);
                                    intent.putStringArrayListExtra("counts", counts);
                                    intent.putStringArrayListExtra("pharmacy", pharmacyListBean);
                                    intent.putExtra("wenZhenId", mId);
                                    intent.putExtra("addressId",addressId);
                                    startActivity(intent);
                                }else{
                                    ToastUtil.showToast("结算失败！");
                                }
                            }

                            @Override
                            public void onError(Call call, Response response, Exception e) {
                                super.onError(call, response, e);
                                ToastUtil.showToast("结算失败！");
                            }
                        });

                break;
        }

    }

    @Override
    public void RefreshData(OrdonnanceInfoBean.DataBean data, boolean healthFileHistoryId) {
        if (data != null) {
            // Image paths from the server are relative and get the API base prefixed before
            // loading.
            ImageUtils.showImage(this, "https://api.example/"+ data.getDoctorImg(), mPreDoctorImg);
            mDoctorName.setText(data.getDoctorName());
            // The department and position are joined with tab, pipe, tab. For example,
            // "Cardiology" and "Chief" display as "Cardiology\t|\tChief".
            mFileName.setText(data.getDoctorMenuName() + "\t|\t" + data.getDoctorPosition());
            // When the doctor is not certified, the view keeps whatever text the layout gave it.
            if (data.isDoctorCertification()) {
                mDate.setText("安和认证医生");
            }
            ImageUtils.showImage(this, "https://api.example/"+data.getHealthFileImg(), mPatientDoctorImg);
            // Name, age and sex are joined with tabs. For example, a name, age 35 and a true sex
            // flag display as "name\t35岁\t男", and a false flag ends with 女.
            if (data.isHealthFileSex()) {
                mPatientDoctorName.setText(data.getHealthFileName() + "\t" + data.getHealthFileAge() + "岁" + "\t男");
            } else {
                mPatientDoctorName.setText(data.getHealthFileName() + "\t" +
                        "" + data.getHealthFileAge() + "岁" + "\t女");
            }
            mPatientFileName.setText("咨询分类:" + "\t" + data.getMenuName());
            // createDate is formatted to a year/month/day string such as "2020/01/31" before
            // display.
            String times = Timeutils.formatTime(data.getCreateDate(), "yyyy/MM/dd");
            mPatientDate.setText("咨询时间:" + "\t" + times);
            mTvProposal.setText(data.getProposal());
            mTvContent.setText(data.getContent());
            // This condition can only hide the settlement button, never show it. Example:
            // ispayover 0, havediagnoseCertification 1 and haveorder 0 leave the visibility that
            // ininView chose.
            if (data.getIspayover() == 1||//已结算
                    data.getHavediagnoseCertification()==0||//诊断证明
                    data.getHaveorder()==1) {//是否已经跟药
                mBtJiesuan.setVisibility(View.GONE);
            }
        } else {
            ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
        }
    }

    @Override
    public void onBefore(BaseRequest request) {
        // Shown when a request starts. It is the dialog created in ininView.
        mShapeLoadingDialog.show();
    }

    @Override
    public void onAfter(String json, Exception e) {
        // Dismissed whether or not the request produced an exception.
        mShapeLoadingDialog.dismiss();
    }
}
