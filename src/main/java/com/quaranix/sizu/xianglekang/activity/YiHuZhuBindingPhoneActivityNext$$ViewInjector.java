/*
 * Binds the three views of YiHuZhuBindingPhoneActivityNext for ButterKnife. inject finds each
 * required view by id and stores it in mBack, mTitle or mTabNext. It sends clicks on back and
 * TabNext to the activity's single onClick, which tells them apart by view id. reset sets all
 * three fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class YiHuZhuBindingPhoneActivityNext$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final YiHuZhuBindingPhoneActivityNext target, Object source)
    {
        View view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        // view is reassigned here, so the second listener attaches to the TabNext view rather than
        // to back.
        view = finder.findRequiredView(source, R.id.TabNext, "field 'mTabNext' and method 'onClick'");
        target.mTabNext = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
    }

    public static void reset(YiHuZhuBindingPhoneActivityNext target)
    {
        target.mBack = null;
        target.mTitle = null;
        target.mTabNext = null;
    }
}
