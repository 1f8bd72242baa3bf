/*
 * Binds the activity's views and click handlers to their layout ids, in the form ButterKnife's
 * Finder uses, and unbinds the fields again. inject looks up eleven required views and stores them
 * in the activity's package-private fields. It sends every click on five views to the activity's
 * single onClick, which tells them apart by view id. reset clears those same eleven fields but
 * leaves the listeners in place.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WoDeZhangHuNewActivity$$ViewInjector {
    /**
     * Each findRequiredView call fails with its description string (for example "field 'title'")
     * if the id is missing from the inflated layout, so any layout change must keep all these ids.
     */
    public static void inject(ButterKnife.Finder finder, final WoDeZhangHuNewActivity target, Object source) {
        View view;
        target.title = (TextView) finder.findRequiredView(source, R.id.title, "field 'title'");
        target.familyNum = (TextView) finder.findRequiredView(source, R.id.wodezhanghu_family_num, "field 'familyNum'");
        target.huzhubiNum = (TextView) finder.findRequiredView(source, R.id.wodezhanghu_huzhubi_num, "field 'huzhubiNum'");
        target.tabLayout = (TabLayout) finder.findRequiredView(source, R.id.wodezhanghu_tab, "field 'tabLayout'");
        target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.wodezhanghu_viewpager, "field 'viewPager'");
        target.friendCount = (TextView) finder.findRequiredView(source, R.id.FrendCount, "field 'friendCount'");
        target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
        target.mRvBuy = (RecyclerView) finder.findRequiredView(source, R.id.Rv_buy_medical, "field 'mRvBuy'");
        target.refreshLayout = (SmartRefreshLayout) finder.findRequiredView(source,  R.id.SmartRefresh, "field 'refreshLayout'");
        // These two views are both stored as fields and given a click listener; the activity reads
        // them to switch the highlighted record tab.
        view = finder.findRequiredView(source,R.id.buy_medical_record, "field 'buyMedicalRecordBtn' and method 'onClick'");
        target.buyMedicalRecordBtn = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = finder.findRequiredView(source,R.id.department_record, "field 'departmentRecordBtn' and method 'onClick'");
        target.departmentRecordBtn = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // iv_back, tv_See and rl_invite_friend get only a listener; the activity keeps no field
        // for them, so reset has nothing to clear for them.
        finder.findRequiredView(source, R.id.iv_back, "method 'onClick'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        finder.findRequiredView(source, R.id.tv_See, "method 'onClick'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        finder.findRequiredView(source, R.id.rl_invite_friend, "method 'onClick'").setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Only drops the eleven view references; the anonymous listeners set in inject still hold the
     * target and are not removed here.
     */
    public static void reset(WoDeZhangHuNewActivity target) {
        target.title = null;
        target.familyNum = null;
        target.huzhubiNum = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.friendCount = null;
        target.mRv = null;
        target.mRvBuy =null;
        target.refreshLayout = null;
        target.buyMedicalRecordBtn = null;
        target.departmentRecordBtn = null;
    }
}
