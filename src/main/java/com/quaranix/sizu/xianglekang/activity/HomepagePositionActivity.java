/*
 * Lets the user pick a city and hands the choice back to the caller through the activity result.
 * initView reads the "LocationCode" extra, connects the side bar, list, search box and title, then
 * builds the list. The provinces array becomes models keyed by the first pinyin letter, sorted by
 * pinyin and shown under a header with a three-column grid of cities. Choosing a list row or a
 * header city finishes with result code 2 and a "city" extra. Typing filters the list. Choices and
 * location results are written through SPUtils under keys such as "Province", "CitysAddress" and
 * "Locations", and the two location methods finish with result code 3.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.MapView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.HomepagePositionAdapter;
import com.quaranix.sizu.xianglekang.baidu.MyLocationListenner;
import com.quaranix.sizu.xianglekang.base.BaseActivity;
import com.quaranix.sizu.xianglekang.location.CitySortModel;
import com.quaranix.sizu.xianglekang.location.EditTextWithDel;
import com.quaranix.sizu.xianglekang.location.PinyinComparator;
import com.quaranix.sizu.xianglekang.location.PinyinUtils;
import com.quaranix.sizu.xianglekang.location.SideBar;
import com.quaranix.sizu.xianglekang.location.SortAdapter;
import com.quaranix.sizu.xianglekang.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.zennora.utils.SPUtils;

/**
 * 地址
 */

public class HomepagePositionActivity extends BaseActivity {

    public final int LOCATION = 10;
    @InjectView(R.id.et_search)
    EditTextWithDel mEtCityName;

    @InjectView(R.id.country_lvcountry)
    ListView sortListView;
    @InjectView(R.id.dialog)
    TextView dialog;
    @InjectView(R.id.sidrbar)
    SideBar sideBar;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.relatite_set_background)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.textView_name)
    TextView mTextViewName;
    @InjectView(R.id.tv_title)
    TextView mTvTitle;
    @InjectView(R.id.btn_homepage_position_search)
    Button btnHomepagePositionSearch;
    private SortAdapter adapter;
    private List<CitySortModel> SourceDateList;
    /**
     * Comes from the "LocationCode" extra, 0 when absent; the value 3 makes both the return view
     * and Back set result code 2 before closing.
     */
    private int mLocationCode;
    /**
     * Each location method replaces this listener, and its callback destroys it after the first
     * report.
     */
    private MyLocationListenner mMyLocationListenner;
    private String mMProvince;


    @Override
    public void setCountlayout() {
        // The layout must be set before ButterKnife.inject, or the injected fields would find no
        // views.
        setContentView(R.layout.activity_homepage_position);
        ButterKnife.inject(this);
    }

    @Override
    public void AfterViewLogic() {

    }


    @Override
    public void initView() {

        mTextViewName.setText("请选择城市");
        mImInfo.setVisibility(View.GONE);
        Intent intent = getIntent();
        mLocationCode = intent.getIntExtra("LocationCode", 0);
        // The side-bar listener added in initEvents reads adapter, which is only assigned in
        // setAdapter; this works because the listener runs on touch, after initView has returned.
        initDatas();
        initEvents();
        setAdapter();



    }

    /**
     * filledData also pushes the sorted index letters to the side bar. The header is added before
     * setAdapter, which ListView on older platform versions requires, and it takes list row 0, so
     * list rows are one higher than adapter positions.
     */
    private void setAdapter() {
        SourceDateList = filledData(getResources().getStringArray(R.array.provinces));
        Collections.sort(SourceDateList, new PinyinComparator());
        adapter = new SortAdapter(this, SourceDateList);
        sortListView.addHeaderView(initHeadView());
        sortListView.setAdapter(adapter);

    }

    private void initEvents() {
        if (sideBar != null) {

            sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

                @Override
                public void onTouchingLetterChanged(String s) {
                    // A result of -1 means no entry starts with that letter. For example, if the
                    // first "B" entry is at adapter position 2, list row 3 is selected, because
                    // the header is row 0.
                    int position = adapter.getPositionForSection(s.charAt(0));
                    if (position != -1) {
                        sortListView.setSelection(position + 1);
                    }

                }
            });
        }



        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {


                // Shifts the list row to an adapter position; a tap on the header gives -1 and is
                // ignored.
                position = position - 1;
                if (position < 0) {
                    return;
                }
                ToastUtil.showToast(((CitySortModel) adapter.getItem(position)).getName());

                Intent intent = new Intent();

                // The name is taken from the adapter's current items, so after filtering the
                // position refers to the filtered list.
                intent.putExtra("city", ((CitySortModel) adapter.getItem(position)).getName());
                setResult(2, intent);
                finish();
            }
        });


        mEtCityName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so clearing the box restores the full list.
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        mTextViewName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the title, including the setText calls in the location callbacks,
                // is saved under "Locations".
                SPUtils.put(HomepagePositionActivity.this, "Locations", s);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initDatas() {
        // Lets the side bar show the touched letter in the dialog view; skipped when either view
        // is absent.
        if (sideBar != null && dialog != null) {

            sideBar.setTextView(dialog);
        }
    }

    /**
     * Builds the list header. With a grid of 3 columns, 7 cities would fill 3 rows: 3, 3 and 1.
     */
    private View initHeadView() {

        View customLayout = getLayoutInflater().inflate(R.layout.headview, null);
        RecyclerView item_city = (RecyclerView) customLayout.findViewById(R.id.item_recyclerview);
        Button btnCity = (Button) customLayout.findViewById(R.id.btn_city_name);


        String[] country = getResources().getStringArray(R.array.city);
        ArrayList<String> cities = new ArrayList<>();
        for (int i = 0; i < country.length; i++) {
            cities.add(country[i]);
        }

        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(GridLayoutManager.VERTICAL);//设置方向
        manager.setAutoMeasureEnabled(true); //设置Item的大小 wrap_contnet
        item_city.setNestedScrollingEnabled(false);//让recyclerview嵌入scrollview中可以显示完整的
        item_city.setLayoutManager(manager);
        HomepagePositionAdapter adapter = new HomepagePositionAdapter(cities);
        item_city.setAdapter(adapter);
        // Only a click on a child with id tv_city acts. It saves the city as "CitysAddress", shows
        // a toast and finishes with result code 2 and the city in "city".
        item_city.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String citycity = (String) adapter.getItem(position);
                int viewId = view.getId();
                if (viewId == R.id.tv_city) {
                    SPUtils.put(HomepagePositionActivity.this, "CitysAddress", citycity);
                    Toast.makeText(HomepagePositionActivity.this, "切换到" + citycity, Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent();
                    intent1.putExtra("city",citycity);
                    setResult(2, intent1);
                    finish();
                }

            }
        });


        return customLayout;
    }

    /**
     * Starts a location request through MyLocationListenner; the callback writes the result into
     * both the given button and the title.
     */
    private void setLocations(final Button btn_city_name) {    //要用final修饰这个变量
        mMyLocationListenner = new MyLocationListenner(this, new MapView(this), false, true, new MyLocationListenner.LocationListener() {
            @Override
            public void setLocations(BDLocation bdLocation, int i1) {
                String position = bdLocation.getProvince();
                String city = bdLocation.getCity();
                String addrStr = bdLocation.getAddrStr();
                // Only a fix with a province updates the views, stores the city under "Province"
                // and "CitysAddress" and the address under "addrStr", then finishes with result
                // code 3. The result intent carries no extras, so the caller has to read the
                // stored values.
                if (position != null) {
                    btn_city_name.setText(city);
                    mTextViewName.setText(city);
                    SPUtils.put(HomepagePositionActivity.this, "Province", city);
                    ToastUtil.showToast("定位成功当前位置:" + position + city);
                    SPUtils.put(HomepagePositionActivity.this, "addrStr", addrStr);
                    SPUtils.put(HomepagePositionActivity.this, "CitysAddress", city);
                    Intent intent = new Intent();
                    setResult(3, intent);
                    finish();
                }
                Log.i("定位成功当前位置", "setLocations: " + addrStr);
                Log.i("定位", "setLocations: " + i1);
                // Runs whether or not a province came back, so the listener is released after its
                // first report either way.
                mMyLocationListenner.onDestroy();
            }
        });
        mMyLocationListenner.setLocationClient(5000);

    }

    /**
     * Same request and result handling as setLocations, but only the title is updated.
     */
    public void setLocationsRefresh() {
        mMyLocationListenner = new MyLocationListenner(this, new MapView(this), false, true, new MyLocationListenner.LocationListener() {
            @Override
            public void setLocations(BDLocation bdLocation, int i1) {
                String position = bdLocation.getProvince();
                String city = bdLocation.getCity();
                String addrStr = bdLocation.getAddrStr();
                if (position != null) {
                    mTextViewName.setText(city);
                    SPUtils.put(HomepagePositionActivity.this, "Province", city);
                    ToastUtil.showToast("定位成功当前位置:" + position + city);
                    SPUtils.put(HomepagePositionActivity.this, "addrStr", addrStr);
                    SPUtils.put(HomepagePositionActivity.this, "CitysAddress", city);
                    Intent intent = new Intent();
                    setResult(3, intent);
                    finish();
                }
                Log.i("定位成功当前位置", "setLocations: " + addrStr);
                Log.i("定位", "setLocations: " + i1);
                mMyLocationListenner.onDestroy();
            }
        });
        mMyLocationListenner.setLocationClient(5000);

    }


    /**
     * Rebuilds the visible list from SourceDateList. A name matches if its uppercased form
     * contains the uppercased filter, if the name contains the filter as typed, or if its pinyin
     * starts with the uppercased filter. For example, "京" matches 北京市 through the name, and
     * "CHONG" matches 重庆市 through the fixed uppercase form.
     */
    private void filterData(String filterStr) {
        List<CitySortModel> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // An empty filter reuses the source list itself, so the sort below reorders
            // SourceDateList in place; it is already sorted, so the order stays the same.
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (CitySortModel sortModel : SourceDateList) {
                String name = sortModel.getName();
                String upperName;
                // 重庆市按 CHONGQINGSHI 匹配（多音字）
                if (name.equals("重庆市")) {
                    upperName = "CHONGQINGSHI";
                } else {
                    upperName = name.toUpperCase();
                }
                if (upperName.indexOf(filterStr.toString().toUpperCase()) != -1 || name.indexOf(filterStr) != -1 || PinyinUtils.getPingYin(name).toUpperCase().startsWith(filterStr.toString().toUpperCase())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        Collections.sort(filterDateList, new PinyinComparator());
        adapter.updateListView(filterDateList);
    }

    /**
     * Turns each name into a model whose sort letter is the first pinyin letter, uppercased.
     * Letters outside A to Z leave the sort letter unset and stay out of the index. The distinct
     * letters are sorted and given to the side bar, so sideBar must already be injected. For
     * example, 北京市 and 重庆市 give the index [B, C].
     */
    private List<CitySortModel> filledData(String[] date) {
        List<CitySortModel> mSortList = new ArrayList<>();
        ArrayList<String> indexString = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            CitySortModel sortModel = new CitySortModel();
            sortModel.setName(date[i]);
            String pingyin;
            if (date[i].equals("重庆市")) {
                pingyin = "C";
            } else {
                // Assumes getPingYin returns a non-empty string; substring(0, 1) on an empty one
                // throws StringIndexOutOfBoundsException.
                pingyin = PinyinUtils.getPingYin(date[i]).substring(0, 1).toUpperCase();
            }
            if (pingyin.matches("[A-Z]")) {
                sortModel.setSortLetters(pingyin.toUpperCase());
                if (!indexString.contains(pingyin)) {
                    indexString.add(pingyin);
                }
            }
            mSortList.add(sortModel);
        }
        Collections.sort(indexString);
        sideBar.setIndexText(indexString);
        return mSortList;
    }

    @OnClick({R.id.tv_return, R.id.btn_homepage_position_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_return:

                // Without code 3 no result is set here, so the caller gets whatever result was set
                // earlier, or none.
                if (mLocationCode == 3){

                    setResult(2,new Intent());

                }
                finish();
                break;
            case R.id.btn_homepage_position_search:
                // Turns the search box off and straight back on; no filtering happens here,
                // because filterData runs only from the text watcher.
                mEtCityName.setEnabled(false);
                mEtCityName.setEnabled(true);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stores the trimmed title as "Province", unless it is the placeholder, before closing.
        // The event is still passed to super after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            String provinces = mTextViewName.getText().toString().trim();
            // Same result rule as the return view in onClick.
            if (mLocationCode ==3){
                setResult(2,new Intent());
            }
            if (!provinces.equals("请选择城市")) {
                SPUtils.put(this, "Province", provinces);
            }

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

}
