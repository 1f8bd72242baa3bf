/*
 * Offers place suggestions as the user types: each text change clears the list and requests
 * suggestions for the current text within a fixed city. The activity itself listens for that
 * search, and onGetSuggestionResult turns each suggestion that has both a key and a point into an
 * MrPoiResult shown by PoiResultAdapter. A second search object is created with a listener that
 * only logs, and onDestroy destroys both. Order in onCreate matters: initView must set mEditText
 * and mRecyclerView before initData uses them.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.adapter.PoiResultAdapter;
import com.quaranix.sizu.xianglekang.bean.MrPoiResult;

import java.util.ArrayList;
import java.util.List;

public class SearchDetailActivity extends AppCompatActivity implements OnGetSuggestionResultListener {
    @InjectView(R.id.iv_return)
    ImageView ivReturn;
    @InjectView(R.id.tv_return)
    TextView tvReturn;
    @InjectView(R.id.rl_return)
    RelativeLayout rlReturn;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.edit_tv_search)
    EditText editTvSearch;
    @InjectView(R.id.iv_search)
    ImageView ivSearch;
    @InjectView(R.id.ll_searchhistory)
    LinearLayout llSearchhistory;
    @InjectView(R.id.lv_position_list)
    RecyclerView lvPositionList;

    private static final String TAG = "SearchDetailActivity";
    /**
     * initView looks this up by the same id as editTvSearch.
     */
    private EditText mEditText;
    private RecyclerView mRecyclerView;
    private SuggestionSearch mSuggestionSearch = null;
    private SuggestionSearch mPoiSearch = null;
    /**
     * Shared by the adapter and onGetSuggestionResult. It is cleared and refilled in place and
     * never reassigned after initData, so the adapter keeps seeing the current rows.
     */
    private List<MrPoiResult> mPoiResults;

    private PoiResultAdapter mPoiResultAdapter = null;
    /**
     * Hold the point of the last suggestion processed; each kept result also stores its own copy
     * of the values.
     */
    private double latitude;
    private double longitude;
    private String mSearchName;

    /**
     * Listener for mPoiSearch: it ignores null results and otherwise only logs them.
     */
    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult res) {
            if (res == null || res.getAllSuggestions() == null) {
                return;
            }
            Log.i(TAG, "onGetSuggestionResult: res==" + res.toString());
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_detail);
        ButterKnife.inject(this);
        initView();
        initData();
        initMapview();
    }

    private void initMapview() {

        new ArrayList<>();
        mPoiSearch =  SuggestionSearch.newInstance();
        mPoiSearch.setOnGetSuggestionResultListener(listener);
    }

    private void initView() {
        mEditText = (EditText) findViewById(R.id.edit_tv_search);
        mRecyclerView = (RecyclerView) findViewById(R.id.lv_position_list);

    }

    private void initData() {
        mPoiResults = new ArrayList<>();
        mPoiResultAdapter = new PoiResultAdapter(mPoiResults,this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mPoiResultAdapter);

        mSuggestionSearch = SuggestionSearch.newInstance();
        // Results for this search arrive in the activity's own onGetSuggestionResult.
        mSuggestionSearch.setOnGetSuggestionResultListener(this);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including one that empties the field, starts a new search with the
                // full current text.
                mSearchName = mEditText.getText().toString();
                excuteSuggestionSearch();
            }
        });
    }

    private void excuteSuggestionSearch() {
        // Cleared before the request, and the adapter is notified right away.
        mPoiResults.clear();
        mPoiResultAdapter.notifyDataSetChanged();
        // Results arrive asynchronously in onGetSuggestionResult, which clears the list again
        // before refilling it.
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(mSearchName).city("成都"));
    }


    @Override
    public void onGetSuggestionResult(SuggestionResult result) {
        // A null result or null suggestion list leaves the already cleared list empty.
        if (result == null || result.getAllSuggestions() == null){
            return;
        }
        mPoiResults.clear();
        for (SuggestionResult.SuggestionInfo info : result.getAllSuggestions()) {
            // Suggestions without a key or without a point are skipped. For example, if three
            // suggestions arrive and one has a null point, two rows appear.
            if (info.key != null) {
                MrPoiResult mrPoiResult = new MrPoiResult();
                mrPoiResult.setCity(info.city);
                LatLng pt = info.pt;
                if(pt != null) {
                    latitude = pt.latitude;
                    longitude = pt.longitude;
                    Log.e("latitude1", latitude + "");
                    Log.e("longitude1", longitude + "");
                    mrPoiResult.setName(info.key);
                    mrPoiResult.setLatitude(latitude);
                    mrPoiResult.setLongitude(longitude);
                    // The address is the city and district strings joined with no separator.
                    mrPoiResult.setAddress(info.city+info.district);
                    mPoiResults.add(mrPoiResult);
                }
            }
        }
        // The adapter is notified once after the loop, however many rows were added.
        mPoiResultAdapter.notifyDataSetChanged();
        Log.e("data:",mPoiResults.toString()+"");
    }

    @Override
    protected void onDestroy() {
        // Releases the suggestion searches before the activity is torn down.
        mSuggestionSearch.destroy();
        mPoiSearch.destroy();
        super.onDestroy();
    }
    /**
     * Both state hooks only call the superclass, so the results list and the last point are not
     * carried across recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * The injector binds this to clicks on the return row.
     */
    @OnClick(R.id.rl_return)
    public void onViewClicked() {
        finish();
    }
}
