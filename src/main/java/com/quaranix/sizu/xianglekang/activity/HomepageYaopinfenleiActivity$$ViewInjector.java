/*
 * Binds the return bar and title of the category detail screen onto a
 * HomepageYaopinfenleiActivity. The return bar's taps are forwarded to the activity's onClick with
 * the tapped view, and reset nulls both fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageYaopinfenleiActivity$$ViewInjector
{
    /**
     * Both lookups fail with their description string if the layout lacks the ID, so both views
     * are required.
     */
    public static void inject(ButterKnife.Finder finder, final HomepageYaopinfenleiActivity target, Object source)
    {
        target.rlReturn = ((RelativeLayout)finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'"));
        target.rlReturn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {target.onClick(view);}
        });
        target.tvTitle = ((TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"));
    }

    public static void reset(HomepageYaopinfenleiActivity target)
    {
        target.rlReturn = null;
        target.tvTitle = null;
    }
}
