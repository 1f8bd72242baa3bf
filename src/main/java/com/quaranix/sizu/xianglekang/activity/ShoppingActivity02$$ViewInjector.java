/*
 * Binds the views of ShoppingActivity02 to its fields, routes their clicks to its onClick, and
 * later clears those fields again. inject looks up each view by id through the ButterKnife finder
 * as a required view and casts it to the field's type. For four of the views it also attaches a
 * listener that forwards the click to target.onClick. reset nulls the same sixteen fields that
 * inject assigns, so it belongs after inject, once the views are no longer needed.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class ShoppingActivity02$$ViewInjector {
    /**
     * The description string names the field and method being bound, and the finder uses it to
     * describe the binding when a required view is missing. If the layout holds a view of another
     * type at that id, the cast fails with ClassCastException. The local view variable is reused
     * for each view that also gets a listener.
     */
    public static void inject(final ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.ShoppingActivity02 target, Object source) {
        View view;
        // Some views are found by a numeric id literal rather than an R.id constant, but the field
        // and the listener are bound in the same way.
        view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        // Every forwarding listener calls the same target.onClick, which tells the
                        // views apart by their id.
                        target.onClick(v);
                    }
                });
        target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
        view = finder.findRequiredView(source, 2131362912, "field 'mImInfo' and method 'onClick'");
        target.mImInfo = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.twink_recyclerview, "field 'mRecyclerview'");
        target.mRecyclerview_01 = (RecyclerView) finder.findRequiredView(source, R.id.twink_recyclerview_01, "field 'mRecyclerview_01'");
        target.mTfhRefreshlayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.tfh_refreshlayout, "field 'mTfhRefreshlayout'");
        target.mEmptyImgv = (ImageView) finder.findRequiredView(source, R.id.empty_imgv, "field 'mEmptyImgv'");
        target.mCheckallBtn = (CheckBox) finder.findRequiredView(source, R.id.checkall_btn, "field 'mCheckallBtn'");
        target.mTvAll = (TextView) finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll'");
        target.mTvTotal = (TextView) finder.findRequiredView(source, R.id.tv_Total, "field 'mTvTotal'");
        target.mTvCutfee = (TextView) finder.findRequiredView(source, R.id.tv_cutfee, "field 'mTvCutfee'");
        target.mTvYunfeis = (TextView) finder.findRequiredView(source, R.id.tv_yunfeis, "field 'mTvYunfeis'");
        view = finder.findRequiredView(source, R.id.buy_btn, "field 'mBuyBtn' and method 'onClick'");
        target.mBuyBtn = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.mLinearVisibi = (LinearLayout) finder.findRequiredView(source, R.id.linear_visibi, "field 'mLinearVisibi'");
        view = finder.findRequiredView(source, R.id.ImageView_checkall_btn, "field 'mImageViewCheckallBtn' and method 'onClick'");
        target.mImageViewCheckallBtn = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
    }

    /**
     * Only the field references are dropped, so the target no longer holds its views; the click
     * listeners that inject set on those views are left in place.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.ShoppingActivity02 target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRecyclerview = null;
        target.mRecyclerview_01 = null;
        target.mTfhRefreshlayout = null;
        target.mEmptyImgv = null;
        target.mCheckallBtn = null;
        target.mTvAll = null;
        target.mTvTotal = null;
        target.mTvCutfee = null;
        target.mTvYunfeis = null;
        target.mBuyBtn = null;
        target.mLinearVisibi = null;
        target.mImageViewCheckallBtn = null;
    }
}
