/*
 * Puts nine views of the product selection screen into `DrugsSelectionActivity` and connects the
 * return view's click to `onViewClicked`. `inject` looks up each view in `source` through `finder`
 * and casts it to its field's type. `reset` sets the same nine fields to null.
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

public class DrugsSelectionActivity$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.DrugsSelectionActivity target, Object source) {
        // Used only for the return view, which needs both a field and a listener.
        View view;
        target.recyclerview03 = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'recyclerview03'");
        target.refreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'");
        // Looked up by a literal integer id, so the id must match the layout. The field is typed
        // `ImageView`, so the view found there must be one.
        target.tvNo = (ImageView) finder.findRequiredView(source, 2131365090, "field 'tvNo'");
        view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onViewClicked'");
        target.mTvReturn = (TextView) view;
        ((View) view).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        // `onViewClicked` finishes the activity when the id is the return view's.
                        target.onViewClicked(v);
                    }
                });
        // These lookups also use literal integer ids that must match the layout.
        target.mTextViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
    }

    /**
     * Sets to null every field assigned in `inject`.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.DrugsSelectionActivity target) {
        target.recyclerview03 = null;
        target.refreshLayout = null;
        target.tvNo = null;
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
    }
}
