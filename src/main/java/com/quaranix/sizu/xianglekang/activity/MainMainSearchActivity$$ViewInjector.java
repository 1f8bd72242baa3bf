/*
 * Binds the search screen's views to the fields of a MainMainSearchActivity and routes their
 * clicks back to it. Each view is looked up by resource ID, cast to its field's type and stored on
 * the target. The return row, the search icon and the three filter controls also get a click
 * listener that forwards to the target's single onClick handler. reset clears every bound field.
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

public class MainMainSearchActivity$$ViewInjector
{
    /**
     * Each findRequiredView call takes a label naming the field, and the method too when a click
     * listener is bound, which the finder can use to describe a missing view. Every cast must
     * match both the layout's view class and the declared field type.
     */
    public static void inject(final ButterKnife.Finder finder, final MainMainSearchActivity target, Object source)
    {
        target.mIvReturn = (ImageView)finder.findRequiredView(source, R.id.iv_return, "field 'mIvReturn'");
        target.mTvReturn = (TextView)finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
        target.mRight = (TextView)finder.findRequiredView(source, R.id.tv_right, "field 'mRight'");
        View view;
        // From here on the found view goes into a local so that the same reference can be stored
        // and given a click listener. The listener only forwards to target.onClick, which tells
        // the sources apart by view ID.
        view = finder.findRequiredView(source, R.id.rl_return, "field 'mRlReturn' and method 'onClick'");
        target.mRlReturn = (RelativeLayout)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        target.mTvTitle = (TextView)finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mEditTvSearch = (EditText)finder.findRequiredView(source, R.id.edit_tv_search, "field 'mEditTvSearch'");
        view = finder.findRequiredView(source, R.id.iv_mainmainsearch_search, "field 'mIvMainmainsearchSearch' and method 'onClick'");
        target.mIvMainmainsearchSearch = (ImageView)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_mainmainSearch_1, "field 'mBtnMainmainSearch1' and method 'onClick'");
        target.mBtnMainmainSearch1 = (Button)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_mainmainSearch_2, "field 'mBtnMainmainSearch2' and method 'onClick'");
        target.mBtnMainmainSearch2 = (Button)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        target.mTvCommoditygetListByMenuPrice = (TextView)finder.findRequiredView(source, R.id.tv_commoditygetListByMenu_price, "field 'mTvCommoditygetListByMenuPrice'");
        // This view is named like a button but is cast to RelativeLayout, to match how the field
        // is declared.
        view = finder.findRequiredView(source, R.id.btn_mainmainSearch_3, "field 'mBtnMainmainSearch3' and method 'onClick'");
        target.mBtnMainmainSearch3 = (RelativeLayout)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        target.mRecyclerview = (RecyclerView)finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'");
        target.mTwinklingRefreshLayout = (TwinklingRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
        target.mTvNo = (ImageView)finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    }

    /**
     * Sets each of the fourteen bound fields back to null so the activity stops referencing its
     * views. It does not remove the click listeners that inject attached.
     */
    public static void reset(MainMainSearchActivity target)
    {
        target.mIvReturn = null;
        target.mTvReturn = null;
        target.mRight = null;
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
