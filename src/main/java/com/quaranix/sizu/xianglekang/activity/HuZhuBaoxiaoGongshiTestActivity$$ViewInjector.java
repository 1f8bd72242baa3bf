/*
 * Binds each view the activity needs, looked up by resource id in the given source, into the
 * matching field of the activity. It also wires five views so that their clicks go to the
 * activity's single onClick method, and reset clears the bound fields again. Every lookup uses
 * findRequiredView, so each id must exist in the inflated layout.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class HuZhuBaoxiaoGongshiTestActivity$$ViewInjector {
    /**
     * Runs the lookups in the order written. A missing id stops the method at that view, and the
     * fields after it stay unbound.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HuZhuBaoxiaoGongshiTestActivity target, Object source) {
        View view;
        // ButterKnife puts the description string into the exception it throws when the view is
        // missing, so the string names both the field and the method that depend on this id.
        view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        // The anonymous listener captures target as a final local, and it forwards the clicked
        // view so onClick can switch on its id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.mBaoxiaoRenci = (TextView) finder.findRequiredView(source, R.id.BaoxiaoRenci, "field 'mBaoxiaoRenci'");
        target.mBaoxiaoPrice = (TextView) finder.findRequiredView(source, R.id.BaoxiaoPrice, "field 'mBaoxiaoPrice'");
        target.mBaoxiaoLv = (TextView) finder.findRequiredView(source, R.id.BaoxiaoLv, "field 'mBaoxiaoLv'");
        target.huzhubaoxiao_text = (TextView) finder.findRequiredView(source, R.id.huzhubaoxiao_text, "field 'huzhubaoxiao_text'");
        target.mRv = (RecyclerView) finder.findRequiredView(source, R.id.Rv, "field 'mRv'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
        target.mMapView = (MapView) finder.findRequiredView(source, R.id.MapView, "field 'mMapView'");
        target.mScrollview = (ScrollView) finder.findRequiredView(source, R.id.ScrollView, "field 'mScrollview'");
        view = finder.findRequiredView(source, R.id.buy_medical_record, "field 'buyMedicalRecordBtn' and method 'onClick'");
        target.buyMedicalRecordBtn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.department_record, "field 'departmentRecordBtn' and method 'onClick'");
        target.departmentRecordBtn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        target.mRvBuy = (RecyclerView) finder.findRequiredView(source, R.id.Rv_buy_medical, "field 'mRvBuy'");
        // This view and huzhubaoxiao_img below are looked up only to attach click forwarding, and
        // no field keeps them.
        view = finder.findRequiredView(source, R.id.TabAnliShuoming, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.huzhubaoxiaogongshi_img, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
    }

    /**
     * Sets all thirteen fields that inject assigned back to null. The click listeners set on the
     * views are left in place.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.HuZhuBaoxiaoGongshiTestActivity target) {
        target.mBack = null;
        target.mTitle = null;
        target.mBaoxiaoRenci = null;
        target.mBaoxiaoPrice = null;
        target.mBaoxiaoLv = null;
        target.huzhubaoxiao_text = null;
        target.mRv = null;
        target.mRefreshLayout = null;
        target.mMapView = null;
        target.mScrollview = null;
        target.buyMedicalRecordBtn = null;
        target.departmentRecordBtn = null;
        target.mRvBuy = null;
    }
}
