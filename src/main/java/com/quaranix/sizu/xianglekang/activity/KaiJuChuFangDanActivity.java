/*
 * Shows a medication advice or prescription sheet fetched for a health file history id, and lets a
 * patient viewing a prescription pick a delivery address and go on to order. initView reads the
 * intent extras, configures the two lists and asks the presenter for the sheet. The presenter
 * answers through getChuFangDan, which fills the views and rebuilds the id lists that the submit
 * click hands to the order screen. Choosing an address in onActivityResult, or taking the default
 * one in initNetWork, updates addressId and re-requests the sheet through the same shared request
 * map. A stored agree1 flag decides whether the follow-up confirmation dialog appears.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.ChuFangDanChangJiaAdapter;
import com.quaranix.sizu.xianglekang.adapter.ChuFangDanYaoPinAdapter;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.AddressGetAddressbytokenBean;
import com.quaranix.sizu.xianglekang.bean.ChuFangDan;
import com.quaranix.sizu.xianglekang.contract.KaiJuChuFangDanContract;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.myactivity.ZhenLiaoRuleActivity;
import com.quaranix.sizu.xianglekang.presenter.KaiJuChuFangDanPresenter;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxRecyclerViewDividerTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * Acts as the contract's view: createPresenter supplies the presenter, which calls back
 * getChuFangDan on success and onError on failure.
 */
public class KaiJuChuFangDanActivity extends BaseMvpActivity<KaiJuChuFangDanPresenter> implements KaiJuChuFangDanContract.View{

    @InjectView(R.id.Title)
    TextView mTitle;
    //用药建议页面
    @InjectView(R.id.cfd_name)
    TextView mCfdName;
    @InjectView(R.id.cfd_sex)
    TextView mCfdSex;
    @InjectView(R.id.cfd_age)
    TextView mCfdAge;
    @InjectView(R.id.cfd_content)
    TextView mCfdContent;

    @InjectView(R.id.cfd_medicineRv)
    RecyclerView mCfdMedicineRv;

    @InjectView(R.id.cfd_doctor)
    TextView mCfdDoctor;


    /**
     * 我的处方
     */
    //医药点
    @InjectView(R.id.cfd_yaodianRv)
    RecyclerView mCfdYaodianRv;
    @InjectView(R.id.cfd_submit)
    Button btnSubmit;
    //地址
    @InjectView(R.id.cfd_address)
    TextView mCfdAddress;
    @InjectView(R.id.cfd_shouJianRen)
    TextView mCfdShouJianRen;

    @InjectView(R.id.cfd_defalt_layout)
    LinearLayout layout;
    @InjectView(R.id.ll_chufangdan_address)
    LinearLayout ll_andress;
    @InjectView(R.id.ll_chufangdan_tuijian)
    LinearLayout ll_tuijian;
    /**
     * Static handle to the latest instance, set at the end of initView and cleared in onDestroy
     * only if it still points to that instance.
     */
    public static KaiJuChuFangDanActivity this_kai;
    private AlertDialog.Builder multiChoiceDialog;
    @InjectView(R.id.electronics_sign_img)
    ImageView handSing;

    //处方单名字
    @InjectView(R.id.kaijuchufangdan_title)
    TextView chufangdanTitle;
    @InjectView(R.id.cfd_content_remark)
    TextView remark;
    //图章
    @InjectView(R.id.kaijuchufangdan_img)
    ImageView zhang;



    private String healthFileHistoryId;
    private boolean isDoctor;
    private AddressGetAddressbytokenBean bean;
    private String mToken;
    /**
     * Request code shared by every launch of the address management screen and checked in
     * onActivityResult.
     */
    private final int NEWADDRESS=40;
    private ShapeLoadingDialog mShapeLoadingDialog;
    private ChuFangDan chuFangDan=null;

    private int type;//0、用药建议，2、处方单
    private int orderId;//订单的id
    private boolean isPaySuccess=false;//该处方单是否已被支付
    /**
     * -1 means no address has been chosen yet; getChuFangDan takes the sheet's own address only
     * while it is still -1, so a picked address is kept across reloads.
     */
    private int addressId=-1;
    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_kaiju_chufangdan);
    }

    /**
     * Shared request parameters; each request rewrites the same token and hfhId keys, so repeated
     * calls send the same two entries.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * specificationIds and counts are filled in step from the same prescription entries, so index
     * i in both describes one entry; charts and pharmacyListBean hold the other ids, all as
     * strings for the intent extras.
     */
    private ArrayList<String> specificationIds = new ArrayList<>();
    private ArrayList<String> counts = new ArrayList<>();
    private ArrayList<String> charts=new ArrayList<>();
    private ArrayList<String> pharmacyListBean = new ArrayList<>();
    @Override
    public void initView() {
        mTitle.setText("我的处方");
        healthFileHistoryId = getIntent().getStringExtra("healthFileHistoryId");
        // Missing extras fall back to type 0 and a non-doctor viewer; any type other than 0 or 2
        // keeps the default title and sends no request.
        type=getIntent().getIntExtra("type",0);
        isDoctor=getIntent().getBooleanExtra("isDoctor",false);
        mCfdMedicineRv.setLayoutManager(new LinearLayoutManager(this));
        // Pharmacies scroll horizontally, with a 5 dp spacing added by the divider tool's item
        // decoration.
        mCfdYaodianRv.setLayoutManager(new LinearLayoutManager(this,LinearLayout.HORIZONTAL,false));
        mCfdYaodianRv.addItemDecoration(new RxRecyclerViewDividerTool(0,SizeUtils.dp2px(5),0,0));//recyclerView的Item距离
        // Medication advice is read-only for every viewer, so the submit button, address row and
        // recommendation row are hidden before loading.
        if(type==0){
            if(isDoctor){
                mTitle.setText("我开具的用药建议");
            }else{
                mTitle.setText("用药建议");
            }
            btnSubmit.setVisibility(View.GONE);
            ll_andress.setVisibility(View.GONE);
            ll_tuijian.setVisibility(View.GONE);
            map.put("token",getToken());
            map.put("hfhId",healthFileHistoryId);
            mPresenter.getChuFangDan(map);
        }else if(type==2) {
            if(isDoctor){
                mTitle.setText("我开具的处方单");
                btnSubmit.setVisibility(View.GONE);
                ll_andress.setVisibility(View.GONE);
                ll_tuijian.setVisibility(View.GONE);
                map.put("token",getToken());
                map.put("hfhId",healthFileHistoryId);
                mPresenter.getChuFangDan(map);
            } else {
                mTitle.setText("我的处方");
                mToken = (String) SPUtils.get(App.context, "token", "");
                mShapeLoadingDialog = new ShapeLoadingDialog(this);
                mShapeLoadingDialog.setCanceledOnTouchOutside(false);
                mShapeLoadingDialog.setLoadingText(CommonUtil.getString(R.string.loading));
                map.put("token", getToken());
                map.put("hfhId", healthFileHistoryId);
                mPresenter.getChuFangDan(map);
            }
        }
        this_kai=this;
    }

    @Override
    public void AfterViewLogic() {

    }

    @OnClick({R.id.Back, R.id.cfd_submit,R.id.ll_chufangdan_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Back:
                finish();
                break;
            // Once the sheet has an order id the button opens that order; otherwise only a
            // prescription with at least one chart id goes on to the confirm screen, carrying the
            // four id lists, the history id as wenZhenId and the current addressId.
            case R.id.cfd_submit:
                if(isPaySuccess){
                    Intent intent=new Intent(this,ViewOrderActivity.class);
                    intent.putExtra("orders_Id",""+orderId);
                    startActivity(intent);
                }else{
                    if (type==2){
                        if (charts!=null&&charts.size()>0){
                            agree= (int) SPUtils.get(this,"agree1",0);
                            Intent  intent = new Intent(getContext(), ConfirmorderActivity.class);
                            intent.putStringArrayListExtra("chartIds", charts);
                            intent.putStringArrayListExtra("specificationIds", specificationIds);
                            intent.putStringArrayListExtra("counts", counts);
                            intent.putStringArrayListExtra("pharmacy", pharmacyListBean);
                            intent.putExtra("wenZhenId", healthFileHistoryId);
                            intent.putExtra("addressId", addressId);
                            intent.putExtra("type", "line");
                            startActivity(intent);
                        }else{
                            ToastUtil.showToast("该数据已经作废！");
                        }
                    }
                }
                break;
            case R.id.ll_chufangdan_address:
                RxActivityTool.skipActivityForResult(this, HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.class, NEWADDRESS);
                break;
        }
    }


    private int agree;//是否已确认为复诊

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    /**
     * Non-cancelable dialog asking the patient to confirm a follow-up visit. The button in the
     * negative slot stores agree1 as 1 so later loads skip the dialog, and the one in the positive
     * slot closes the activity. Tapping the message text opens the rules screen.
     */
    public void showIsShnegxiaoDilog1() {
        multiChoiceDialog = new AlertDialog.Builder(getContext());
        multiChoiceDialog.setTitle("线上复诊才能为你开处方，请确认是否为复诊？");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_message, null);
        TextView view1=(TextView)view.findViewById(R.id.dialog_message_tv);
        view1.setText("《互联网疗诊管理办法（试行）》");
        multiChoiceDialog.setView(view);
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(KaiJuChuFangDanActivity.this, ZhenLiaoRuleActivity.class));
            }
        });
        multiChoiceDialog.setCancelable(false);
        multiChoiceDialog.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SPUtils.put(KaiJuChuFangDanActivity.this, "agree1", 1);
                dialogInterface.dismiss();
            }
        });
        multiChoiceDialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                finish();
            }

        });
        multiChoiceDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only result code 2 from the address screen counts as a chosen address; the sheet is
        // reloaded even when the returned extra is null, in which case addressId keeps its earlier
        // value.
        if (requestCode == NEWADDRESS && resultCode == 2) {
            listBean = (AddressGetAddressbytokenBean.DataBean)intent.getSerializableExtra("address");
            if (listBean != null) {
                mCfdShouJianRen.setText("收件人：" + listBean.getName());
                mCfdAddress.setText(listBean.getDetailedAddress());
                addressId=listBean.getId();
            }
            //重新检索
            map.put("token",getToken());
            map.put("hfhId",healthFileHistoryId);
            mPresenter.getChuFangDan(map);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests tagged with this activity in initNetWork are cancelled so their callbacks do
        // not reach destroyed views; this_kai is cleared only while it still refers here, leaving
        // a newer instance in place.
        RxBus.getDefault().unregister(this);
        OkGo.getInstance().cancelTag(this);
        if (this_kai == this) {
            this_kai = null;
        }
    }

    @Override
    protected KaiJuChuFangDanPresenter createPresenter() {
        return new KaiJuChuFangDanPresenter();
    }
    private AddressGetAddressbytokenBean.DataBean  listBean;
    private boolean flag=false;

    @Override
    public void getChuFangDan(ChuFangDan chuFangDan) {
        this.chuFangDan=chuFangDan;
        // A null sheet stops here after a toast, leaving the views and id lists as they were.
        if (chuFangDan == null) {
            ToastUtil.showToast("商品已下架，无法购买！");
            return;
        }
        agree= (int) SPUtils.get(this,"agree1",0);
        // The dialog shows only for a patient on a prescription who has not yet confirmed; in that
        // case the address shown comes from the sheet's own address info.
        if(agree==0&&type==2&&!isDoctor){
            showIsShnegxiaoDilog1();
            mCfdShouJianRen.setText("收件人：" + chuFangDan.getAddressInfo().getName());
            mCfdAddress.setText(chuFangDan.getAddressInfo().getPosition());
            addressId=chuFangDan.getAddressInfo().getAddressId();
        }
        if (chuFangDan.getChapter()!=null&&chuFangDan.getChapter().length()>0){
            // The seal path is appended to a fixed base URL with each backslash turned into a
            // slash, for example up\seal.png becomes up/seal.png.
            ImageUtils.loadImage(this, "http://api.example/" + chuFangDan.getChapter().replaceAll("\\\\", "/"), zhang);
        }
        // The four lists are cleared before refilling because this callback runs again after every
        // address change and would otherwise send duplicate ids to the confirm screen.
        charts.clear();
        pharmacyListBean.clear();
        counts.clear();
        specificationIds.clear();
            mCfdName.setText(chuFangDan.getName());
            mCfdSex.setText(chuFangDan.getSex());
            mCfdAge.setText("" + chuFangDan.getAge());
            mCfdContent.setText(chuFangDan.getRx());
            if (addressId == -1) addressId=chuFangDan.getAddressInfo().getAddressId();
            if (chuFangDan.getRemark()==null){
                remark.setText("暂无");
            }else{
                remark.setText(chuFangDan.getRemark());
            }
            chufangdanTitle.setText(chuFangDan.getDoctorMzName());
            // A stored signature path is resolved against the base URL; without one, the newSign
            // value is loaded as given; with neither, the image is left unchanged.
            if (chuFangDan.getHansing()!=null&&chuFangDan.getHansing().length()!=0){
                ImageUtils.loadImage(this, "http://api.example/" + chuFangDan.getHansing(), handSing);
            }else if (chuFangDan.getNewSign()!=null){
                ImageUtils.loadImage(this, chuFangDan.getNewSign(), handSing);
            }


            mCfdDoctor.setText("医师：" + chuFangDan.getDoctor());



            // A non-null order id marks the sheet as paid: the submit button switches to viewing
            // that order and the address block is hidden.
            if (chuFangDan.getOrdersId()!=null){
                isPaySuccess=true;
                orderId=chuFangDan.getOrdersId();
                btnSubmit.setText("查看订单");
                flag=true;
                layout.setVisibility(View.GONE);
            }
            // The medicine adapter gets both the prescription entries and the product info list,
            // and setNewData then loads the product list as its rows.
            ChuFangDanYaoPinAdapter mChufangdanAdapter = new ChuFangDanYaoPinAdapter(chuFangDan.getOrdonnanceList(),chuFangDan.getCommodityDataBaseBasicInfoList());
            mCfdMedicineRv.setAdapter(mChufangdanAdapter);
            mChufangdanAdapter.setNewData(chuFangDan.getCommodityDataBaseBasicInfoList());
            for(int i=0;i<chuFangDan.getChartIdArray().size();i++){
                charts.add(""+chuFangDan.getChartIdArray().get(i).getId());
            }

            if(chuFangDan.getPharmacyList()!=null&&chuFangDan.getPharmacyList().size()>0){
                for(int i=0;i<chuFangDan.getPharmacyList().size();i++){
                    pharmacyListBean.add(""+chuFangDan.getPharmacyList().get(i).getId());
                }
            }
            // Example: two entries with counts 1 and 3 give counts ["1","3"], and their ids sit in
            // specificationIds at the same positions.
            if(chuFangDan.getOrdonnanceList()!=null&&chuFangDan.getOrdonnanceList().size()>0){
                for(int i=0;i<chuFangDan.getOrdonnanceList().size();i++){
                    counts.add(""+chuFangDan.getOrdonnanceList().get(i).getCount());
                    specificationIds.add(""+chuFangDan.getOrdonnanceList().get(i).getId());
                }
            }
            // Only prescriptions show the pharmacy list; for medication advice that list gets no
            // adapter.
            if (type==2){
                ChuFangDanChangJiaAdapter mChuFangDanChangJiaAdapter = new ChuFangDanChangJiaAdapter(chuFangDan.getPharmacyList());
                mCfdYaodianRv.setAdapter(mChuFangDanChangJiaAdapter);
            }
    }

    @Override
    public void getAddress(List<AddressGetAddressbytokenBean.DataBean> addressList) {
        addressList.size();

    }

    /**
     * Every failure reported by the presenter shows the same invalid-prescription toast and leaves
     * the screen as it was.
     */
    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast("该处方单已失效！");
    }



    /**
     * 查询用户默认地址
     */
    private void initNetWork() {
        // Posts the stored token and tags the call with this activity so onDestroy can cancel it;
        // with REQUEST_FAILED_READ_CACHE, a failed request falls back to the response cached under
        // the given key.
        OkGo.post("http://api.example/api/address/getAddressbytoken")
                .params("token",mToken)
                .tag(this)
                .cacheKey("addressGetAddressbytokenCachekey")
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // The loading dialog is built only in initView's patient prescription
                        // branch, so this callback relies on that branch having run.
                        mShapeLoadingDialog.dismiss();
                        Log.e("Json数据:", s);
                        bean = JsonUtil.parseJsonToBean(s, AddressGetAddressbytokenBean.class);
                        if (bean.getCode()==200) {
                            if (bean.getData()==null){
                                RxToast.normal("请选择收货地址");
                                RxActivityTool.skipActivityForResult(KaiJuChuFangDanActivity.this, HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.class, NEWADDRESS);
                            }
                            List<AddressGetAddressbytokenBean.DataBean> data = bean.getData();
                            AddressGetAddressbytokenBean.DataBean list=null;
                            // When several addresses carry the default flag, the last one in the
                            // list wins because the loop keeps overwriting list.
                            for(int i=0;i<data.size();i++){
                                if(data.get(i).isDefaultFlag()){
                                    list=data.get(i);
                                }
                            }
                            // With a default address the block is shown, its fields and addressId
                            // are set and the sheet is reloaded; without one the user is sent to
                            // pick an address.
                            if(list!=null) {
                                    LogUtils.e(map.get("addressId"));
                                    layout.setVisibility(View.VISIBLE);
                                    flag=false;
                                    mCfdShouJianRen.setText("收件人：" + list.getName());
                                    mCfdAddress.setText(list.getDetailedAddress());
                                    addressId=list.getId();


                            map.put("token",getToken());
                            map.put("hfhId",healthFileHistoryId);
                            mPresenter.getChuFangDan(map);


                        }else{
                                RxToast.normal("请选择收货地址");
                                RxActivityTool.skipActivityForResult(KaiJuChuFangDanActivity.this, HealthstoreGouwucheJiesuanShouhuodizhiguanliActivity.class, NEWADDRESS);
                            }
                        }else{
                            // A response code other than 200 shows the server's message and
                            // changes nothing else.
                            ToastUtil.showToast(bean.getMessage());
                        }
                    }


                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        mShapeLoadingDialog.dismiss();
                        ToastUtil.showToast("连接网络失败,请检查网络");
                    }
                });
    }
}
