/*
 * Binds BuYuHuZhuAnLiGongShiDetials's back, title and four detail text fields by id, and routes
 * back clicks, with the clicked view, to onClick(View); reset nulls each of the six fields. The
 * description strings passed to findRequiredView name each field, so a missing id reports which
 * one failed.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class BuYuHuZhuAnLiGongShiDetials$$ViewInjector {
    /**
     * mBack is the only view given a listener; the others are plain field assignments.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.BuYuHuZhuAnLiGongShiDetials target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View p0) {
                        target.onClick(p0);
                    }

                });
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.mName = (TextView) finder.findRequiredView(source, R.id.Name, "field 'mName'");
        target.mStatus = (TextView) finder.findRequiredView(source, R.id.Status, "field 'mStatus'");
        target.mTime = (TextView) finder.findRequiredView(source, R.id.Time, "field 'mTime'");
        target.mContent = (TextView) finder.findRequiredView(source, R.id.Content, "field 'mContent'");
    }

    /**
     * Nulls the same six fields that inject assigns, in the same order, dropping the activity's
     * view references.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.BuYuHuZhuAnLiGongShiDetials target) {
        target.mBack = null;
        target.mTitle = null;
        target.mName = null;
        target.mStatus = null;
        target.mTime = null;
        target.mContent = null;
    }
}
