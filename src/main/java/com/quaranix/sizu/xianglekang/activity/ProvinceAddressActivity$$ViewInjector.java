/*
 * Binds ProvinceAddressActivity's views to its fields through ButterKnife's Finder and routes taps
 * on the return view to the activity's no-argument onClick; reset later nulls the same five
 * fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class ProvinceAddressActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final ProvinceAddressActivity target, Object source)
    {
        // findRequiredView fails rather than returning null when the view is absent, and uses the
        // description string in its error, so every field set here is non-null after inject.
        View view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View clicked)
            {
                // The clicked view is dropped because the target's onClick takes no arguments.
                target.onClick();
            }
        });
        target.mTextViewName = (TextView)finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
        target.mImInfo = (ImageButton)finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
        target.mTvString = (TextView)finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRecyclerviewAddress = (RecyclerView)finder.findRequiredView(source, R.id.recyclerview_address, "field 'mRecyclerviewAddress'");
    }

    /**
     * Clears exactly the fields inject assigned; after this the activity must not touch them.
     */
    public static void reset(ProvinceAddressActivity target)
    {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRecyclerviewAddress = null;
    }
}
