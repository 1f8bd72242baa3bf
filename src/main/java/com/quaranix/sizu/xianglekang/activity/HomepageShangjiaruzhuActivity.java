/*
 * Screen where a merchant enters a shop name, address and phone, picks a province, city and area
 * from three cascading spinners, and submits the entry. onCreate inflates the layout, injects the
 * views and sets the title; AfterViewLogic then requests the province list. Choosing a province
 * fetches its cities, choosing a city fetches its areas, and choosing an area stores that area's
 * id in areaId. onClick handles the header, the three photo buttons and the commit button, which
 * sends the form text plus areaId and closes the screen on success. The data lists and adapters
 * are shared fields that the nested callbacks rebuild.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.jph.takephoto.app.TakePhotoActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.bean.Province;
import com.quaranix.sizu.xianglekang.global.App;
import com.quaranix.sizu.xianglekang.global.PhotoAlbumUtlis;
import com.quaranix.sizu.xianglekang.utils.NoDoubleClickUtils;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;
import com.quaranix.sizu.xianglekang.utils.XiongApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HomepageShangjiaruzhuActivity extends TakePhotoActivity {

    @InjectView(R.id.rl_return)
    LinearLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.rl_right)
    LinearLayout rlRight;
    @InjectView(R.id.province)
    Spinner province;
    @InjectView(R.id.city)
    Spinner city;
    @InjectView(R.id.area)
    Spinner area;
    @InjectView(R.id.ed_pharmacyadd_name)
    EditText edPharmacyaddName;
    @InjectView(R.id.ed_pharmacyadd_address)
    EditText edPharmacyaddAddress;
    @InjectView(R.id.ed_pharmacyadd_phone)
    EditText edPharmacyaddPhone;
    @InjectView(R.id.btn_shangjiaruzhu_commit)
    Button btnShangjiaruzhuCommit;
    @InjectView(R.id.btn_pharmacyadd_01)
    Button btnPharmacyadd01;
    @InjectView(R.id.btn_pharmacyadd_02)
    Button btnPharmacyadd02;
    @InjectView(R.id.btn_pharmacyadd_03)
    Button btnPharmacyadd03;

    /**
     * Data beans behind each spinner level; spinner position i maps to index i here because the
     * name lists below are built from these in the same order.
     */
    private List<Province.DataBean> mProvinces;
    private List<Province.DataBean> mCity;
    private List<Province.DataBean> mQrea;
    private ArrayAdapter<String> provinceAdapter;
    private ArrayAdapter<String> cityAdapter;
    private ArrayAdapter<String> areaAdapter;
    /**
     * Display names for the province, city and area adapters; each stays index-aligned with
     * mProvinces, mCity and mQrea.
     */
    private ArrayList<String> mList;
    private ArrayList<String> mlist2;
    private ArrayList<String> mlist3;
    /**
     * Id of the last selected area; it stays 0 until an area is chosen, and commit sends whatever
     * value it holds.
     */
    private int areaId;
    private String name;
    private String phone;
    private String address;
    /**
     * Lets onCacheSuccess be treated as a success at most once per activity instance.
     */
    private Boolean isInitCache = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.inject, which finds the views in it.
        setContentView(R.layout.activity_homepage_shangjiaruzhu);
        ButterKnife.inject(this);
        initView();
        // Runs after injection because the response callbacks use the injected spinners.
        AfterViewLogic();
    }

    public void initView() {

        tvTitle.setText("商家入驻");


    }

    public void AfterViewLogic() {

        // One Retrofit instance with a Gson converter serves all three levels; the XiongApi proxy
        // made from it is captured by every nested listener.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://pharmacy-app.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // The lists exist before the request is enqueued so the callbacks can append to them.
        mProvinces = new ArrayList<>();
        mList = new ArrayList<>();
        mCity = new ArrayList<>();
        mQrea = new ArrayList<>();
        mlist2 = new ArrayList<>();
        mlist3 = new ArrayList<>();
        final XiongApi xiongApi = retrofit.create(XiongApi.class);
        xiongApi.getaProvince().enqueue(new Callback<Province>() {
            @Override
            public void onResponse(Call<Province> call, Response<Province> response) {
                // The spinner field is null once ButterKnife.reset has run in onDestroy, so a
                // response that arrives after teardown is dropped; a missing body is dropped too.
                if (province == null || response.body() == null) {
                    return;
                }
                // The province request is enqueued only once, so this list is filled once and not
                // cleared.
                mProvinces.addAll(response.body().getData());
                for (Province.DataBean dataBean : mProvinces) {
                    mList.add(dataBean.getName());
                }
                provinceAdapter = new ArrayAdapter<String>(HomepageShangjiaruzhuActivity.this,
                        android.R.layout.simple_spinner_item, mList);

                provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                province.setAdapter(provinceAdapter);

                // Once an adapter with items is set, Spinner reports the initial selection, so the
                // first province's cities load without user action.
                province.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes mProvinces directly; for example, position 2 gives the
                        // id of the third province in the response.
                        int provinceId = mProvinces.get(position).getId();
                        // The parent id goes to getCityAnd, the same endpoint that is used again
                        // below for a city's areas.
                        xiongApi.getCityAnd(provinceId).enqueue(new Callback<Province>() {
                            @Override
                            public void onResponse(Call<Province> call, Response<Province> response) {
                                if (city == null || response.body() == null) {
                                    return;
                                }
                                // Switching province replaces the previous cities instead of
                                // appending to them; mlist2 is cleared with mCity to keep names
                                // and beans aligned.
                                if (mCity != null && mCity.size() > 0) {
                                    mCity.clear();
                                    mlist2.clear();
                                }
                                mCity.addAll(response.body().getData());
                                for (Province.DataBean dataBean : mCity) {
                                    mlist2.add(dataBean.getName());
                                }
                                // A fresh adapter and listener are attached on each response, and
                                // the new adapter's initial selection cascades again to load areas
                                // for the first city.
                                cityAdapter = new ArrayAdapter<String>(HomepageShangjiaruzhuActivity.this,
                                        android.R.layout.simple_spinner_item, mlist2);

                                cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                city.setAdapter(cityAdapter);
                                city.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                                        // cityId is taken from mCity at the selected position, in
                                        // the same way provinceId is taken from mProvinces.
                                        int cityId = mCity.get(position).getId();
                                        xiongApi.getCityAnd(cityId).enqueue(new Callback<Province>() {
                                            @Override
                                            public void onResponse(Call<Province> call, Response<Province> response) {
                                                if (area == null || response.body() == null) {
                                                    return;
                                                }
                                                // Old areas are cleared so a new city's areas
                                                // replace them, keeping mlist3 aligned with mQrea.
                                                if (mQrea != null && mQrea.size() > 0) {
                                                    mQrea.clear();
                                                    mlist3.clear();
                                                }
                                                mQrea.addAll(response.body().getData());
                                                for (Province.DataBean dataBean : mQrea) {
                                                    mlist3.add(dataBean.getName());
                                                }
                                                areaAdapter = new ArrayAdapter<String>(HomepageShangjiaruzhuActivity.this,
                                                        android.R.layout.simple_spinner_item, mlist3);

                                                areaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                area.setAdapter(areaAdapter);

                                                area.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                    @Override
                                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                        // 获得地址id
                                                        int pickedAreaId = mQrea.get(position).getId();
                                                        xiongApi.getCityAnd(pickedAreaId);
                                                        String name = mQrea.get(position).getName();
                                                        // The chosen area's id is the only result of the
                                                        // cascade that commit reads.
                                                        areaId = mQrea.get(position).getId();
                                                    }

                                                    @Override
                                                    public void onNothingSelected(AdapterView<?> parent) {

                                                    }
                                                });
                                            }

                                            @Override
                                            public void onFailure(Call<Province> call, Throwable t) {

                                            }
                                        });
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                            }

                            @Override
                            public void onFailure(Call<Province> call, Throwable t) {

                            }
                        });
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            // A failed request leaves the spinner unchanged and shows nothing to the user.
            @Override
            public void onFailure(Call<Province> call, Throwable t) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending OkGo requests tagged with this activity, such as the commit request, are
        // cancelled before the views are cleared.
        OkGo.getInstance().cancelTag(this);

        // After reset the view fields are null, which the Retrofit callbacks check before touching
        // the spinners.
        ButterKnife.reset(this);
    }


    @OnClick({R.id.rl_return, R.id.rl_right, R.id.btn_shangjiaruzhu_commit,
            R.id.btn_pharmacyadd_01, R.id.btn_pharmacyadd_02, R.id.btn_pharmacyadd_03,})
    public void onClick(View view) {
        // When NoDoubleClickUtils reports a repeated click, the click is ignored before any branch
        // runs.
        if (NoDoubleClickUtils.isDoubleClick()){
            return;}
        switch (view.getId()){
            case R.id.btn_pharmacyadd_01:
                // All three photo buttons do the same thing, passing this activity and its
                // TakePhoto instance to PhotoAlbumUtlis.
                new PhotoAlbumUtlis(this,getTakePhoto());
                break;
            case R.id.btn_pharmacyadd_02:
                new PhotoAlbumUtlis(this,getTakePhoto());
                break;
            case R.id.btn_pharmacyadd_03:
                new PhotoAlbumUtlis(this,getTakePhoto());
                break;
            case R.id.btn_shangjiaruzhu_commit:
                // The text is trimmed but not validated; empty strings are sent as they are, and
                // areaId is still 0 if no area was picked.
                name = edPharmacyaddName.getText().toString().trim();
                phone = edPharmacyaddPhone.getText().toString().trim();
                address = edPharmacyaddAddress.getText().toString().trim();
                // Sent as a GET with query parameters and no caching; tag(this) links the request
                // to cancelTag in onDestroy.
                OkGo.get("http://pharmacy-app.example/api/pharmacy/add")
                        .params("name",name)
                        .params("phone",phone)
                        .params("address",address)
                        .params("areaId",areaId)
                        .tag(this)
                        .cacheKey("pharmacyAddCachekey")           //配置当前请求的缓存key
                        .cacheMode(CacheMode.NO_CACHE)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(String s, okhttp3.Call call, okhttp3.Response response) {
                                // Any response body counts as success: it is logged, a toast is
                                // shown and the screen closes.
                                Log.e("s",s);
                                ToastUtil.showToast("添加成功");
                                HomepageShangjiaruzhuActivity.this.finish();
                            }

                            // 首次缓存回调时按请求成功处理
                            @Override
                            public void onCacheSuccess(String s, okhttp3.Call call) {
                                // onSuccess receives a null response here, which it never reads;
                                // the flag is set after the call, so later cache callbacks are
                                // ignored.
                                if (!isInitCache){
                                    onSuccess(s,call,null);
                                    isInitCache =true;
                                }
                            }
                        });
                break;
            case R.id.rl_return:
                finish();
                break;
            case R.id.rl_right:
                // Opens MessagePageActivity using the application context held by App.
                startActivity(new Intent(App.context, MessagePageActivity.class));
                break;
        }
    }

}
