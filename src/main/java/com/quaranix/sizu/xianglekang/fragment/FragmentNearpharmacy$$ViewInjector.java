/*
 * Binds FragmentNearpharmacy's view fields to views from an inflated layout and routes their
 * clicks back into the fragment. The inject method looks up each required view by resource id
 * through the ButterKnife finder, casts it and stores it in the matching fragment field. For four
 * views, it also attaches a click listener. The reset method nulls the same sixteen fields so the
 * fragment stops holding the torn-down view tree. Calls run in pairs: inject after inflation,
 * reset when the view is destroyed.
 */
package com.quaranix.sizu.xianglekang.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class FragmentNearpharmacy$$ViewInjector {
    /**
     * Each findRequiredView call gets a description naming the field, and the target method when
     * there is one, for use in the finder's error if the id is missing from the source. A single
     * absent id therefore stops the whole injection instead of leaving a null field.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.fragment.FragmentNearpharmacy target, Object source) {
        View view;
        target.mTvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTextViewName'");
        // The view is kept in a local first because it serves twice: it is cast into the field and
        // it receives the listener, which forwards to the fragment's onViewClicked.
        view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onViewClicked'");
        target.mImInfo = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view
                    ) {
                        target.onViewClicked(view);
                    }
                });
        target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerView'");
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relate_set_background, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.mBmapView = (MapView) finder.findRequiredView(source, R.id.bmapView, "field 'mBmapView'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
        // This view and the three after it (the search icon, the search bar and the button) all
        // forward to the same onClick, which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.tv_dw, "field 'mTvDw' and method 'onClick'");
        target.mTvDw = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view
                    ) {
                        target.onClick(view);
                    }
                });
        target.mMapContainer = (ViewGroup) finder.findRequiredView(source, R.id.map_container, "field 'mMapContainer'");
        target.edTitlesearch = (EditText) finder.findRequiredView(source, R.id.ed_titlesearch, "field 'edTitlesearch'");
        view = finder.findRequiredView(source, R.id.iv_qiehuanchengshi_search, "field 'ivQiehuanchengshiSearch' and method 'onClick'");
        target.ivQiehuanchengshiSearch = (ImageButton) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view
                    ) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
        target.llSearch = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view
                    ) {
                        target.onClick(view);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_nearpharmacy_shangjiaruzhu, "field 'btnNearpharmacyShangjiaruzhu' and method 'onClick'");
        target.btnNearpharmacyShangjiaruzhu = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View view
                    ) {
                        target.onClick(view);
                    }
                });
    }

    /**
     * Sets every field that inject assigned back to null; the listeners stay on the views
     * themselves, which are released along with the layout.
     */
    public static void reset(com.quaranix.sizu.xianglekang.fragment.FragmentNearpharmacy target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mRecyclerView = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.mBmapView = null;
        target.mRefreshLayout = null;
        target.mTvNo = null;
        target.mTvDw = null;
        target.mMapContainer = null;
        target.edTitlesearch = null;
        target.ivQiehuanchengshiSearch = null;
        target.llSearch = null;
        target.btnNearpharmacyShangjiaruzhu = null;
    }
}
