/*
 * Binds the views of XianxiaWenzhenDetialActivity for ButterKnife. inject looks up eight required
 * views in the source by resource id and casts each into the matching activity field. It routes
 * clicks on the back and payment views to the activity's single onClick. reset sets the same eight
 * fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class XianxiaWenzhenDetialActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final XianxiaWenzhenDetialActivity target, Object source)
    {
        // The same local view is reused for both clickable views. Each listener captures the final
        // target and forwards the clicked view, so onClick must tell back and payment apart by
        // view id.
        View view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.mName = (TextView) finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mStatus = (TextView) finder.findRequiredView(source, R.id.status, "field 'mStatus'");
        target.mTime = (TextView) finder.findRequiredView(source, R.id.time, "field 'mTime'");
        target.mCategoryRv = (RecyclerView) finder.findRequiredView(source, R.id.categoryRv, "field 'mCategoryRv'");
        target.mPrice = (TextView) finder.findRequiredView(source, R.id.price, "field 'mPrice'");
        view = finder.findRequiredView(source, R.id.btnPayment, "field 'mBtnPayment' and method 'onClick'");
        target.mBtnPayment = (Button) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Nulls each field that inject assigned. The click listeners already set on the views are not
     * removed here.
     */
    public static void reset(XianxiaWenzhenDetialActivity target)
    {
        target.mBack = null;
        target.mTitle = null;
        target.mName = null;
        target.mStatus = null;
        target.mTime = null;
        target.mCategoryRv = null;
        target.mPrice = null;
        target.mBtnPayment = null;
    }
}
