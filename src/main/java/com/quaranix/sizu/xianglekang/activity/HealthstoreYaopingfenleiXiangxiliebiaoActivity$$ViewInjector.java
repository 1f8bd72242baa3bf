/*
 * Binds this activity's view fields to views found in source by resource id, and routes clicks on
 * five of them (the return bar, the search icon and the three order buttons) to the activity's
 * onClick. inject must run before the activity reads any of these fields, and the activity reaches
 * it through ButterKnife.inject right after setContentView. Each description string names the
 * field, and the method where there is one, for the error findRequiredView reports when an id is
 * absent. reset sets the same fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HealthstoreYaopingfenleiXiangxiliebiaoActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HealthstoreYaopingfenleiXiangxiliebiaoActivity target, Object source) {
        target.mIvReturn = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
        target.mTvReturn = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
        // One local holds each clickable view, so a single lookup serves both the field cast and
        // the listener registration.
        View view;
        view = finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn' and method 'onClick'");
        target.mRlReturn = (android.widget.RelativeLayout) view;
        // The listener only forwards to target.onClick, which then switches on the view id; target
        // is final so the anonymous class can capture it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                target.onClick(v);
            }
        });
        target.mTvTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        view = finder.findRequiredView(source, R.id.iv_fenleixiangqing_search, "field 'mIvFenleixiangqingSearch' and method 'onClick'");
        target.mIvFenleixiangqingSearch = (android.widget.ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.bt_order_01, "field 'mBtOrder01' and method 'onClick'");
        target.mBtOrder01 = (android.widget.Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                target.onClick(v);
            }
        });
        target.mLinearOrder01 = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.linear_order_01, "field 'mLinearOrder01'");
        view = finder.findRequiredView(source, R.id.bt_order_02, "field 'mBtOrder02' and method 'onClick'");
        target.mBtOrder02 = (android.widget.Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                target.onClick(v);
            }
        });
        target.mLinearOrder02 = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.linear_order_02, "field 'mLinearOrder02'");
        view = finder.findRequiredView(source, R.id.bt_order_03, "field 'mBtOrder03' and method 'onClick'");
        target.mBtOrder03 = (android.widget.Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                target.onClick(v);
            }
        });
        target.mLinearOrder03 = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.linear_order_03, "field 'mLinearOrder03'");
        target.mRecyclerview = (android.support.v7.widget.RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'");
        target.mTwinklingRefreshLayout = (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
        // mTvNo is cast to ImageView, so the view with id tv_No in the layout must be an ImageView
        // or this line throws ClassCastException.
        target.mTvNo = (android.widget.ImageView) finder.findRequiredView(source, R.id.tv_No, "field 'mTvNo'");
    }

    /**
     * Clears every field that inject assigned, so the activity no longer holds these views
     * afterwards; the click listeners added in inject stay on the views.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.HealthstoreYaopingfenleiXiangxiliebiaoActivity target) {
        target.mIvReturn = null;
        target.mTvReturn = null;
        target.mRlReturn = null;
        target.mTvTitle = null;
        target.mIvFenleixiangqingSearch = null;
        target.mBtOrder01 = null;
        target.mLinearOrder01 = null;
        target.mBtOrder02 = null;
        target.mLinearOrder02 = null;
        target.mBtOrder03 = null;
        target.mLinearOrder03 = null;
        target.mRecyclerview = null;
        target.mTwinklingRefreshLayout = null;
        target.mTvNo = null;
    }

}
