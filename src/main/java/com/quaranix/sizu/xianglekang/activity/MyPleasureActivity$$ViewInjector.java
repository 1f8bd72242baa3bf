/*
 * Attaches MyPleasureActivity's return view, header title, header button and WebView fields to the
 * matching views of its layout. It also makes a tap on the return view call the activity's
 * no-argument onClick. All four lookups are required, so the layout must hold each id. reset sets
 * the four fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyPleasureActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.MyPleasureActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textViewReturn, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        // The tapped view is ignored because the target's onClick has no parameter.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View p0) {
                        target.onClick();
                    }
                });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textview_name_header, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.imageButton_header, "field 'mImInfo'");
        // Cast to WebView to match the field; the activity later loads HTML into it.
        target.mTvString = (WebView) finder.findRequiredView(source, R.id.about_mypleasure, "field 'mTvString'");
    }

    public static void reset(com.quaranix.sizu.xianglekang.activity.MyPleasureActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
    }
}
