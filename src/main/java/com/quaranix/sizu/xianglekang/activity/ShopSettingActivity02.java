/*
 * Lets a signed-in shop owner view and edit the shop's settings: name, logo, qualification
 * pictures, express company, freight and free-shipping values, delivery options, introduction and
 * location. onCreate binds views, wires the two radio groups, requests the current settings and
 * builds the picture grid; responseDate fills the form from the loaded data. Pictures arrive
 * through takeSuccess, with index telling whether the logo or the grid asked for them. The express
 * dialog, address picker and location listener each update their own fields. SubmitData checks the
 * text fields and sends them with the file lists, ids and coordinates, and a 203 reply closes the
 * screen with result 1007.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jph.takephoto.app.TakePhotoActivity;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.ExpressesAdapter;
import com.quaranix.sizu.xianglekang.adapter.ShopImagesAdapter;
import com.quaranix.sizu.xianglekang.baidu.MyLocationListenner;
import com.quaranix.sizu.xianglekang.bean.PharmacyExpressesBean;
import com.quaranix.sizu.xianglekang.bean.PharmacyForSetBean;
import com.quaranix.sizu.xianglekang.bean.ResponseCodeBean;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.OkGO_Group;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.global.ShapeLoadingDialog;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.FengSweetDialogUtils;
import com.quaranix.sizu.xianglekang.utils.ImageUtils;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

/**
 * 主要功能:店铺设置
 */

public class ShopSettingActivity02 extends TakePhotoActivity implements View.OnClickListener {
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.edit_shop_name)
    EditText mEditShopName;
    @InjectView(R.id.shop_images)
    ImageView mShopImages;
    @InjectView(R.id.iamge_bt_upload)
    ImageButton mIamgeBtUpload;
    @InjectView(R.id.shop_edittext_content)
    EditText mShopEdittextContent;
    @InjectView(R.id.shop_setting_recyclerview_02)
    RecyclerView mShopSettingRecyclerview02;
    @InjectView(R.id.imageView_shop_freight)
    ImageView mImageViewShopFreight;
    @InjectView(R.id.imageButton_freight)
    ImageButton mImageButtonFreight;
    @InjectView(R.id.edit_shop_freight)
    EditText mEditShopFreight;
    @InjectView(R.id.bt_Confirm)
    Button mBtConfirm;
    @InjectView(R.id.iamge_bt_upload02)
    ImageButton mIamgeBtUpload02;
    @InjectView(R.id.shop_radiobutton01_yes)
    RadioButton mShopRadiobutton01Yes;
    @InjectView(R.id.shop_radiobutton01_No)
    RadioButton mShopRadiobutton01No;
    @InjectView(R.id.shop_radiogroup_01)
    RadioGroup mShopRadiogroup01;
    @InjectView(R.id.shop_radiobutton02_yes)
    RadioButton mShopRadiobutton02Yes;
    @InjectView(R.id.shop_radiobutton02_No)
    RadioButton mShopRadiobutton02No;
    @InjectView(R.id.shop_radiogroup_02)
    RadioGroup mShopRadiogroup02;
    @InjectView(R.id.edit_shop_shipping)
    EditText mEditShopShipping;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.linaer_Address02)
    LinearLayout mLinaerAddress02;
    @InjectView(R.id.tv_Address02)
    TextView mTvAddress02;
    @InjectView(R.id.et_detailedAddress)
    EditText mEtDetailedAddress;
    @InjectView(R.id.tv_city_name)
    TextView mTvCityName;
    @InjectView(R.id.btn_city_names)
    Button mBtnCityNames;
    @InjectView(R.id.textView15)
    TextView mTextView15;
    private String TAG = "ShopSettingActivity";
    private ArrayList<File> mQualification, mLogo, mFreightFiles;
    private String mLocations;
    private double mLongitude;
    private double mLatitude;
    private ExpressesAdapter mExpressesAdapter;
    /**
     * Stays -1 until the loaded shop's company or one picked in the express dialog sets it, and is
     * sent to Setpharmacys as it is.
     */
    private int mExpressesId = -1;
    /**
     * Both flags start true, follow the radio group listeners and are sent as the two delivery
     * options on submit.
     */
    private boolean isRadiogroup01 = true;
    private boolean isRadiogroup02 = true;
    /**
     * mPath1 holds the compressed path of the last image handled in takeSuccess, which is the one
     * shown as the logo.
     */
    private String mPath,mPath1;
    private ShopImagesAdapter mAdapter;
    private ArrayList<String> mFiles, mShopImagesFiles;
    private String mToken;
    private ShapeLoadingDialog mShapeLoadingDialog;
    /**
     * The loaded shop's area id, used only as the default when no shopareaIds value is stored.
     */
    private int mAreaId = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopsetting);
        // Must run before the init methods, since each of them uses injected fields. Because the
        // settings response arrives later, initRecyclerAdapter normally builds the grid first;
        // either order works because it only builds the adapter once.
        ButterKnife.inject(this);
        initView();
        initData();
        initNetWork();
        initRecyclerAdapter();
    }

    private void initView() {
        mTextViewName.setText("店铺设置");
        mImInfo.setVisibility(View.GONE);
        // An empty token is still sent with the settings request, but SubmitData refuses to submit
        // with it.
        mToken = (String) SPUtils.get(this, "token", "");
        mFiles = new ArrayList<>();
        mShopImagesFiles = new ArrayList<>();
        mFreightFiles = new ArrayList<>();//运费文件地址
        mLogo = new ArrayList<>();
        mQualification = new ArrayList<>();
        // Shown and hidden around the submit request. Touching outside does not close it, so the
        // user waits for the reply.
        mShapeLoadingDialog = new ShapeLoadingDialog(this);
        mShapeLoadingDialog.setLoadingText("努力加载中....");
        mShapeLoadingDialog.setCanceledOnTouchOutside(false);
        // Reset to 0 on each creation; IntentAddressInfos sets it to 10 before opening the address
        // picker.
        SPUtils.put(this, "Shops", 0);
    }

    private void initData() {
        //配送：支持货到付款
        mShopRadiogroup01.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // No default case, so any other checked id leaves the flag unchanged.
                switch (checkedId) {
                    case R.id.shop_radiobutton01_yes://有
                        isRadiogroup01 = true;
                        break;
                    case R.id.shop_radiobutton01_No://没有
                        isRadiogroup01 = false;
                        break;
                }
            }
        });
        //是否支持到店
        mShopRadiogroup02.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.shop_radiobutton02_yes://有
                        isRadiogroup02 = true;
                        break;
                    case R.id.shop_radiobutton02_No://没有
                        isRadiogroup02 = false;
                        break;
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending OkGo requests tagged with this activity, so their callbacks do not touch
        // views after reset.
        OkGo.getInstance().cancelTag(this);  // 取消这个tag的所有请求
        // The listener exists only if the user confirmed a location request.
        if (mMyListener != null) {
            mMyListener.onDestroy();
        }
        ButterKnife.reset(this);
        mShapeLoadingDialog.dismiss();
        mShapeLoadingDialog = null;
    }

    private void initNetWork() {
        //获取经营者详情
        OkGO_Group.PharmacyForSet(this, mToken, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                PharmacyForSetBean mDesignerBean = JsonUtil.parseJsonToBean(s, PharmacyForSetBean.class);
                // Only code 200 fills the form; any other code just shows the server's message.
                if (mDesignerBean.getCode() == 200) {
                    responseDate(mDesignerBean.getData());
                } else {
                    ToastUtil.showToast(mDesignerBean.getMessage());
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                Log.i(TAG, "onError: response=" + response + "=e=" + e);
            }
        });
    }

    private void responseDate(PharmacyForSetBean.DataBean mData) {
        //店铺名称
        mEditShopName.setText(mData.getName());
        //运费
        mEditShopFreight.setText(mData.getFreight() + "");
        //免邮多少钱
        mEditShopShipping.setText(mData.getFreightFree() + "");
        //简介
        mShopEdittextContent.setText(mData.getIntroduces() + "");

        mEtDetailedAddress.setText(mData.getPositionDetail());
        mTvAddress02.setText(mData.getAllPosition() + "");
        //logo
        ImageUtils.showImageOriginal(this, "http://shop-api.example/" + mData.getLogo(), mShopImages);
        mShopImages.setVisibility(View.VISIBLE);
        //定位
        mTvCityName.setText(mData.getAllPosition());
        //店铺资质
        String qualification = mData.getQualification();
        // For example, "a.jpg,b.jpg" adds two prefixed entries. A null or empty value adds none,
        // because "".split(",") would give one empty element and a broken picture.
        String[] split = qualification == null || qualification.isEmpty() ? new String[0] : qualification.split(",");
        for (int i = 0; i < split.length; i++) {
            mShopImagesFiles.add("http://shop-api.example/" + split[i]);
        }
        // The adapter already exists at this point in the usual order, so this only refreshes it
        // with the new entries.
        initRecyclerAdapter();
        //有无货到付款
        boolean cashOnDelivery = mData.isCashOnDelivery();
        //是否支持到店
        boolean toShop = mData.isToShop();
        // check() normally fires the listeners set in initData, which bring isRadiogroup01 and
        // isRadiogroup02 into line with the loaded values.
        if (cashOnDelivery) {
            mShopRadiogroup01.check(mShopRadiobutton01Yes.getId());
        } else {
            mShopRadiogroup01.check(mShopRadiobutton01No.getId());
        }
        if (toShop) {
            mShopRadiogroup02.check(mShopRadiobutton02Yes.getId());
        } else {
            mShopRadiogroup02.check(mShopRadiobutton02No.getId());
        }

        //运费Logo
        if (mData.getExpressCompany() != null) {
            ImageUtils.showImageOriginal(App.context, "http://shop-api.example/" + mData.getExpressCompany().getImage(), mImageButtonFreight);
            mExpressesId = mData.getExpressCompany().getId();
        }
        // Saved as the area fallback that SubmitData uses when nothing is stored under
        // shopareaIds.
        mAreaId = mData.getShop_Area().getId();
        // The stored coordinates are sent again unless a new fix replaces them.
        mLongitude = mData.getLongitude();
        mLatitude = mData.getLatitude();
    }

    private CommonAdapter<TImage> mAdapter01;

    private void initRecyclerAdapter() {
        Log.i("CSDN_XYZ=适配器", "数量==" + mShopImagesFiles.size());
        // The first call builds the grid; later calls only ask the existing adapter to redraw
        // mShopImagesFiles.
        if (mAdapter == null) {
            // Three columns; auto-measure with nested scrolling off lets the grid take its full
            // height inside a scrolling parent.
            GridLayoutManager manager = new GridLayoutManager(this, 3);
            manager.setOrientation(GridLayoutManager.VERTICAL);
            manager.setAutoMeasureEnabled(true);
            mShopSettingRecyclerview02.setNestedScrollingEnabled(false);
            mShopSettingRecyclerview02.setLayoutManager(manager);
            mAdapter = new ShopImagesAdapter(mShopImagesFiles);
            mAdapter.openLoadAnimation();
            // The add button lives in a footer inflated here, not in the activity layout, so it is
            // wired by hand to this listener and handled by the imag_bt_Add case in onClick.
            View view = View.inflate(this, R.layout.foot_button, null);
            mImag_bt_add = (ImageView) view.findViewById(R.id.imag_bt_Add);
            mImag_bt_add.setOnClickListener(this);
            mAdapter.addFooterView(view);
            mShopSettingRecyclerview02.setAdapter(mAdapter);
            mShopSettingRecyclerview02.addOnItemTouchListener(new OnItemChildClickListener() {
                @Override
                public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_del:
                            String removed = mShopImagesFiles.remove(position);
                            if (removed.startsWith("file://")) {
                                mQualification.remove(new File(removed.substring("file://".length())));
                            }
                            mAdapter.notifyItemRemoved(position);
                            // Rebinds the remaining items so later delete clicks report their new
                            // positions.
                            mAdapter.notifyItemRangeChanged(0, mShopImagesFiles.size());
                            break;
                    }
                }
            });
        } else {
            // Posted to the UI thread because this branch can run from a network callback.
            CommonUtil.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @OnClick({R.id.iamge_bt_upload, R.id.iamge_bt_upload02, R.id.tv_return, R.id.im_info, R.id.bt_Confirm, R.id.imageButton_freight, R.id.linaer_Address02,R.id.btn_city_names})
    @Override
    public void onClick(View v) {
        // Drops fast repeated clicks for every button handled here, including the return button.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.im_info:

                break;
            case R.id.bt_Confirm://提交
                SubmitData();
                break;
            case R.id.iamge_bt_upload:
                // index records which picker asked, so takeSuccess knows where to put the result;
                // the picker returns later through takeSuccess.
                index = 1;
                new PhotoAlbumUtlis(this, getTakePhoto(), 1);
                break;
            case R.id.imag_bt_Add:
                index = 2;
                new PhotoAlbumUtlis(this, getTakePhoto(), 9);
                break;
            case R.id.imageButton_freight://运费
                // Blocks a second express request while one is pending; onAfter clears the flag
                // after success or error.
                if (!isfreight) {
                    isfreight=true;
                    RequestExpress();
                }
                break;
            case R.id.linaer_Address02:
                IntentAddressInfos();
                break;
            case R.id.btn_city_names:
                // Location is only requested after the user confirms the dialog.
                FengSweetDialogUtils.showSelected(this, "定位", "需要定位当前位置?", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        setBaiDuLoation();
                        sweetAlertDialog.dismiss();
                    }
                });

                break;
        }
    }

    boolean isfreight = false;

    private void IntentAddressInfos() {
        //地址
        SPUtils.put(this, "Shops", 10);
        startActivity(new Intent(this, ProvinceAddressActivity.class));
        // Set after starting the picker and never cleared, so every later resume reads the stored
        // address name again.
        isAddres = true;
    }

    boolean isAddres = false;

    @Override
    protected void onResume() {
        if (isAddres) {
            // Reads whatever name is stored under ShopAddressNames, or "" if none is stored.
            String names = (String) SPUtils.get(this, "ShopAddressNames", "");
            mTvAddress02.setText(names);
        }

        super.onResume();
    }

    private ImageView mImag_bt_add;
    private int index;//区分图片

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Iterator<TImage> iterator = result.getImages().iterator();
        while (iterator.hasNext()) {
            TImage image = iterator.next();
            mPath1 = image.getCompressPath();//获取压缩地址
            switch (index) {
                case 1:
                    mLogo.clear();
                    mLogo.add(new File(mPath1));
                    break;
                case 2:
                    mShopImagesFiles.add("file://" + mPath1);
                    mQualification.add(new File(mPath1));
                    break;
            }
        }
        switch (index) {
            case 1:
                // Uses mPath1 as left by the loop, which is the last image returned.
                ImageUtils.localImageOriginal(this, mPath1, mShopImages);
                break;
            case 2:
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    private MyLocationListenner mMyListener;

    //获取位置信息
    private void setBaiDuLoation() {
        // Stops any earlier listener first, so only one location request is active at a time.
        if (mMyListener != null) {
            mMyListener.onDestroy();
        }
        mMyListener = new MyLocationListenner(this, new MapView(this), true, true, new MyLocationListenner.LocationListener() {
            @Override
            public void setLocations(BDLocation location, int locType) {
                location.getAddrStr();    //获取详细地址信息
                String province = location.getProvince();    //获取省份
                String city = location.getCity();    //获取城市
                String district = location.getDistrict();    //获取区县
                // Coordinates are taken only when a province resolves. Otherwise mLongitude and
                // mLatitude keep their earlier values, the loaded shop's ones at first.
                if (province != null) {
                    mLongitude = location.getLongitude();
                    mLatitude = location.getLatitude();
                    mTvCityName.setText(province + city + district);
                }
                // The listener stops itself after its first result, whether or not a province
                // resolved.
                mMyListener.onDestroy();
            }
        });
        mMyListener.setLocationClient(1000);
    }

    private void SubmitData() {
        String ShopsName = mEditShopName.getText().toString().trim();
        //定位的地址
        String postation = mTvCityName.getText().toString().trim();
        String freight = mEditShopFreight.getText().toString().trim();
        String freightsFree = mEditShopShipping.getText().toString().trim();
        String intro = mShopEdittextContent.getText().toString().trim();
        //店铺详细地址
        String positionDetails = mEtDetailedAddress.getText().toString().trim();
        //店铺所在区域Id
        int ShopAreaId= (int) SPUtils.get(this,"shopareaIds",mAreaId);

        // Checks run in this order and the first failure shows its toast and stops. For example,
        // an empty name with an empty freight only reports the name.
        if (mToken.equals("")) {
            ToastUtil.showToast("请先登录用户");
            return;
        }

        // mTvCityName is filled by the loaded settings or by a location fix, so it is empty only
        // if neither gave text.
        if(postation.equals("")){
            ToastUtil.showToast("请先定位店铺位置");
            return;
        }

        if (ShopsName.isEmpty()) {
            ToastUtil.showToast("请输入店铺名称");
            return;
        }
        if (freight.isEmpty()) {
            ToastUtil.showToast("请输入邮费");
            return;
        }
        if (freightsFree.isEmpty()) {
            ToastUtil.showToast("请输入免邮标准");
            return;
        }
        if (intro.isEmpty()) {
            ToastUtil.showToast("请输入店铺简介");
            return;
        }
        if(positionDetails.isEmpty()){
            ToastUtil.showToast("请输入店铺详细地址");
            return;
        }
        // The free-shipping threshold must hold a whole number. A value that does not parse, such
        // as "12.5" or "null", is rejected with a toast.
        double freight_;
        int freightFree_;
        try {
            // Freight may have decimals, so "8.5" passes, while "abc" fails here just as an
            // invalid threshold does.
            freight_ = Double.valueOf(freight);
            freightFree_ = Integer.valueOf(freightsFree);
        } catch (NumberFormatException e) {
            ToastUtil.showToast("请输入正确的邮费和免邮标准");
            return;
        }
        // The arguments are positional, so their order must match Setpharmacys. mExpressesId can
        // still be -1 here.
        OkGO_Group.Setpharmacys(this, mToken, ShopsName, mLogo, mQualification, mFreightFiles, isRadiogroup01, isRadiogroup02, freight_, mExpressesId, freightFree_,
                intro, mLongitude, mLatitude,ShopAreaId,positionDetails, new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.i(TAG, s);
                        ResponseCodeBean mResponseCodeBean = JsonUtil.parseJsonToBean(s, ResponseCodeBean.class);
                        // Only 203 counts as success and closes the screen. The server message is
                        // shown for every code, including after finish.
                        if (mResponseCodeBean.getCode() == 203) {
                            setResult(1007, new Intent());
                            finish();
                        }
                        ToastUtil.showToast(mResponseCodeBean.getMessage());
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Log.i(TAG, "onError: " + e.toString());
                        Log.i(TAG, "onError: " + response);
                        Log.i(TAG, "onError: " + call.toString());
                        ToastUtil.showToast(CommonUtil.getString(R.string.load_error));
                    }

                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        // onBefore and onAfter bracket the request, so the loading dialog is
                        // hidden after both success and error.
                        mShapeLoadingDialog.show();
                    }

                    @Override
                    public void onAfter(String s, Exception e) {
                        super.onAfter(s, e);
                        mShapeLoadingDialog.dismiss();
                    }


                });
    }


    private AlertDialog mAlertDialog;

    //获取快递公司
    private void RequestExpress() {
        OkGO_Group.pharmacyExpresses(this, new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                Log.i(TAG, s);
                PharmacyExpressesBean mDesignerBean = JsonUtil.parseJsonToBean(s, PharmacyExpressesBean.class);
                // Code 200 opens the selection dialog; any other code shows the server's message.
                if (mDesignerBean.getCode() == 200) {
                    responseData(mDesignerBean.getData());

                } else {
                    ToastUtil.showToast(mDesignerBean.getMessage());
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
                isfreight=false;
            }
        });
    }

    private void responseData(final List<PharmacyExpressesBean.DataBean> mData) {
        // Each call builds a new dialog and adapter from the fresh list, replacing mAlertDialog
        // and mExpressesAdapter.
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(this);
        //获取快递选择界面
        View mInflate = View.inflate(this, R.layout.dialog_express, null);
        RecyclerView recyclerView=(RecyclerView)mInflate.findViewById(R.id.rv_phone);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(layoutManager);
        mExpressesAdapter=new ExpressesAdapter(mData);
        mExpressesAdapter.openLoadAnimation();
        recyclerView.setAdapter(mExpressesAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The picked company's id is sent on the next submit, and its image replaces the
                // freight button's image.
                mExpressesId = mData.get(position).getId();
                ImageUtils.showImageOriginal(App.context, "http://shop-api.example/" +mData.get(position).getImage(), mImageButtonFreight);
                mAlertDialog.dismiss();
            }
        });
        mBuilder.setView(mInflate);
        // mAlertDialog is assigned before the dialog is shown, so the item click handler can
        // always dismiss it.
        mAlertDialog = mBuilder.create();
        mAlertDialog.show();
    }
}
