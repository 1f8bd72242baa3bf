/*
 * Binds the search screen's views into the fields of a SearchActivity and sends clicks on three of
 * them to its single onClick(View) handler, which tells them apart by view id. Every lookup is
 * required, so inject must run after the content view is set; ButterKnife's finder throws when a
 * view is missing. reset clears the same ten fields, so the activity no longer holds the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

/**
 * Binds the views and click handlers of "SearchActivity"
 */
public class SearchActivity$$ViewInjector
{
    /**
     * The string passed with each lookup only names the field and method for the finder's error
     * message. Each cast assumes the layout declares that id with the matching widget type; if it
     * doesn't, injection fails with a ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder,final SearchActivity target,Object source)
    {
        View view;
        view = finder.findRequiredView(source,2131365419,"field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView)view;
        // The return text, the search button and the update button all share this one handler, so
        // onClick must branch on v.getId().
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        }
        );
        view = finder.findRequiredView(source,2131364886,"field 'mTextViewName'");
        target.mTextViewName = (TextView)view;
        view = finder.findRequiredView(source,R.id.et_context,"field 'searchEt'");
        target.searchEt = (EditText)view;
        view = finder.findRequiredView(source,R.id.myfans_imge_shousuo,"field 'mMyfansImgeShousuo' and method 'onClick'");
        target.mMyfansImgeShousuo = (ImageButton)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        }
        );
        view = finder.findRequiredView(source,R.id.rv_recyclerview,"field 'mRvRecyclerview'");
        target.mRvRecyclerview = (RecyclerView)view;
        view = finder.findRequiredView(source,R.id.refreshLayout_01,"field 'mRefreshLayout01'");
        target.mRefreshLayout01 = (TwinklingRefreshLayout)view;
        view = finder.findRequiredView(source,2131362912,"field 'imageButton'");
        target.imageButton = (ImageButton)view;
        view = finder.findRequiredView(source,R.id.linear_visibi,"field 'noData'");
        target.noData = (LinearLayout)view;
        view = finder.findRequiredView(source,R.id.meidical_title,"field 'meidicalTitle'");
        target.meidicalTitle = (LinearLayout)view;
        view = finder.findRequiredView(source,R.id.btn_update,"field 'updateShop' and method 'onClick'");
        target.updateShop = (Button)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onClick(v);
            }
        }
        );
    }

    /**
     * Only the fields are nulled; the click listeners set in inject stay attached to the views.
     */
    public static void reset(SearchActivity target)
    {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.searchEt = null;
        target.mMyfansImgeShousuo = null;
        target.mRvRecyclerview = null;
        target.mRefreshLayout01 = null;
        target.imageButton = null;
        target.noData = null;
        target.meidicalTitle = null;
        target.updateShop = null;
    }
}
