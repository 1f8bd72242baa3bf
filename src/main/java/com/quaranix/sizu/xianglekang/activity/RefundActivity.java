/*
 * Sets up the refund screen. onCreate inflates activity_refund, binds the annotated view fields
 * with ButterKnife.inject, and then calls initView. initView gives the RecyclerView a vertical
 * LinearLayoutManager with auto-measure on and turns off its nested scrolling; it sets no adapter.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class RefundActivity extends AppCompatActivity {
    @InjectView(R.id.recyclerview03)
    RecyclerView mRecyclerview03;
    @InjectView(R.id.refreshLayout)
    TwinklingRefreshLayout mRefreshLayout;


    @InjectView(R.id.tv_return)
    TextView mTvReturn;
    @InjectView(R.id.TextView_Name)
    TextView mTextViewName;
    @InjectView(R.id.im_info)
    ImageButton mImInfo;
    @InjectView(R.id.tv_string)
    TextView mTvString;
    @InjectView(R.id.Relatite_setBackground)
    RelativeLayout mRelatiteSetBackground;
    @InjectView(R.id.action_bars)
    LinearLayout mActionBars;
    @InjectView(R.id.tv_no)
    ImageView mTvNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);

        // Must follow setContentView, because the views are looked up in the inflated layout. It
        // must also precede initView, which reads mRecyclerview03.
        ButterKnife.inject(this);
        initView();
    }



    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);  //直接写this以表示给这个类传一个context
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);    //垂直滚动
        // Auto-measure lets the list size itself to its content. With nested scrolling off, the
        // RecyclerView does not pass its scrolling to a nested-scrolling parent.
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerview03.setNestedScrollingEnabled(false);
        mRecyclerview03.setLayoutManager(layoutManager);    //设置RecyclerView的布局方式
    }

}
