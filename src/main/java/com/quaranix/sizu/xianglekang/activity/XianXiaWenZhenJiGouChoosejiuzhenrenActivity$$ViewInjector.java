/*
 * Binds the activity's views by resource id and wires their clicks, then drops those references on
 * teardown. inject looks up each required view from source through the finder, casts it to the
 * field's declared type and stores it on the target. Three of them (the return bar, the right bar
 * and the start button) also get a listener that forwards the click to target.onClick, which tells
 * them apart by view id. reset nulls the same eleven fields, so inject must run before any of them
 * is read.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class XianXiaWenZhenJiGouChoosejiuzhenrenActivity$$ViewInjector {
    /**
     * Fills all eleven view fields of target; each lookup passes a text naming the field, and the
     * method when a click is wired, for the finder to report if that id cannot be found.
     */
    public static void inject(ButterKnife.Finder finder, final XianXiaWenZhenJiGouChoosejiuzhenrenActivity target, Object source) {
        target.mIvReturn = (ImageView) finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
        target.mTvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
        // The found view is kept in a local so the same instance can be stored in the field and
        // also given the click listener below; view is reused the same way twice more.
        View view = finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn' and method 'onClick'");
        target.mRlReturn = (LinearLayout) view;
        // Each wired listener calls the activity's single onClick, so the three clickable views
        // share one handler.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        target.mTvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mIvRight = (ImageView) finder.findRequiredView(source, R.id.iv_right, "field 'mIvRight'");
        target.mTvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'mTvRight'");
        view = finder.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onClick'");
        target.mRlRight = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
        // The layout id recyclerview03 is bound to mRecyclerview; the id and the field name
        // differ, so renaming either needs care.
        target.mRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'");
        target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
        target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
        view = finder.findRequiredView(source, R.id.btn_xuanzejiuzhenren_start, "field 'mBtnXuanzejiuzhenrenStart' and method 'onClick'");
        target.mBtnXuanzejiuzhenrenStart = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        target.onClick(v);
                    }
                });
    }

    /**
     * Clears every reference set by inject, so the destroyed activity no longer holds its views;
     * any access after this sees null.
     */
    public static void reset(XianXiaWenZhenJiGouChoosejiuzhenrenActivity target) {
        target.mIvReturn = null;
        target.mTvReturn = null;
        target.mRlReturn = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.mTvRight = null;
        target.mRlRight = null;
        target.mRecyclerview = null;
        target.mTwinklingRefreshLayout = null;
        target.mTvNo = null;
        target.mBtnXuanzejiuzhenrenStart = null;
    }
}
