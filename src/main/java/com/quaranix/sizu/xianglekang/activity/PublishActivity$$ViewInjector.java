/*
 * Binds eight PublishActivity views to its fields and gives four of them (return, info, publish
 * and add) click listeners that all forward the clicked view to the activity's single
 * onClick(View), which branches on the view's id. The local variable view is reused for each
 * clickable lookup. reset nulls all eight fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class PublishActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final PublishActivity target, Object source)
    {
        // Each clickable view is looked up once, then stored in its field and given a listener.
        View view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View clicked)
            {
                // The clicked view must be passed on because onClick decides what to do from its
                // id.
                target.onClick(clicked);
            }
        });
        target.mTextViewName = (TextView)finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
        // The info button gets a listener even though onClick does nothing for it.
        view = finder.findRequiredView(source, 2131362912, "field 'mImInfo' and method 'onClick'");
        target.mImInfo = (ImageButton)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        target.mTvString = (TextView)finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        // The publish button's listener leads to setPublish, guarded in the activity by isIndex.
        view = finder.findRequiredView(source, R.id.bt_Publish, "field 'mBtPublish' and method 'onClick'");
        target.mBtPublish = (Button)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
        target.recyclerView = (RecyclerView)finder.findRequiredView(source, R.id.rv_phone, "field 'recyclerView'");
        target.mEdDynamic = (EditText)finder.findRequiredView(source, R.id.ed_dynamic, "field 'mEdDynamic'");
        // The add button opens image picking through onClick.
        view = finder.findRequiredView(source, R.id.imag_bt_Add, "field 'mImagBtAdd' and method 'onClick'");
        target.mImagBtAdd = (ImageButton)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View clicked)
            {
                target.onClick(clicked);
            }
        });
    }

    /**
     * Nulls every field inject assigned; the listeners set on the views are not removed here.
     */
    public static void reset(PublishActivity target)
    {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mBtPublish = null;
        target.recyclerView = null;
        target.mEdDynamic = null;
        target.mImagBtAdd = null;
    }
}
