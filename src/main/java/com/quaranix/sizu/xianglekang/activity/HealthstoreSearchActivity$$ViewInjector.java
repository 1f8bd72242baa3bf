/*
 * Connects each view of the search screen to its field on a HealthstoreSearchActivity and sends
 * clicks on five of them to that activity's single onClick handler. inject looks up every view by
 * resource id through the finder, starting from source, so it can only run once the layout has
 * been set. The description string passed with each lookup names the field, and the method where
 * one is bound, for the error the finder reports when the id is missing from the layout. reset
 * clears the same thirteen fields that inject fills.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HealthstoreSearchActivity$$ViewInjector
{
    /**
     * Each bound view is cast to the declared type of its field. A view of another class under the
     * same id fails here with a ClassCastException, before the activity uses it.
     */
    public static void inject(ButterKnife.Finder finder, final HealthstoreSearchActivity target, Object source)
    {
        target.mIvReturn = (ImageView)finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
        target.mTvReturn = (TextView)finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
        // The view is held in a local so its click listener can be attached before it is cast and
        // stored in the field.
        View mRlReturn;
        (mRlReturn = finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn' and method 'onClick'")).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                // Every listener in this method forwards the clicked view to target.onClick. That
                // method tells the views apart by their id, so all five clickable views share one
                // entry point.
                target.onClick(p0);
            }
        });
        target.mRlReturn = (RelativeLayout)mRlReturn;
        target.mTvTitle = (TextView)finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mEditTvSearch = (EditText)finder.findRequiredView(source, R.id.edit_tv_search, "field 'mEditTvSearch'");
        View mIvMainmainsearchSearchd;
        (mIvMainmainsearchSearchd = finder.findRequiredView(source, R.id.iv_mainmainsearch_search, "field 'mIvMainmainsearchSearch' and method 'onClick'")).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // The local keeps the lookup result, and only the stored field carries the ImageView type.
        target.mIvMainmainsearchSearch = (ImageView)mIvMainmainsearchSearchd;
        View mBtnMainmainSearch1;
        (mBtnMainmainSearch1 = finder.findRequiredView(source, R.id.btn_mainmainSearch_1, "field 'mBtnMainmainSearch1' and method 'onClick'")).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.mBtnMainmainSearch1 = (Button)mBtnMainmainSearch1;
        View mBtnMainmainSearch2;
        (mBtnMainmainSearch2 = finder.findRequiredView(source, R.id.btn_mainmainSearch_2, "field 'mBtnMainmainSearch2' and method 'onClick'")).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.mBtnMainmainSearch2 = (Button)mBtnMainmainSearch2;
        target.mTvCommoditygetListByMenuPrice = (TextView)finder.findRequiredView(source, R.id.tv_commoditygetListByMenu_price, "field 'mTvCommoditygetListByMenuPrice'");
        View mBtnMainmainSearch3;
        (mBtnMainmainSearch3 = finder.findRequiredView(source, R.id.btn_mainmainSearch_3, "field 'mBtnMainmainSearch3' and method 'onClick'")).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // The view under btn_mainmainSearch_3 is expected to be a RelativeLayout, matching the
        // field's declared type, not a Button like the two before it.
        target.mBtnMainmainSearch3 = (RelativeLayout)mBtnMainmainSearch3;
        // The field is filled from the recyclerview03 id, so the layout must contain that exact
        // id.
        target.mRecyclerview = (RecyclerView)finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'");
        target.mTwinklingRefreshLayout = (TwinklingRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
        // mTvNo is bound as an ImageView.
        target.mTvNo = (ImageView)finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    }

    /**
     * Only the activity's references are dropped here. The click listeners set in inject stay on
     * the views, and each listener still refers to target.
     */
    public static void reset(HealthstoreSearchActivity target)
    {
        target.mIvReturn = null;
        target.mTvReturn = null;
        target.mRlReturn = null;
        target.mTvTitle = null;
        target.mEditTvSearch = null;
        target.mIvMainmainsearchSearch = null;
        target.mBtnMainmainSearch1 = null;
        target.mBtnMainmainSearch2 = null;
        target.mTvCommoditygetListByMenuPrice = null;
        target.mBtnMainmainSearch3 = null;
        target.mRecyclerview = null;
        target.mTwinklingRefreshLayout = null;
        target.mTvNo = null;
    }
}
