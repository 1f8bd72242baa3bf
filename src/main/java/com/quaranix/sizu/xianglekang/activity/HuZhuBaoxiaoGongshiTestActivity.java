/*
 * Shows a reimbursement-disclosure screen with two switchable lists, summary totals and a Baidu
 * map of nearby markers. The device location, refreshed every five seconds, feeds getData, which
 * sends position, city and page to the presenter; the presenter answers through
 * getHuzhuBaoxiaoGongshi or onError, which fill or page the case list and rebuild the map markers.
 * A second list is loaded once through a direct OkGo POST whose raw body is kept in a field for
 * the callbacks. The pull-to-refresh layout drives paging through page, show and isHasNextPage,
 * and the chooseDepartment flag decides which list load-more applies to.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.HuzhuBaoxiaoGongshiAdapter;
import com.quaranix.sizu.xianglekang.baidu.MyLocationListenner;
import com.quaranix.sizu.xianglekang.base.BaseMvpActivity;
import com.quaranix.sizu.xianglekang.bean.HuZhuBaoXiaoGongShiBean;
import com.quaranix.sizu.xianglekang.contract.HuzhuBaoxiaoGongshiContract;
import com.quaranix.sizu.xianglekang.myactivity.HuzhuBaoxiaoGongshiDetialsNewActivity;
import com.quaranix.sizu.xianglekang.mybean.HeadBean;
import com.quaranix.sizu.xianglekang.mybean.PublicityListBuyMedicalBean;
import com.quaranix.sizu.xianglekang.mybean.SmsCodeBean;
import com.quaranix.sizu.xianglekang.presenter.HuzhuBaoxiaoGongshiPresenter;
import com.quaranix.sizu.xianglekang.utils.BaseStrUtil;
import com.quaranix.sizu.xianglekang.utils.CommonUtil;
import com.quaranix.sizu.xianglekang.utils.JsonUtil;
import com.quaranix.sizu.xianglekang.utils.Timeutils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HuZhuBaoxiaoGongshiTestActivity extends BaseMvpActivity<HuzhuBaoxiaoGongshiPresenter> implements HuzhuBaoxiaoGongshiContract.View {

    @InjectView(R.id.Back)
    TextView mBack;
    @InjectView(R.id.Title)
    TextView mTitle;

    @InjectView(R.id.BaoxiaoRenci)
    TextView mBaoxiaoRenci;
    @InjectView(R.id.huzhubaoxiao_text)
    TextView huzhubaoxiao_text;
    @InjectView(R.id.BaoxiaoPrice)
    TextView mBaoxiaoPrice;
    @InjectView(R.id.BaoxiaoLv)
    TextView mBaoxiaoLv;
    @InjectView(R.id.Rv)
    RecyclerView mRv;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;
    @InjectView(R.id.MapView)
    MapView mMapView;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    private BaiduMap mBaiduMap;
    private LocationClient locationClient;
    private MyLocationListenner mMyListener;
    private double longitude;//经度
    private double latitude;//纬度
    /**
     * One-based page of the case list, raised by load-more and stepped back by onError.
     */
    private int page = 1;
    /**
     * Request parameters for the presenter. The same map is reused, and every getData call
     * overwrites all five keys.
     */
    private Map<String, Object> map = new HashMap<>();
    private HuzhuBaoxiaoGongshiAdapter adapter;
    /**
     * Taken from the last case-list response; load-more asks for the next page only while this is
     * true.
     */
    private boolean isHasNextPage;
    @InjectView(R.id.ScrollView)
    ScrollView mScrollview;
    private MapStatus.Builder builder;


    private String provinceAndCity;
    /**
     * Gate for getData: 0 lets a request through, and 1, set once a nonzero position has been
     * sent, blocks the five-second location updates from sending more until a refresh resets it.
     */
    private int show = 0;
    @InjectView(R.id.buy_medical_record)
    TextView buyMedicalRecordBtn;
    @InjectView(R.id.department_record)
    TextView departmentRecordBtn;
    @InjectView(R.id.Rv_buy_medical)
    RecyclerView mRvBuy;
    //判断是公示商品的列表还是展示已参加互助保障金的列表
    private boolean chooseDepartment = true;
    private CommonAdapter<PublicityListBuyMedicalBean.DataBean> commonAdapter;
    /**
     * Parsed result of the publicity list; the item click listener reads ids from it by position,
     * so it must stay in step with the data given to commonAdapter.
     */
    private PublicityListBuyMedicalBean publicityListBuyMedicalBean;
    /**
     * Raw response body written by convertSuccess and read by both callbacks instead of their own
     * arguments.
     */
    private String publicityListMessage;

    BitmapDescriptor bitmap = BitmapDescriptorFactory
            .fromResource( R.drawable.icon_gcoding);

    /**
     * Marker options for the current response, cleared and refilled by getHuzhuBaoxiaoGongshi
     * before they are added to the map.
     */
    List<OverlayOptions> options = new ArrayList<OverlayOptions>();
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // mMapView is dereferenced right after super.onCreate, so the views must already be bound
        // when it returns.
        mMapView.onCreate(this, savedInstanceState);
    }

    @Override
    public void setCountlayout() {
        setContentView(R.layout.activity_huzhubaoxiaogongshi);
    }

    @Override
    public void initView() {
        mTitle.setText("互助报销公示");
        // initRecycle has to come before onItemClick, which attaches its listener to the adapter
        // created there.
        initRecycle();
        //互助报销公示列表item
        onItemClick();
        // The map is set up before location starts because the location callback writes into
        // mBaiduMap.
        initMapView();
        initLocationOption();
        setTwinklingRefreshLayout();
        // While a finger is down or moving on the map, the scroll view is told not to intercept,
        // so a drag pans the map instead of scrolling the page; on ACTION_UP interception is
        // allowed again.
        mMapView.getChildAt(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch( View view, MotionEvent motionEvent ) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    mScrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    mScrollview.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the map still receives it.
                return false;
            }
        });

    }

    @Override
    public void AfterViewLogic() {
        getPublicityList();
    }

    private void setTwinklingRefreshLayout() {
        mRefreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        mRefreshLayout.setBottomView(new LoadingView(getContext()));
        mRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh restarts at page 1 and reopens the show gate, so getData sends a
                // request even after a location-driven request has already closed it.
                page = 1;
                show = 0;
                getData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Paging applies only to the case list; with the publicity list showing, load-more
                // just stops the spinner.
                if (chooseDepartment) {
                    if (isHasNextPage) {
                        // Example: after page 2 loads with hasNextPage true, page becomes 3; if
                        // that request fails, onError moves it back to 2.
                        page = page + 1;
                        show = 0;
                        getData();
                    } else {
                        ToastUtil.showToast(CommonUtil.getString(R.string.toast_Refresh));
                        EndRefresh();
                    }
                } else {
                    EndRefresh();
                }

            }


        });
    }

    public void getPublicityList() {
        // The request body is built from fixed "1" values wrapped in SmsCodeBean and serialized
        // with fastjson.
        HeadBean headBean = new HeadBean("1", "1", "1", "1", "1", "1", "1");
        SmsCodeBean.Data data = new SmsCodeBean.Data(headBean, "1");
        SmsCodeBean smsCodeBean = new SmsCodeBean(1,data);
        String json = JSON.toJSONString(smsCodeBean);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        ((PostRequest) OkGo.post("http://mc.mutualcare.example:8000/api/m/pass/publicity/list")
                .tag(this)
                .requestBody(body))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // A null body means convertSuccess never stored anything, which is
                        // reported as a load failure.
                        if (publicityListMessage != null) {
                            publicityListBuyMedicalBean = JsonUtil.parseJsonToBean(publicityListMessage, PublicityListBuyMedicalBean.class);
                            if (publicityListBuyMedicalBean != null) {
                                // Any code other than 200 shows the server's message, and the list
                                // is left unset.
                                if (publicityListBuyMedicalBean.getCode() == 200) {
                                    //初始化互助报销已参加保障金适配器
                                    commonAdapter = new CommonAdapter<PublicityListBuyMedicalBean.DataBean>(HuZhuBaoxiaoGongshiTestActivity.this
                                            , R.layout.item_huzhubaoxiaogongshi, publicityListBuyMedicalBean.getData()) {
                                        @Override
                                        protected void convert( ViewHolder holder, PublicityListBuyMedicalBean.DataBean dataBean, int position ) {
                                            holder.setText(R.id.Name, "申请互助会员：" + dataBean.getMemberName())
                                                    .setText(R.id.Time, "公示时间：" + Timeutils.timestampToDate(dataBean.getPassTime()));
                                        }
                                    };
                                    // The click passes the tapped row's id as "applyRecordId" to
                                    // the details screen.
                                    commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick( View view, RecyclerView.ViewHolder holder, int position ) {
                                            //获取点击的互助申请保障金的id
                                            String publicityListBuyMedicalId = publicityListBuyMedicalBean.getData().get(position) .getId();
                                            Intent intent = new Intent(HuZhuBaoxiaoGongshiTestActivity.this, HuzhuBaoxiaoGongshiDetialsNewActivity.class);
                                            intent.putExtra("applyRecordId", publicityListBuyMedicalId);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public boolean onItemLongClick( View view, RecyclerView.ViewHolder holder, int position ) {
                                            return false;
                                        }
                                    });
                                    // The layout manager and adapter for mRvBuy are set only here,
                                    // so that list stays empty until this request succeeds with
                                    // code 200.
                                    mRvBuy.setLayoutManager(new LinearLayoutManager(HuZhuBaoxiaoGongshiTestActivity.this));
                                    mRvBuy.setAdapter(commonAdapter);
                                } else {
                                    ToastUtil.showToast(publicityListBuyMedicalBean.getMessage());
                                }
                            } else {
                                ToastUtil.showToast("数据加载失败！");
                            }

                        } else {
                            ToastUtil.showToast("数据加载失败！");
                        }
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        // error stays null when the body is null or empty, is not JSON, or has no
                        // "error" key, because getString throws JSONException for a missing key.
                        String error = null;
                        try {
                            if (publicityListMessage != null && publicityListMessage.length() > 0) {
                                error = new JSONObject(publicityListMessage).getString("error");
                                ToastUtil.showToast(error);
                            }
                        } catch ( JSONException e1 ) {
                            e1.printStackTrace();
                        }
                        // Exactly one toast is shown: the server's error text when it was read,
                        // otherwise the generic failure text.
                        if (error == null) {
                            ToastUtil.showToast("数据加载失败！");
                        }
                    }

                    // This stores the raw body in publicityListMessage and returns it. onSuccess and
                    // onError read that field, not their own arguments.
                    @Override
                    public String convertSuccess(Response response) throws Exception {
                        Log.i("aaaaaa",response.toString());
                        publicityListMessage = StringConvert.create().convertSuccess(response);
                        return publicityListMessage;
                    }
                });
    }

    private void EndRefresh() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefreshing();
    }

    @OnClick({R.id.Back, R.id.huzhubaoxiaogongshi_img, R.id.TabAnliShuoming, R.id.department_record, R.id.buy_medical_record})
    public void onClick( View v ) {
        // The ids handled here match the ones ButterKnife wires to this method; any other id does
        // nothing.
        switch (v.getId()) {
            case R.id.Back:
                finish();
                break;
            case R.id.department_record:
                // Selecting the case list sets chooseDepartment to true so load-more pages it
                // again, and swaps the button styles and which list is visible.
                chooseDepartment = true;
                departmentRecordBtn.setBackgroundResource(R.drawable.btn_orange_credit);
                departmentRecordBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                buyMedicalRecordBtn.setBackgroundResource(R.drawable.btn_gray_credit);
                buyMedicalRecordBtn.setTextColor(Color.parseColor("#FF565656"));
                mRvBuy.setVisibility(View.GONE);
                mRv.setVisibility(View.VISIBLE);

                break;
            case R.id.buy_medical_record:
                // With the publicity list chosen, load-more no longer requests pages.
                chooseDepartment = false;
                departmentRecordBtn.setBackgroundResource(R.drawable.btn_gray_credit);
                departmentRecordBtn.setTextColor(Color.parseColor("#FF565656"));
                buyMedicalRecordBtn.setBackgroundResource(R.drawable.btn_orange_credit);
                buyMedicalRecordBtn.setTextColor(Color.parseColor("#FFFFFFFF"));
                mRvBuy.setVisibility(View.VISIBLE);
                mRv.setVisibility(View.GONE);

                break;
            case R.id.TabAnliShuoming:
                startActivity(new Intent(this, AnliShuomingActivity.class));
                break;
            case R.id.huzhubaoxiaogongshi_img:
                Intent i = new Intent(this, WebViewActivityxlk.class);
                i.putExtra("urls", "http://mutualcare.example/pages/mutualHelpGuarantee/Guarantee.html");
                i.putExtra("name", "医疗互助保障金公示详情");
                i.putExtra("from", "health");
                startActivity(i);
                break;
        }
    }

    private void initRecycle() {
        adapter = new HuzhuBaoxiaoGongshiAdapter(R.layout.item_huzhubaoxiaogongshi, this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
    }


    private void getData() {
        // Missing location fields go out as 0.0, and a null city goes out as the text "null"
        // because provinceAndCity is built by string concatenation.
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        map.put("provinceAndCity", provinceAndCity);
        map.put("page", page);
        map.put("role", 0);
        // Example: the first fix at 0,0 leaves show at 0, so the next fix five seconds later asks
        // again; the first nonzero fix sets show to 1, and later fixes update the fields but send
        // nothing.
        if (show == 0) {
            // The request is still sent when the position is zero; only closing the gate depends
            // on a real position.
            if (longitude != 0 && latitude != 0) {
                show = 1;
            }
            mPresenter.getHuzhuBaoxiaoGongshi(map);
        }


    }

    private void onItemClick() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter quickAdapter, View view, int position ) {
                // The item is cast to the case-list row type, so the adapter must hold only rows
                // set by getHuzhuBaoxiaoGongshi.
                HuZhuBaoXiaoGongShiBean.CaseListBean.ListBean item = (HuZhuBaoXiaoGongShiBean.CaseListBean.ListBean) adapter.getItem(position);
                int reimburseId = item.getReimburseId();
                Intent intent = new Intent(HuZhuBaoxiaoGongshiTestActivity.this, HuzhuBaoxiaoGongshiDetialsNewActivity.class);
                intent.putExtra("item_baoXiaoGongShiId", reimburseId);
                startActivity(intent);
            }
        });
    }


    private void initMapView() {
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通模式类型
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 生命周期管理
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 生命周期管理
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The location listener is removed and the client stopped before the map is destroyed, so
        // a late fix does not write location data into a destroyed map.
        locationClient.unregisterLocationListener(mMyListener);
        locationClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected HuzhuBaoxiaoGongshiPresenter createPresenter() {
        return new HuzhuBaoxiaoGongshiPresenter();
    }


    private void initLocationOption() {
        //定位初始化
        locationClient = new LocationClient(getApplicationContext());
        //通过LocationClientOption设置LocatioClient相关参数
        LocationClientOption option = locationClient.getLocOption();


        // The listener is registered on the client before setLocOption and start apply the
        // settings below.
        option.setAddrType("all");

        // Each fix updates the map's own-location dot, stores latitude, longitude and city, and
        // then calls getData, which the show gate may turn into a no-op.
        locationClient.registerLocationListener(mMyListener = new MyLocationListenner(this, mMapView, true, true, new MyLocationListenner.LocationListener() {
            @Override
            public void setLocations( BDLocation bdLocation, int type ) {
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())//设置定位数据的精度信息，单位：米
                        .direction(100)
                        .latitude(bdLocation.getLatitude())//坐标
                        .longitude(bdLocation.getLongitude()).build();
                // 设置定位数据
                mBaiduMap.setMyLocationData(locData);

                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();
                // Adding "" turns a null city into the text "null" instead of leaving the field
                // null.
                provinceAndCity = bdLocation.getCity() + "";
                getData();
            }
        }));
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);//设置是否需要地址描述
        option.disableCache(true);//禁止启用缓存定位
        option.setOpenGps(true);//是否打开GPS
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll");
        // Asks for a new fix every 5000 ms, so setLocations and getData keep running for as long
        // as the client is started.
        option.setScanSpan(1000 * 5);//5秒后再次定位
        option.setNeedDeviceDirect(true);
        // The changed options take effect only when passed back through setLocOption, before
        // start.
        locationClient.setLocOption(option);
        locationClient.start();
    }

    private void initMark(List<Double> doubles) {
        // Reads the list as latitude, longitude pairs. Example: [30.1, 120.2, 31.0, 121.0] gives
        // two markers, and an odd trailing value is skipped by the i + 1 bound.
        for (int i = 0; i + 1 < doubles.size(); i += 2) {
            LatLng latLng = new LatLng(doubles.get(i), doubles.get(i + 1));
            //构建MarkerOption，用于在地图上添加Marker
            OverlayOptions option1 = new MarkerOptions()
                    .position(latLng)
                    .icon(bitmap);
            options.add(option1);
        }

    }

    /**
     * This stops the spinners. After a failed load-more, page steps back so the same page is requested again.
     */
    @Override
    public void onError( Throwable e ) {
        EndRefresh();
        // The page > 1 check keeps page at least 1, so a failed first-page load leaves it at 1.
        if (page > 1) {
            page = page - 1;
        }
    }

    @Override
    public void getHuzhuBaoxiaoGongshi( HuZhuBaoXiaoGongShiBean huZhuBaoXiaoGongShiBean ) {
        EndRefresh();
        // A missing case list leaves the list, the totals and isHasNextPage as they were, but the
        // markers below are still rebuilt.
        if (huZhuBaoXiaoGongShiBean.getCaseList() != null && huZhuBaoXiaoGongShiBean.getCaseList().getList() != null) {
            isHasNextPage = huZhuBaoXiaoGongShiBean.getCaseList().isHasNextPage();
            // Page 1 replaces the list and refreshes the header totals; the empty view is attached
            // only then.
            if (page == 1) {
                mBaoxiaoRenci.setText(BaseStrUtil.parseEmpty(huZhuBaoXiaoGongShiBean.getTimesTotalReimburse()) + "次");
                mBaoxiaoPrice.setText(huZhuBaoXiaoGongShiBean.getTotalReimburseAmount() + "元");
                mBaoxiaoLv.setText(huZhuBaoXiaoGongShiBean.getAverageReimbursementRate());
                huzhubaoxiao_text.setText(huZhuBaoXiaoGongShiBean.getReimbursementTxt());
                adapter.setNewData(huZhuBaoXiaoGongShiBean.getCaseList().getList());
                adapter.setEmptyView(R.layout.layout_empty_view, mRv);
            } else {
                // Later pages are appended and the header totals are kept.
                adapter.addData(huZhuBaoXiaoGongShiBean.getCaseList().getList());
            }
        }
        // Clearing first keeps markers from earlier responses out of this addOverlays call.
        options.clear();
        if (huZhuBaoXiaoGongShiBean.getNearPart() != null) {
            for (int i = 0; i < huZhuBaoXiaoGongShiBean.getNearPart().size(); i++) {
                initMark(huZhuBaoXiaoGongShiBean.getNearPart().get(i));
            }
        }
        // Adds the markers built from this response to the map; with no nearPart data the list is
        // empty.
        mBaiduMap.addOverlays(options);
    }


}
