/*
 * Binds the views of a ClassificationsActivity to its fields and clears them again. inject looks
 * each id up through the finder, casts the view to the field's type and stores it, and gives the
 * return view a click listener that calls the activity's onClick. reset sets the same nine fields
 * back to null, so the two methods have to be changed together whenever a field is added or
 * removed.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class ClassificationsActivity$$ViewInjector
{
    /**
     * Every lookup goes through findRequiredView, so an id missing from source fails here, with
     * the quoted field name in the message; target is final so the anonymous listener can capture
     * it.
     */
    public static void inject(ButterKnife.Finder finder, final ClassificationsActivity target, Object source)
    {
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
        // The return view is looked up once and used for both the field and the click listener,
        // which is why its label names both.
        View view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick();
                    }
                });
    }

    /**
     * Drops the view references.
     */
    public static void reset(ClassificationsActivity target)
    {
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.mRecyclerview03 = null;
        target.mRefreshLayout = null;
        target.mTvNo = null;
        target.mTvReturn = null;
    }
}
