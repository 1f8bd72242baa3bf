/*
 * Binds the account screen's views into the fields of WoDeZhangHuActivity and wires their clicks.
 * inject looks up each id in the source through the Butter Knife finder, casts the view to the
 * field's type and stores it on the target. Six of the views also get a listener that forwards
 * every click to the target's single onClick(View), which then switches on the view id. reset
 * clears the same fifteen fields so the activity keeps no view references after unbinding.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class WoDeZhangHuActivity$$ViewInjector {
    /**
     * Every lookup is required: the quoted text names the field and method that need the id and
     * goes into the error if the layout lacks it. Each cast fails if the view's class differs from
     * the field type. The target is final so the anonymous listeners can capture it.
     */
    public static void inject(ButterKnife.Finder finder, final WoDeZhangHuActivity target, Object source) {
        View view;
        // The local view is reused so that the one found view both fills the field and receives
        // the listener; the cast to TextView only affects the field.
        view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                // Passes the clicked view on unchanged, so the target's onClick can tell the
                // sources apart by getId().
                target.onClick(p0);
            }
        });
        // Views without a click binding are found, cast and assigned in one step.
        target.mHeadIcon = (CircleImageView) finder.findRequiredView(source, R.id.HeadIcon, "field 'mHeadIcon'");
        target.mName = (TextView) finder.findRequiredView(source, R.id.Name, "field 'mName'");
        target.mBalance = (TextView) finder.findRequiredView(source, R.id.Balance, "field 'mBalance'");
        target.imageView = (ImageView) finder.findRequiredView(source, R.id.img, "field 'imageView'");
        view = finder.findRequiredView(source, R.id.ChongZhi, "field 'mChongZhi' and method 'onClick'");
        target.mChongZhi = (ImageView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_family_details, "field 'mTabAddFamily' and method 'onClick'");
        target.mTabAddFamily = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.rl_invite_friend, "field 'mTabInviteFrends' and method 'onClick'");
        target.mTabInviteFrends = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mFrendCount = (TextView) finder.findRequiredView(source, R.id.FrendCount, "field 'mFrendCount'");
        target.mFamilyCount = (TextView) finder.findRequiredView(source, R.id.FamilyCount, "field 'mFamilyCount'");
        target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
        view = finder.findRequiredView(source, R.id.StatusTv, "field 'mStatusTv' and method 'onClick'");
        target.mStatusTv = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source, R.id.SmartRefresh, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.help, "field 'userKnow' and method 'onClick'");
        target.userKnow = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.myFamilyRecyclerView = (RecyclerView) finder.findRequiredView(source, R.id.wodezhanghu_myfamily_rv, "field 'myFamilyRecyclerView'");
    }

    /**
     * Sets every field that inject filled back to null; the click listeners set on the views are
     * not removed here.
     */
    public static void reset(WoDeZhangHuActivity target) {
        target.mBack = null;
        target.mHeadIcon = null;
        target.mName = null;
        target.mBalance = null;
        target.imageView = null;
        target.mChongZhi = null;
        target.mTabAddFamily = null;
        target.mTabInviteFrends = null;
        target.mFrendCount = null;
        target.mFamilyCount = null;
        target.mRv = null;
        target.mStatusTv = null;
        target.refreshLayout = null;
        target.userKnow = null;
        target.myFamilyRecyclerView = null;
    }
}
