/*
 * Binds four views of XianXiaWenZhenActivity's layout by id and casts them to the field types.
 * Unlike the sign-up injector it installs no click listeners, since the activity sets its own back
 * handler, and reset clears the four fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class XianXiaWenZhenActivity$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final XianXiaWenZhenActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.Back, "field 'mBack'");
        target.mBack = (TextView) view;
        view = finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.mTitle = (TextView) view;
        // The tab strip and pager are required views; if either id is missing, findRequiredView
        // throws during injection.
        view = finder.findRequiredView(source, R.id.tab, "field 'mTab'");
        target.mTab = (TabLayout) view;
        view = finder.findRequiredView(source, R.id.pager, "field 'mPager'");
        target.mPager = (ViewPager) view;
    }

    public static void reset(XianXiaWenZhenActivity target) {
        target.mBack = null;
        target.mTitle = null;
        target.mTab = null;
        target.mPager = null;
    }

}
