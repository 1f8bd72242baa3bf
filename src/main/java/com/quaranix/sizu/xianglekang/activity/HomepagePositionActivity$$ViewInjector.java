/*
 * Binds the activity's view fields from a layout source and clears them again. inject looks up
 * each view through the ButterKnife finder, casts it to the field's declared type and stores it on
 * the target. Two of the views, the return text and the search button, also get a click listener
 * that forwards to the target's onClick. reset nulls every field that inject set, so the fields
 * hold views only between an inject call and the next reset.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.location.EditTextWithDel;
import com.quaranix.sizu.xianglekang.location.SideBar;

public class HomepagePositionActivity$$ViewInjector
{
    /**
     * findRequiredView is given a description that names the field, and the method where one is
     * bound, for reporting a view that cannot be found; each cast must match the field's declared
     * type.
     */
    public static void inject(ButterKnife.Finder finder, final HomepagePositionActivity target, Object source)
    {
        // The local view is kept uncast so the listener can be attached after the field is stored;
        // the same variable is reused for the search button below.
        View view = finder.findRequiredView(source, 2131365419, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView)view;
        // target is final so the anonymous listener can capture it; both listeners call the same
        // onClick, which tells the views apart by id.
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
        target.mTextViewName = (TextView)finder.findRequiredView(source, 2131364886, "field 'mTextViewName'");
        target.mImInfo = (ImageButton)finder.findRequiredView(source, 2131362912, "field 'mImInfo'");
        target.mTvString = (TextView)finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout)finder.findRequiredView(source, 2131361925, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout)finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.mTvTitle = (TextView)finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mEtCityName = (EditTextWithDel)finder.findRequiredView(source, R.id.et_search, "field 'mEtCityName'");
        target.sortListView = (ListView)finder.findRequiredView(source, R.id.country_lvcountry, "field 'sortListView'");
        target.dialog = (TextView)finder.findRequiredView(source, R.id.dialog, "field 'dialog'");
        target.sideBar = (SideBar)finder.findRequiredView(source, R.id.sidrbar, "field 'sideBar'");
        view = finder.findRequiredView(source, R.id.btn_homepage_position_search, "field 'btnHomepagePositionSearch' and method 'onClick'");
        target.btnHomepagePositionSearch = (Button)view;
        view.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View v)
            {
                target.onClick(v);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in inject stay on their
     * views.
     */
    public static void reset(HomepagePositionActivity target)
    {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.mTvTitle = null;
        target.mEtCityName = null;
        target.sortListView = null;
        target.dialog = null;
        target.sideBar = null;
        target.btnHomepagePositionSearch = null;
    }
}
