/*
 * Binds the prescription screen's view fields to the views with matching resource ids, and clears
 * those fields again. inject looks up each required view in source through the finder, casts it to
 * the field's type and stores it on the target. It also makes a click on the return view call the
 * target's onClick. reset nulls the same nine fields, so it undoes inject and is only meaningful
 * after the layout containing these ids has been set.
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

public class PrescriptionActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PrescriptionActivity target, Object source) {
        View view;
        // The third argument only describes the field and method, for the error message
        // ButterKnife raises when source has no view with that id.
        view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // target is declared final so this anonymous listener can call back into it; the clicked
        // view is not passed on.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick();
            }
        });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.mRecyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview03'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
    }

    public static void reset(PrescriptionActivity target) {
        // Nulls every field inject assigned so the activity stops referencing its views; the click
        // listener on the return view is not removed here.
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.mRecyclerview03 = null;
        target.mRefreshLayout = null;
        target.mTvNo = null;
    }
}
