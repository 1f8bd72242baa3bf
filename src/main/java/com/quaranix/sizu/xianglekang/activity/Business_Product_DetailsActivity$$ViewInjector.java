/*
 * Binds the product-details activity's views to its fields and routes their clicks to its single
 * click handler. inject looks up each view by resource id in source through the ButterKnife
 * finder, casts it to the field's declared type and stores it on target. Six of those views
 * (collect, add, buy-now, consult, return and share) also get a listener that passes the clicked
 * view to target.onClick, which tells them apart by id. reset later clears every field that inject
 * assigned, so it belongs after inject, and the activity must not touch those views afterwards.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.widget.verticalslide.DragLayout;

public class Business_Product_DetailsActivity$$ViewInjector {
    /**
     * Assigns the fields in a fixed order; findRequiredView throws when an id is absent from
     * source, using the quoted description in its error, so a missing view stops injection there
     * and leaves every later field unassigned.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity target, Object source) {
        // Reused for each clickable view so the same reference can be both cast into its field and
        // given a listener.
        View view;
        target.mFirst = (FrameLayout) finder.findRequiredView(source, R.id.first, "field 'mFirst'");
        target.mSecond = (FrameLayout) finder.findRequiredView(source, R.id.second, "field 'mSecond'");
        target.mImageShoucang = (ImageView) finder.findRequiredView(source, R.id.image_shoucang, "field 'mImageShoucang'");
        view = finder.findRequiredView(source, R.id.linear_shoucang, "field 'mLinearShoucang' and method 'onClick'");
        target.mLinearShoucang = (LinearLayout) view;
        // Each listener forwards to the activity's one onClick; the handler, not the listener,
        // decides what happens by checking the view id.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.add_commodity, "field 'mAddCommodity' and method 'onClick'");
        target.mAddCommodity = (LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.relativ_immediately, "field 'mRelativImmediately' and method 'onClick'");
        target.mRelativImmediately = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.linaer_informations, "field 'mLinaerInformation' and method 'onClick'");
        target.mLinaerInformation = (LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        // The drag container is only stored here; the activity attaches its page-change listener
        // once product data arrives.
        target.mDraglayout = (DragLayout) finder.findRequiredView(source, R.id.draglayout, "field 'mDraglayout'");
        target.mTvShoucang = (TextView) finder.findRequiredView(source, R.id.tv_shoucang, "field 'mTvShoucang'");
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
        target.rlReturn = (LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.ivRight = (ImageView) finder.findRequiredView(source, R.id.iv_right, "field 'ivRight'");
        target.tvRight = (TextView) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
        target.rlRight = (LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                });
        // The buy button only gets a field, with no listener, so the activity can change its text
        // while taps are handled by the surrounding buy-now layout.
        target.btnBuy = (Button) finder.findRequiredView(source, R.id.btn_buy, "field 'btnBuy'");
    }

    /**
     * Nulls exactly the fifteen fields that inject assigns, releasing the view references;
     * listeners already set on those views are not removed here.
     */
    public static void reset(
            com.quaranix.sizu.xianglekang.activity.Business_Product_DetailsActivity target
    ) {
        target.mFirst = null;
        target.mSecond = null;
        target.mImageShoucang = null;
        target.mLinearShoucang = null;
        target.mAddCommodity = null;
        target.mRelativImmediately = null;
        target.mLinaerInformation = null;
        target.mDraglayout = null;
        target.mTvShoucang = null;
        target.rlReturn = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.btnBuy = null;
    }
}
