/*
 * Binds the list activity's views from a finder and source by resource id, then releases them.
 * inject must run after the layout is set, because each lookup is a required one. It assigns the
 * nine view fields and wires the back view's click to the activity. reset clears the same fields.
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

public class HomepageKanglezixunLiebiaoActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HomepageKanglezixunLiebiaoActivity target, Object source) {
        View view;
        // The description string names the field and method, so a missing view raises an error
        // that says which binding failed.
        view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // Clicks go to the activity's onClick, which only acts when the view's id is the return
        // id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.mTextViewName = (TextView)finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
        target.mImInfo = (ImageButton)finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
        target.mTvString = (TextView)finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout)finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout)finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.mRecyclerview = (RecyclerView)finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerview'");
        target.mTwinklingRefreshLayout = (TwinklingRefreshLayout)finder.findRequiredView(source, R.id.refreshLayout, "field 'mTwinklingRefreshLayout'");
        target.mTvNo = (ImageView)finder.findRequiredView(source, 2131365090, "field 'mTvNo'");
    }

    /**
     * Sets every field that inject assigned back to null, so the activity stops holding its views.
     * The activity calls this from onDestroy.
     */
    public static void reset(HomepageKanglezixunLiebiaoActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.mRecyclerview = null;
        target.mTwinklingRefreshLayout = null;
        target.mTvNo = null;
    }
}
