/*
 * Binds the gift-exchange screen's views to the activity's fields and wires the back button, then
 * clears the fields on teardown. inject looks up each view by id in source through the Finder,
 * casts it and assigns it. reset nulls the same nine fields. ButterKnife.inject in onCreate and
 * ButterKnife.reset in onDestroy lead here.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ToExchangeGiftActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final ToExchangeGiftActivity target, Object source)
    {
        target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        // The return view is kept in a local because it is also given a listener. That listener
        // calls the activity's no-argument onClick, which finishes the screen.
        View view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick();
            }
        });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.mTvAnchor = (TextView) finder.findRequiredView(source, R.id.tv_anchor, "field 'mTvAnchor'");
        target.mRoot = (LinearLayout) finder.findRequiredView(source, R.id.root, "field 'mRoot'");
    }

    /**
     * Each field set by inject is nulled here. A view added to inject needs a matching line in
     * this method.
     */
    public static void reset(ToExchangeGiftActivity target)
    {
        target.mRecyclerView = null;
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.mTvAnchor = null;
        target.mRoot = null;
    }
}
