/*
 * Connects MyOrderActivity's header, tab strip, divider and pager fields to views of its inflated
 * layout. It also makes a tap on the return view call the activity's no-argument onClick. Every
 * lookup is required, so the layout must contain all six ids or injection throws. reset sets the
 * six fields back to null and leaves the click listener on the view.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyOrderActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.MyOrderActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textViewReturn, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // The tapped view is discarded because the target's onClick takes no argument and only
        // finishes the activity.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick();
                    }
                });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textview_name_header, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.imageButton_header, "field 'mImInfo'");
        target.mKanglecirecTab = (TabLayout) finder.findRequiredView(source, R.id.kanglecirec_tab, "field 'mKanglecirecTab'");
        // mViewStyle is declared as a plain View, so this lookup needs no cast.
        target.mViewStyle = finder.findRequiredView(source, R.id.view_style, "field 'mViewStyle'");
        target.mViewPager = (ViewPager) finder.findRequiredView(source, R.id.viewpager, "field 'mViewPager'");
    }

    public static void reset(com.quaranix.sizu.xianglekang.activity.MyOrderActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mKanglecirecTab = null;
        target.mViewStyle = null;
        target.mViewPager = null;
    }
}
