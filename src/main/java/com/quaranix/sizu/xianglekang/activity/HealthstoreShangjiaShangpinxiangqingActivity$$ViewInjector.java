/*
 * Binds the views of the HealthstoreShangjiaShangpinxiangqingActivity layout to that activity's
 * fields, and clears them again. inject looks up each of 25 ids in the given source and casts the
 * result to the field's declared widget type. reset sets the same 25 fields back to null. inject
 * can only succeed once the layout holding every id is in place, because each lookup is required.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HealthstoreShangjiaShangpinxiangqingActivity$$ViewInjector {
    /**
     * Each lookup goes through the finder, which searches source for the id. If the id is absent,
     * findRequiredView fails and names the field from the third argument. If the view found has
     * another class, the cast that follows throws ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.HealthstoreShangjiaShangpinxiangqingActivity target, Object source) {
        // The order of these assignments does not matter, since each field is set from its own
        // lookup and none reads another.
        target.rlReturn = (LinearLayout) finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn'");
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.rlRight = (LinearLayout) finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
        target.tvWaresgetWareName1 = (TextView) finder.findRequiredView(source, R.id.tv_waresgetWare_name_1, "field 'tvWaresgetWareName1'");
        target.tvWaresgetWareFormat = (TextView) finder.findRequiredView(source, R.id.tv_waresgetWare_format, "field 'tvWaresgetWareFormat'");
        target.tvWaresgetWareBetterPrice = (TextView) finder.findRequiredView(source, R.id.tv_waresgetWare_betterPrice, "field 'tvWaresgetWareBetterPrice'");
        target.tvWaresgetWareOriginalPrice = (TextView) finder.findRequiredView(source, R.id.tv_waresgetWare_originalPrice, "field 'tvWaresgetWareOriginalPrice'");
        target.tvWaresgetWareSummary = (TextView) finder.findRequiredView(source, R.id.tv_waresgetWare_summary, "field 'tvWaresgetWareSummary'");
        target.tvPreferentialName = (TextView) finder.findRequiredView(source, R.id.tv_preferential_name, "field 'tvPreferentialName'");
        target.tvPreferentialVal = (TextView) finder.findRequiredView(source, R.id.tv_preferential_val, "field 'tvPreferentialVal'");
        target.ivWaresgetWarePharmacyLogo = (ImageView) finder.findRequiredView(source, R.id.iv_waresgetWare_pharmacyLogo, "field 'ivWaresgetWarePharmacyLogo'");
        target.tvWaresgetWarePharmacyName = (TextView) finder.findRequiredView(source, R.id.tv_waresgetWare_pharmacyName, "field 'tvWaresgetWarePharmacyName'");
        target.tv_shoucang = (TextView) finder.findRequiredView(source, R.id.tv_shoucang, "field 'tv_shoucang'");
        // This id is bound as a Button despite the tv prefix of the field, so the layout must hold
        // a Button or a subclass of it at this id.
        target.tvWaresgetWarePharmacyPosition = (Button) finder.findRequiredView(source, R.id.tv_waresgetWare_pharmacyPosition, "field 'tvWaresgetWarePharmacyPosition'");
        target.tvWaresgetWarePharmacyScoreAVG = (TextView) finder.findRequiredView(source, R.id.tv_waresgetWare_pharmacyScoreAVG, "field 'tvWaresgetWarePharmacyScoreAVG'");
        target.btnWaresgetWarePharmacygetMain = (Button) finder.findRequiredView(source, R.id.btn_waresgetWare_pharmacygetMain, "field 'btnWaresgetWarePharmacygetMain'");
        // mTab and mViewpager use ids that do not follow their field names, so renaming either id
        // means changing this line and the activity's annotation together.
        target.mTab = (TabLayout) finder.findRequiredView(source, R.id.tl_shangjiashangpinxiangqing, "field 'mTab'");
        target.mViewpager = (ViewPager) finder.findRequiredView(source, R.id.vp_shangjiashangpinxiangqing, "field 'mViewpager'");
        target.mAddCommodity = (LinearLayout) finder.findRequiredView(source, R.id.add_commodity, "field 'mAddCommodity'");
        target.mLinearShoucang = (LinearLayout) finder.findRequiredView(source, R.id.linear_shoucang, "field 'mLinearShoucang'");
        target.li_youhui = (LinearLayout) finder.findRequiredView(source, R.id.li_youhui, "field 'li_youhui'");
        target.linear_chakan = (LinearLayout) finder.findRequiredView(source, R.id.linear_chakan, "field 'linear_chakan'");
        target.mImage_shoucang = (ImageView) finder.findRequiredView(source, R.id.image_shoucang, "field 'mImage_shoucang'");
        target.imag_chakan = (ImageView) finder.findRequiredView(source, R.id.imag_chakan, "field 'imag_chakan'");
        target.mRelativImmediately = (RelativeLayout) finder.findRequiredView(source, R.id.relativ_immediately, "field 'mRelativImmediately'");
    }

    /**
     * Clears all 25 fields that inject set, so the activity stops holding its views. Any use of
     * these fields after this call finds null.
     */
    public static void reset(com.quaranix.sizu.xianglekang.activity.HealthstoreShangjiaShangpinxiangqingActivity target) {
        target.rlReturn = null;
        target.tvTitle = null;
        target.rlRight = null;
        target.tvWaresgetWareName1 = null;
        target.tvWaresgetWareFormat = null;
        target.tvWaresgetWareBetterPrice = null;
        target.tvWaresgetWareOriginalPrice = null;
        target.tvWaresgetWareSummary = null;
        target.tvPreferentialName = null;
        target.tvPreferentialVal = null;
        target.ivWaresgetWarePharmacyLogo = null;
        target.tvWaresgetWarePharmacyName = null;
        target.tv_shoucang = null;
        target.tvWaresgetWarePharmacyPosition = null;
        target.tvWaresgetWarePharmacyScoreAVG = null;
        target.btnWaresgetWarePharmacygetMain = null;
        target.mTab = null;
        target.mViewpager = null;
        target.mAddCommodity = null;
        target.mLinearShoucang = null;
        target.li_youhui = null;
        target.linear_chakan = null;
        target.mImage_shoucang = null;
        target.imag_chakan = null;
        target.mRelativImmediately = null;
    }
}
