/*
 * Binds the views of the pharmacy recommendation screen onto the fields of a
 * HomepageYaodiantuijian and later releases them. inject looks up each view by ID inside the
 * source, casts it, stores it on the target and wires the back button to the activity's onClick.
 * reset clears the same fields to null, so the activity keeps no views after it is destroyed.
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

public class HomepageYaodiantuijian$$ViewInjector
{
    /**
     * Each findRequiredView call fails with an error that quotes its description string if the ID
     * is absent from the inflated layout. So every view listed here must exist in the layout
     * before injection runs.
     */
    public static void inject(ButterKnife.Finder finder, final HomepageYaodiantuijian target, Object source)
    {
        target.mTvReturn = ((TextView)finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'"));
        // The listener holds the final target and forwards every tap to its no-argument onClick,
        // which finishes the screen.
        target.mTvReturn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {target.onClick();}
        });
        // The raw numeric IDs here and for mImInfo and mRelatiteSetBackground are the same numbers
        // that appear in the activity's @InjectView annotations for those fields.
        target.mTextViewName = ((TextView)finder.findRequiredView(source, 2131364886, "field 'mTextViewName'"));
        target.mImInfo = ((ImageButton)finder.findRequiredView(source, 2131362912, "field 'mImInfo'"));
        target.mTvString = ((TextView)finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'"));
        target.mRelatiteSetBackground = ((RelativeLayout)finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'"));
        target.mActionBars = ((LinearLayout)finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'"));
        target.mRecyclerView = ((RecyclerView)finder.findRequiredView(source, R.id.rv_phone, "field 'mRecyclerView'"));
        target.mImageLogo = ((ImageView)finder.findRequiredView(source, R.id.image_logo, "field 'mImageLogo'"));
        target.mTvNames = ((TextView)finder.findRequiredView(source, R.id.tv_names, "field 'mTvNames'"));
        target.mImageLevel01 = ((ImageView)finder.findRequiredView(source, R.id.image_level_01, "field 'mImageLevel01'"));
        target.mImageLevel02 = ((ImageView)finder.findRequiredView(source, R.id.image_level_02, "field 'mImageLevel02'"));
        target.mImageLevel03 = ((ImageView)finder.findRequiredView(source, R.id.image_level_03, "field 'mImageLevel03'"));
        target.mImageLevel04 = ((ImageView)finder.findRequiredView(source, R.id.image_level_04, "field 'mImageLevel04'"));
        target.mImageLevel05 = ((ImageView)finder.findRequiredView(source, R.id.image_level_05, "field 'mImageLevel05'"));
        target.mTvLevel = ((TextView)finder.findRequiredView(source, R.id.tv_level, "field 'mTvLevel'"));
        target.mTvCount = ((TextView)finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"));
        target.mTvIntroduce = ((TextView)finder.findRequiredView(source, R.id.tv_introduce, "field 'mTvIntroduce'"));
        target.mTwinklingRefreshLayout = ((TwinklingRefreshLayout)finder.findRequiredView(source, R.id.Twinkling_RefreshLayout, "field 'mTwinklingRefreshLayout'"));
    }

    /**
     * Nulls every field that inject assigned. After this runs, any late code that touches these
     * fields on the target will meet null views.
     */
    public static void reset(HomepageYaodiantuijian target)
    {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.mRecyclerView = null;
        target.mImageLogo = null;
        target.mTvNames = null;
        target.mImageLevel01 = null;
        target.mImageLevel02 = null;
        target.mImageLevel03 = null;
        target.mImageLevel04 = null;
        target.mImageLevel05 = null;
        target.mTvLevel = null;
        target.mTvCount = null;
        target.mTvIntroduce = null;
        target.mTwinklingRefreshLayout = null;
    }
}
