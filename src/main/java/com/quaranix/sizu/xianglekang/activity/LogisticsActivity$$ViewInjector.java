/*
 * Looks up the six views of LogisticsActivity's layout, assigns them to its fields, and makes the
 * return text close the page through the activity's onClick. reset later sets the same six fields
 * back to null. inject must run after the content view is set, since findRequiredView fails when
 * an id is not present in source.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class LogisticsActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final LogisticsActivity target, Object source) {
        View view;
        target.mWebview = (WebView) finder.findRequiredView(source, R.id.webview, "field 'mWebview'");
        // The description string names the field and method. It appears in ButterKnife's error if
        // tv_return is missing from the layout.
        view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                // The clicked View is dropped because the activity's onClick takes no parameters.
                target.onClick();
            }
        });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textView_name, "field 'mTextViewName'");
        target.mImInfo = (ImageButton) finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
    }

    /**
     * Reached when the activity calls ButterKnife.reset in onDestroy, so the destroyed activity no
     * longer references its views.
     */
    public static void reset(LogisticsActivity target) {
        target.mWebview = null;
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
    }
}
