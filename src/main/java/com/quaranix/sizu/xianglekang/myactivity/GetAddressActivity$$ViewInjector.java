/*
 * Binds GetAddressActivity's six fields to views looked up by id in the source. Clicks on the Back
 * view go to the activity's onClick, which finishes the screen only for that id; reset clears the
 * fields again.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class GetAddressActivity$$ViewInjector
{

    public static void inject(ButterKnife.Finder finder, final GetAddressActivity target, Object source)
    {
        View view;
        // A single lookup serves two uses here: the Back view is stored in mBack and also given
        // the click listener.
        view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        view.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });

        // The other five fields are looked up only; their click handling, where any exists, is set
        // by the activity itself.
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.etLag = (EditText) finder.findRequiredView(source, R.id.get_address_lag, "field 'etLag'");
        target.etLong = (EditText) finder.findRequiredView(source, R.id.get_address_long, "field 'etLong'");
        target.btnBaidu = (Button) finder.findRequiredView(source, R.id.get_address_baidu, "field 'btnBaidu'");
        target.btnGaode = (Button) finder.findRequiredView(source, R.id.get_address_gaode, "field 'btnGaode'");



    }

    /**
     * Clears all six fields without touching the views, so the Back listener stays attached.
     */
    public static void reset(GetAddressActivity target)
    {
        target.mBack = null;
        target.mTitle = null;
        target.etLag = null;
        target.etLong = null;
        target.btnBaidu = null;
        target.btnGaode = null;


    }
}
