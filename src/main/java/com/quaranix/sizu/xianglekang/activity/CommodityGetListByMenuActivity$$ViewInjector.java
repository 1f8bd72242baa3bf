/*
 * Binds the views of CommodityGetListByMenuActivity's layout to its fields and routes clicks on
 * five of them (back, default sort, sales sort, price area, search box) to the activity's single
 * onClick handler. inject must run only after the content view exists, which is why the activity
 * calls ButterKnife.inject right after setContentView. reset later nulls the same fields. Each
 * lookup goes through findRequiredView, whose description string names the field and method in the
 * error ButterKnife raises when an id is missing from the layout.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class CommodityGetListByMenuActivity$$ViewInjector {
    /**
     * source is the object the ids are looked up in, here the activity itself. The local view is
     * reused for each view that needs both a field assignment and a click listener.
     */
    public static void inject(ButterKnife.Finder finder, final CommodityGetListByMenuActivity target, Object source) {
        View view;
        // iv_back is cast to TextView, so the layout must declare it as a TextView or a subclass,
        // or the cast throws ClassCastException.
        view = finder.findRequiredView(source, R.id.iv_back, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // The listener only forwards the clicked view; the activity's onClick tells the five
        // sources apart by view id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relati_set_background, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        // The default and sales buttons share the same forwarding listener, so their sort logic
        // lives entirely in the activity's switch.
        view = finder.findRequiredView(source, R.id.btn_commoditygetListByMenu_default, "field 'mBtnCommoditygetListByMenuDefault' and method 'onClick'");
        target.mBtnCommoditygetListByMenuDefault = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_commoditygetListByMenu_sales, "field 'mBtnCommoditygetListByMenuSales' and method 'onClick'");
        target.mBtnCommoditygetListByMenuSales = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // The price label gets no listener of its own; taps on the price area reach onClick
        // through the enclosing RelativeLayout bound below.
        target.mBtnCommoditygetListByMenuPrice = (TextView) finder.findRequiredView(source, R.id.btn_commoditygetListByMenu_price, "field 'mBtnCommoditygetListByMenuPrice'");
        target.mIvCommodityGetlistbymenuUp = (ImageView) finder.findRequiredView(source, R.id.iv_commodity_getlistbymenu_up, "field 'mIvCommodityGetlistbymenuUp'");
        target.mIvCommodityGetlistbymenuDown = (ImageView) finder.findRequiredView(source, R.id.iv_commodity_getlistbymenu_down, "field 'mIvCommodityGetlistbymenuDown'");
        view = finder.findRequiredView(source, R.id.Relative_commoditygetListByMenu_price, "field 'mRelativeCommoditygetListByMenuPrice' and method 'onClick'");
        target.mRelativeCommoditygetListByMenuPrice = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        target.mRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'");
        target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.twinklingrefreshLayout, "field 'mTwinklingRefreshLayout'");
        target.mImgeNoData = (ImageView) finder.findRequiredView(source, R.id.imge_no_data, "field 'mImgeNoData'");
        // The search EditText gets a click listener like a button, and the activity opens a
        // separate search screen from it.
        view = finder.findRequiredView(source, R.id.edit_tv_search, "field 'editTvSearch' and method 'onClick'");
        target.editTvSearch = (EditText) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        target.ivMainmainsearchSearch = (ImageView) finder.findRequiredView(source, R.id.iv_mainmainsearch_search, "field 'ivMainmainsearchSearch'");
        target.llSearchhistory = (LinearLayout) finder.findRequiredView(source, R.id.ll_searchhistory, "field 'llSearchhistory'");
        target.tuiJianRv = (RecyclerView) finder.findRequiredView(source, R.id.tuijianRv, "field 'tuiJianRv'");
    }

    /**
     * Nulls every field that inject assigned, so the activity drops its view references. The click
     * listeners stay attached to the views themselves.
     */
    public static void reset(CommodityGetListByMenuActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.mBtnCommoditygetListByMenuDefault = null;
        target.mBtnCommoditygetListByMenuSales = null;
        target.mBtnCommoditygetListByMenuPrice = null;
        target.mIvCommodityGetlistbymenuUp = null;
        target.mIvCommodityGetlistbymenuDown = null;
        target.mRelativeCommoditygetListByMenuPrice = null;
        target.mRecyclerview = null;
        target.mTwinklingRefreshLayout = null;
        target.mImgeNoData = null;
        target.editTvSearch = null;
        target.ivMainmainsearchSearch = null;
        target.llSearchhistory = null;
        target.tuiJianRv = null;
    }
}
