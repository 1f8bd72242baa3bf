/*
 * Connects the views of the shop layout to MyShopActivity's fields and routes their clicks back to
 * the activity. inject runs once the content view exists, and finds each view by id. It stores
 * each view in its matching field, and for eight of them adds a listener that calls
 * target.onClick. reset later clears the same 22 fields. The two methods must name the same
 * fields, so adding a binding means editing both.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyShopActivity$$ViewInjector {
    /**
     * Each view is looked up on source, which for an activity is the activity itself. The view is
     * cast to the field's declared type, so a layout element of another type fails here with a
     * ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final MyShopActivity target, Object source) {
        // Reused for every clickable view, so the same found instance both fills the field and
        // gets the listener.
        View view;
        // The quoted description is what ButterKnife puts in its exception when the id is missing
        // from the layout, so a required view that is absent stops injection immediately.
        view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // Each listener forwards to the single MyShopActivity.onClick, which tells the views apart
        // by view.getId(). The anonymous class holds the final target, so the listener keeps the
        // activity referenced as long as the view lives.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        // Views without a click binding are cast and stored in one step with no listener.
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
        view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onClick'");
        target.mImInfo = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.Relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mShopIamge = (ImageView) finder.findRequiredView(source, R.id.shop_iamge, "field 'mShopIamge'");
        target.mShopTvName = (TextView) finder.findRequiredView(source, R.id.shop_tv_name, "field 'mShopTvName'");
        // The five level icons are bound one by one here, and the activity later gathers them into
        // a list in this 01 to 05 order.
        target.mShopIamgeLevel01 = (ImageView) finder.findRequiredView(source, R.id.shop_iamge_level_01, "field 'mShopIamgeLevel01'");
        target.mShopIamgeLevel02 = (ImageView) finder.findRequiredView(source, R.id.shop_iamge_level_02, "field 'mShopIamgeLevel02'");
        target.mShopIamgeLevel03 = (ImageView) finder.findRequiredView(source, R.id.shop_iamge_level_03, "field 'mShopIamgeLevel03'");
        target.mShopIamgeLevel04 = (ImageView) finder.findRequiredView(source, R.id.shop_iamge_level_04, "field 'mShopIamgeLevel04'");
        target.mShopIamgeLevel05 = (ImageView) finder.findRequiredView(source, R.id.shop_iamge_level_05, "field 'mShopIamgeLevel05'");
        target.mShopTvScore01 = (TextView) finder.findRequiredView(source, R.id.shop_tv_score_01, "field 'mShopTvScore01'");
        target.mShopTvTotle = (TextView) finder.findRequiredView(source, R.id.shop_tv_totle, "field 'mShopTvTotle'");
        target.mShopTvViews = (TextView) finder.findRequiredView(source, R.id.shop_tv_views, "field 'mShopTvViews'");
        target.mShopTvOrders = (TextView) finder.findRequiredView(source, R.id.shop_tv_orders, "field 'mShopTvOrders'");
        // The six myshop tiles are bound out of numeric order, following the order of the
        // activity's annotations, and each gets the same forwarding listener.
        view = finder.findRequiredView(source, R.id.myshop_02, "field 'mMyshop02' and method 'onClick'");
        target.mMyshop02 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.myshop_03, "field 'mMyshop03' and method 'onClick'");
        target.mMyshop03 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.myshop_01, "field 'mMyshop01' and method 'onClick'");
        target.mMyshop01 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.myshop_05, "field 'mMyshop05' and method 'onClick'");
        target.mMyshop05 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.myshop_06, "field 'mMyshop06' and method 'onClick'");
        target.mMyshop06 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
        view = finder.findRequiredView(source, R.id.myshop_04, "field 'mMyshop04' and method 'onClick'");
        target.mMyshop04 = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.onClick(v);
                    }
                });
    }

    /**
     * Nulls every injected field, so the activity no longer points at its views. It does not
     * remove the click listeners, which stay on the views themselves.
     */
    public static void reset(MyShopActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mShopIamge = null;
        target.mShopTvName = null;
        target.mShopIamgeLevel01 = null;
        target.mShopIamgeLevel02 = null;
        target.mShopIamgeLevel03 = null;
        target.mShopIamgeLevel04 = null;
        target.mShopIamgeLevel05 = null;
        target.mShopTvScore01 = null;
        target.mShopTvTotle = null;
        target.mShopTvViews = null;
        target.mShopTvOrders = null;
        target.mMyshop02 = null;
        target.mMyshop03 = null;
        target.mMyshop01 = null;
        target.mMyshop05 = null;
        target.mMyshop06 = null;
        target.mMyshop04 = null;
    }
}
