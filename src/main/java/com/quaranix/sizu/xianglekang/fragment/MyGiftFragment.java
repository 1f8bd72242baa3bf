/*
 * Shows the user's owned gifts in a four-column grid, fetched by a token-carrying POST when the
 * view is built and again when the exchange screen returns. onCreateView binds views, initView
 * attaches the adapter, then initData sends the request. Code 200 shows the list with the new
 * data, and code 201 shows the no-data panel instead. Requests are tagged with the fragment so
 * onDestroyView can cancel them as the views are unbound.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.activity.ToExchangeGiftActivity;
import com.quaranix.sizu.xianglekang.adapter.MyGiftAdapter;
import com.quaranix.sizu.xianglekang.bean.My_GiftBean;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.zennora.utils.SPUtils;

public class MyGiftFragment extends Fragment {
    @InjectView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @InjectView(R.id.tv_exchange)
    TextView mTvExchange;
    @InjectView(R.id.linear_no_data)
    LinearLayout mLinearNoData;

    private List<My_GiftBean.DataBean.GiftBean> mList = new ArrayList<>();
    private MyGiftAdapter mAdapter;
    /**
     * Request code that lets onActivityResult tell the exchange screen's result apart from others.
     */
    private final int TOEXCHANGE = 1020;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_gift, null);
        // Binding must come before initView, which calls methods on mRecyclerView.
        ButterKnife.inject(this, view);
        initView();
        initData();
        return view;
    }


    private void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new MyGiftAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
    }


    private void initData() {
        // The token comes from shared preferences under the key "token" and is sent as a form
        // parameter.
        String token = (String) SPUtils.get(getContext(), "token", "");
        OkGo.post("http://shop.example/api/gift/getHasGifts")
                .tag(this)
                .params("token",token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        Log.e("MyGiftFragment: ",s);
                        My_GiftBean myGiftBean = new Gson().fromJson(s, My_GiftBean.class);
                        // Any code other than 200 or 201 leaves both views as they were.
                        if (myGiftBean.getCode() == 200) {
                            mLinearNoData.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            // The adapter takes the response list as its data, and
                            // notifyDataSetChanged redraws the grid from it.
                            mAdapter.setList(myGiftBean.getData());
                            mAdapter.notifyDataSetChanged();
                        } else if (myGiftBean.getCode() == 201) {
                            mLinearNoData.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        // Cancelling the requests tagged in initData keeps a late response from calling
        // setVisibility on fields that reset has just set to null.
        OkGo.getInstance().cancelTag(this);
    }

    @OnClick(R.id.tv_exchange)
    public void onClick() {
        startActivityForResult(new Intent(getContext(), ToExchangeGiftActivity.class), TOEXCHANGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so the list reloads whether or not an exchange took
        // place.
        if (requestCode == TOEXCHANGE) {
            initData();
        }
    }
}
