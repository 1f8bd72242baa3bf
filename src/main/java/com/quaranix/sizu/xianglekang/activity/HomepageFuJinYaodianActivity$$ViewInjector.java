/*
 * Binds the activity's view fields and click handlers to views that a ButterKnife Finder looks up
 * in `source`. `inject` finds each view by resource id, casts it to the field's type and stores it
 * on the target. It then attaches listeners that forward clicks to `target.onClick` or
 * `target.onViewClicked`. `reset` sets the six fields back to null.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HomepageFuJinYaodianActivity$$ViewInjector {
    /**
     * Only the field references are cleared; the click listeners that `inject` set stay attached
     * to their views.
     */
    public static void reset(HomepageFuJinYaodianActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mTvNo = null;
        target.mMapContainer = null;

    }

    /**
     * `findRequiredView` gets the field or method name as the description for its error report, so
     * a missing id fails here instead of leaving a null field. Each cast expects the layout's view
     * type to match the field type; a mismatch throws ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final HomepageFuJinYaodianActivity target, Object source) {
        target.mTvReturn = (TextView) finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn'");
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.textview_name, "field 'mTextViewName'");
        target.mRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.recyclerview03, "field 'mRecyclerView'");
        target. mRefreshLayout=(TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mTvNo = (ImageView) finder.findRequiredView(source, R.id.tv_no, "field 'mTvNo'");
        target.mMapContainer = (ViewGroup) finder.findRequiredView(source, R.id.map_container, "field 'mMapContainer'");
        // Four ids use the same forwarding listener into `target.onClick`, which then picks a
        // branch by the clicked view's id.
        finder.findRequiredView(source, R.id.btn_nearpharmacy_shangjiaruzhu, "method 'onClick'")
                .setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(android.view.View p0) {
               target.onClick(p0);
            }
        });
        finder.findRequiredView(source, R.id.tv_dw, "method 'onClick'")
                .setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(android.view.View p0) {
               target.onClick(p0);
            }
        });
        finder.findRequiredView(source, R.id.iv_qiehuanchengshi_search, "method 'onClick'")
                .setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(android.view.View p0) {
               target.onClick(p0);
            }
        });
        finder.findRequiredView(source, R.id.ll_search, "method 'onClick'")
                .setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(android.view.View p0) {
                target.onClick(p0);
            }
        });
        // Only this view routes to `onViewClicked`, which toggles the map container's height.
        finder.findRequiredView(source, R.id.r, "method 'onViewClicked'")
                .setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(android.view.View p0) {
                target.onViewClicked(p0);
            }
        });

    }
}
