/*
 * Binds views from the activity's layout to the activity's fields and routes some of their clicks
 * to its single onClick handler. inject looks up each view by id through the ButterKnife Finder,
 * casts it to the field's type and assigns it. Six views also get a click listener that forwards
 * to target.onClick: return, default sort, sales sort, the price sort container, search history
 * and the search field. reset sets back to null each of the 18 fields that inject assigns.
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

public class WaresGetListByMenuActivity$$ViewInjector
{
    /**
     * findRequiredView fails with an error that includes the description string when the id is not
     * found in source. A missing view therefore stops injection at that step, and the fields after
     * it stay unset.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.WaresGetListByMenuActivity target, Object source)
    {
        // This local is reused for each view that needs both a listener and a field, so the same
        // looked-up instance gets the listener and is then cast and stored.
        View view;
        (view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'")).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                // All forwarded clicks go to the one activity onClick, which tells them apart by
                // view id.
                target.onClick(v);
            }
        });
        // The cast happens after the listener is attached, so a view of the wrong type still gets
        // a listener before the cast fails.
        target.mTvReturn = ((TextView)view);
        target.mTextViewName = ((TextView)finder.findRequiredView(source, 2131364886, "field 'mTextViewName'"));
        target.mImInfo = ((ImageButton)finder.findRequiredView(source, 2131362912, "field 'mImInfo'"));
        target.mTvString = ((TextView)finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'"));
        target.mRelatiteSetBackground = ((RelativeLayout)finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'"));
        target.mActionBars = ((LinearLayout)finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'"));
        (view = finder.findRequiredView(source, R.id.btn_commoditygetListByMenu_default, "field 'mBtnCommoditygetListByMenuDefault' and method 'onClick'")).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        target.mBtnCommoditygetListByMenuDefault = ((Button)view);
        (view = finder.findRequiredView(source, R.id.btn_commoditygetListByMenu_sales, "field 'mBtnCommoditygetListByMenuSales' and method 'onClick'")).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        target.mBtnCommoditygetListByMenuSales = ((Button)view);
        // The price label is stored as a TextView, and no listener is attached to it. Price clicks
        // are taken by the surrounding container bound below.
        target.mBtnCommoditygetListByMenuPrice = ((TextView)finder.findRequiredView(source, R.id.btn_commoditygetListByMenu_price, "field 'mBtnCommoditygetListByMenuPrice'"));
        target.mIvCommodityGetlistbymenuUp = ((ImageView)finder.findRequiredView(source, R.id.iv_commodity_getlistbymenu_up, "field 'mIvCommodityGetlistbymenuUp'"));
        target.mIvCommodityGetlistbymenuDown = ((ImageView)finder.findRequiredView(source, R.id.iv_commodity_getlistbymenu_down, "field 'mIvCommodityGetlistbymenuDown'"));
        (view = finder.findRequiredView(source, R.id.Relative_commoditygetListByMenu_price, "field 'mRelativeCommoditygetListByMenuPrice' and method 'onClick'")).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        target.mRelativeCommoditygetListByMenuPrice = ((RelativeLayout)view);
        target.mRecyclerview = ((RecyclerView)finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerview'"));
        target.mTwinklingRefreshLayout = ((TwinklingRefreshLayout)finder.findRequiredView(source, R.id.twinklingrefreshLayout, "field 'mTwinklingRefreshLayout'"));
        target.mImgeNoData = ((ImageView)finder.findRequiredView(source, R.id.imge_no_data, "field 'mImgeNoData'"));
        (view = finder.findRequiredView(source, R.id.ll_searchhistory, "field 'llSearchhistory' and method 'onClick'")).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        target.llSearchhistory = ((LinearLayout)view);
        (view = finder.findRequiredView(source, R.id.edit_tv_search, "field 'editTvSearch' and method 'onClick'")).setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        // The search field is bound with a click listener rather than for text entry. A tap is
        // forwarded to onClick like the buttons.
        target.editTvSearch = ((EditText)view);
        target.ivMainmainsearchSearch = ((ImageView)finder.findRequiredView(source, R.id.iv_mainmainsearch_search, "field 'ivMainmainsearchSearch'"));
    }

    /**
     * ButterKnife.reset, called from the activity's onDestroy, reaches this method, so the
     * activity stops holding its views once it is destroyed. Listeners set in inject are not
     * removed here.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.WaresGetListByMenuActivity target)
    {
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
        target.llSearchhistory = null;
        target.editTvSearch = null;
        target.ivMainmainsearchSearch = null;
    }
}
