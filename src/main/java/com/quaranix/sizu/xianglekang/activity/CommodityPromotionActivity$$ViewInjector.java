/*
 * Binds the views of CommodityPromotionActivity. inject looks up each required view in source
 * through the ButterKnife Finder, casts it to the field's declared type and stores it on the
 * target. For seven of the views it also attaches a click listener that passes the click to
 * target.onClick, where the activity switches on the view id. reset undoes only the field half,
 * setting the same eighteen fields back to null. inject must run after the activity's content view
 * is set, because every lookup is required.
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

public class CommodityPromotionActivity$$ViewInjector
{
    /**
     * Each findRequiredView call takes the source to search, a resource id and a description. The
     * description names the field, and the method where one is bound, so a missing view fails with
     * a message saying which binding broke. The cast after each lookup throws ClassCastException
     * if the layout holds a different widget type under that id. target is final because the
     * anonymous listeners below capture it.
     */
    public static void inject(ButterKnife.Finder finder, final CommodityPromotionActivity target, Object source)
    {
        // view is reused for every binding that also needs a listener, so each found view is
        // assigned and wired before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // All seven listeners in this method forward to the same target.onClick, so click routing
        // lives in the activity's switch on view.getId(); an id with no case there is ignored.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(View view)
                    {
                        target.onClick(view);
                    }

                });
        target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source,
                2131361925, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars,
                "field 'mActionBars'");
        view = finder.findRequiredView(source, R.id.btn_commoditygetListByMenu_default,
                "field 'mBtnCommoditygetListByMenuDefault' and method 'onClick'");
        target.mBtnCommoditygetListByMenuDefault = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(View view)
                    {
                        target.onClick(view);
                    }

                });
        view = finder.findRequiredView(source, R.id.btn_commoditygetListByMenu_sales,
                "field 'mBtnCommoditygetListByMenuSales' and method 'onClick'");
        target.mBtnCommoditygetListByMenuSales = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(View view)
                    {
                        target.onClick(view);
                    }

                });
        view = finder.findRequiredView(source, R.id.btn_commoditygetListByMenu_price,
                "field 'mBtnCommoditygetListByMenuPrice' and method 'onClick'");
        // The price control is cast to TextView while the default and sales controls are cast to
        // Button; each cast has to match the type the activity declares for that field.
        target.mBtnCommoditygetListByMenuPrice = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(View view)
                    {
                        target.onClick(view);
                    }

                });
        target.mIvCommodityGetlistbymenuUp = (ImageView) finder.findRequiredView(source,
                R.id.iv_commodity_getlistbymenu_up, "field 'mIvCommodityGetlistbymenuUp'");
        target.mIvCommodityGetlistbymenuDown = (ImageView) finder.findRequiredView(source,
                R.id.iv_commodity_getlistbymenu_down, "field 'mIvCommodityGetlistbymenuDown'");
        view = finder.findRequiredView(source, R.id.Relative_commoditygetListByMenu_price,
                "field 'mRelativeCommoditygetListByMenuPrice' and method 'onClick'");
        target.mRelativeCommoditygetListByMenuPrice = (RelativeLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(View view)
                    {
                        target.onClick(view);
                    }

                });
        target.mRecyclerview = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview,
                "field 'mRecyclerview'");
        target.mImgeNoData = (ImageView) finder.findRequiredView(source, R.id.imge_no_data,
                "field 'mImgeNoData'");
        target.mTwinklingRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source,
                R.id.twinklingrefreshLayout, "field 'mTwinklingRefreshLayout'");
        // The search field gets a click listener rather than a text listener, so tapping it
        // reaches onClick like the buttons above.
        view = finder.findRequiredView(source, R.id.edit_tv_search,
                "field 'editTvSearch' and method 'onClick'");
        target.editTvSearch = (EditText) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(View view)
                    {
                        target.onClick(view);
                    }

                });
        target.ivMainmainsearchSearch = (ImageView) finder.findRequiredView(source,
                R.id.iv_mainmainsearch_search, "field 'ivMainmainsearchSearch'");
        view = finder.findRequiredView(source, R.id.ll_searchhistory,
                "field 'llSearchhistory' and method 'onClick'");
        target.llSearchhistory = (LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    public void onClick(View view)
                    {
                        target.onClick(view);
                    }

                });
    }


    /**
     * Clears exactly the eighteen fields that inject sets, so the views can be collected. It does
     * not remove the click listeners, which stay on the views and still hold the activity through
     * the captured target.
     */
    public static void reset(CommodityPromotionActivity commodityPromotionActivity)
    {
        commodityPromotionActivity.mTvReturn = null;
        commodityPromotionActivity.mTextViewName = null;
        commodityPromotionActivity.mImInfo = null;
        commodityPromotionActivity.mTvString = null;
        commodityPromotionActivity.mRelatiteSetBackground = null;
        commodityPromotionActivity.mActionBars = null;
        commodityPromotionActivity.mBtnCommoditygetListByMenuDefault = null;
        commodityPromotionActivity.mBtnCommoditygetListByMenuSales = null;
        commodityPromotionActivity.mBtnCommoditygetListByMenuPrice = null;
        commodityPromotionActivity.mIvCommodityGetlistbymenuUp = null;
        commodityPromotionActivity.mIvCommodityGetlistbymenuDown = null;
        commodityPromotionActivity.mRelativeCommoditygetListByMenuPrice = null;
        commodityPromotionActivity.mRecyclerview = null;
        commodityPromotionActivity.mImgeNoData = null;
        commodityPromotionActivity.mTwinklingRefreshLayout = null;
        commodityPromotionActivity.editTvSearch = null;
        commodityPromotionActivity.ivMainmainsearchSearch = null;
        commodityPromotionActivity.llSearchhistory = null;
    }
}
