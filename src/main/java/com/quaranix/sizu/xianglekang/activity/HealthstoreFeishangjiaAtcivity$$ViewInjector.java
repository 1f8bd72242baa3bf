/*
 * Binds the views of a layout to the fields of a HealthstoreFeishangjiaAtcivity and wires up click
 * handling. inject looks up each view by its resource id, casts it to the field's widget type and
 * stores it. For six of those views it also installs a listener that forwards the click to the
 * activity's single onClick. reset later clears all sixteen field references. inject must run
 * after the layout exists, because every lookup is required.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;
import com.quaranix.sizu.xianglekang.widget.verticalslide.DragLayout;

public class HealthstoreFeishangjiaAtcivity$$ViewInjector {
    /**
     * findRequiredView throws an exception naming the quoted field when the id is absent from
     * source, so a layout missing any of these views stops injection. The cast also fails if the
     * view's class does not match the field type.
     */
    public static void inject(ButterKnife.Finder finder, final HealthstoreFeishangjiaAtcivity target, Object source) {
        target.mFirst02 = (FrameLayout) finder.findRequiredView(source, R.id.first_02, "field 'mFirst02'");
        target.mSecond02 = (FrameLayout) finder.findRequiredView(source, R.id.second_02, "field 'mSecond02'");
        target.mDraglayout = (DragLayout) finder.findRequiredView(source, R.id.draglayout, "field 'mDraglayout'");
        // The view is held in a local because it is needed twice: once to store into the field and
        // once to attach the click listener.
        View view5 = finder.findRequiredView(source, R.id.Linear_informations, "field 'mLinearInformations' and method 'onClick'");
        target.mLinearInformations = (LinearLayout) view5;
        // Each of the six listeners calls the same target.onClick, which tells the clicks apart by
        // view id. The target parameter is final so the anonymous class can capture it.
        view5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                target.onClick(v);
            }
        });
        target.mImageShoucang = (ImageView) finder.findRequiredView(source, R.id.image_shoucang, "field 'mImageShoucang'");
        target.mTvShoucang = (TextView) finder.findRequiredView(source, R.id.tv_shoucang, "field 'mTvShoucang'");
        View view10 = finder.findRequiredView(source, R.id.linear_shoucangs, "field 'mLinearShoucangs' and method 'onClick'");
        target.mLinearShoucangs = (LinearLayout) view10;
        view10.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                target.onClick(v);
            }
        });
        View view2 = finder.findRequiredView(source, R.id.Linear_add_commoditys, "field 'mLinearAddCommoditys' and method 'onClick'");
        target.mLinearAddCommoditys = (LinearLayout) view2;
        view2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                target.onClick(v);
            }
        });
        View view = finder.findRequiredView(source, R.id.relative_purchase, "field 'mRelativePurchase' and method 'onClick'");
        target.mRelativePurchase = (RelativeLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                target.onClick(v);
            }
        });
        View view3 = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view3;
        view3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                target.onClick(v);
            }
        });
        target.mTextViewName = (TextView) finder.findRequiredView(source, R.id.text_view_name, "field 'mTextViewName'");
        View view9 = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo' and method 'onClick'");
        target.mImInfo = (ImageButton) view9;
        view9.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                target.onClick(v);
            }
        });
        target.mTvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mRelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.relatite_set_background, "field 'mRelatiteSetBackground'");
        target.mActionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        // btnBuyZiying gets no listener here; the activity only changes its text when the loaded
        // stock is zero.
        target.btnBuyZiying = (Button) finder.findRequiredView(source, R.id.btn_buy_ziying, "field 'btnBuyZiying'");
    }

    /**
     * Only the field references are cleared, so the views can be released; the listeners attached
     * by inject stay on the views themselves.
     */
    public static void reset(HealthstoreFeishangjiaAtcivity target) {
        target.mFirst02 = null;
        target.mSecond02 = null;
        target.mDraglayout = null;
        target.mLinearInformations = null;
        target.mImageShoucang = null;
        target.mTvShoucang = null;
        target.mLinearShoucangs = null;
        target.mLinearAddCommoditys = null;
        target.mRelativePurchase = null;
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
        target.btnBuyZiying = null;
    }
}
