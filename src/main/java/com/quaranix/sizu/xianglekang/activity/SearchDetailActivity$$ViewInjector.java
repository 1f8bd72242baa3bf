/*
 * Binds eight views of SearchDetailActivity's layout into its fields and makes the return row call
 * onViewClicked, which takes no view argument. Every lookup is required, so the layout must
 * contain each id before inject runs; reset clears the same eight fields.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

/**
 * Binds the views and click handlers of "SearchDetailActivity"
 */
public class SearchDetailActivity$$ViewInjector
{
    /**
     * Only rlReturn gets a click listener; ivSearch and the other views are just assigned. Each
     * cast assumes the widget type the layout declares for that id.
     */
    public static void inject(ButterKnife.Finder finder,final SearchDetailActivity target,Object source)
    {
        View view;
        view = finder.findRequiredView(source,R.id.iv_return,"field 'ivReturn'");
        target.ivReturn = (ImageView)view;
        view = finder.findRequiredView(source,2131365419,"field 'tvReturn'");
        target.tvReturn = (TextView)view;
        view = finder.findRequiredView(source,R.id.rl_return,"field 'rlReturn' and method 'onViewClicked'");
        target.rlReturn = (RelativeLayout)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                target.onViewClicked();
            }
        }
        );
        view = finder.findRequiredView(source,R.id.tv_title,"field 'tvTitle'");
        target.tvTitle = (TextView)view;
        view = finder.findRequiredView(source,R.id.edit_tv_search,"field 'editTvSearch'");
        target.editTvSearch = (EditText)view;
        view = finder.findRequiredView(source,R.id.iv_search,"field 'ivSearch'");
        target.ivSearch = (ImageView)view;
        view = finder.findRequiredView(source,R.id.ll_searchhistory,"field 'llSearchhistory'");
        target.llSearchhistory = (LinearLayout)view;
        view = finder.findRequiredView(source,R.id.lv_position_list,"field 'lvPositionList'");
        target.lvPositionList = (RecyclerView)view;
    }

    /**
     * Clears the field references only; the click listener on the return row stays attached.
     */
    public static void reset(SearchDetailActivity target)
    {
        target.ivReturn = null;
        target.tvReturn = null;
        target.rlReturn = null;
        target.tvTitle = null;
        target.editTvSearch = null;
        target.ivSearch = null;
        target.llSearchhistory = null;
        target.lvPositionList = null;
    }
}
