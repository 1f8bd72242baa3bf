/*
 * Binds MyAccountActivity's annotated view fields and click handlers to the views of its layout,
 * and clears those fields again. inject looks up each id in source through the ButterKnife Finder,
 * casts the result to the field's type and stores it on target. For the seven clickable views it
 * also installs a listener that forwards to a no-argument method on target. reset is the
 * counterpart and sets every field that inject assigned back to null.
 */
package com.quaranix.sizu.xianglekang.activity.withdrawal;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyAccountActivity$$ViewInjector {

    /**
     * findRequiredView throws when source has no view with the given id, and puts the quoted
     * description in the message. So every id below must exist in the inflated layout, and a
     * layout missing any of them fails here rather than later with a null field.
     */
    public static void inject(ButterKnife.Finder finder, final MyAccountActivity target, Object source) {
        target.toptop = (RelativeLayout) finder.findRequiredView(source, R.id.toptop, "field 'toptop'");
        // view is reused for each view that needs both a field and a listener: it is fetched once,
        // cast into the field, and then given the listener.
        View view = finder.findRequiredView(source, R.id.tvReturn, "field 'tvReturn' and method 'onClick'");
        target.tvReturn = (TextView) view;
                // target is declared final so this anonymous listener can capture it; the listener
                // ignores the clicked view p0 and only calls the activity's handler.
                view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.onClick();
            }
        });
        target.textViewName = (TextView) finder.findRequiredView(source, R.id.textViewName, "field 'textViewName'");
        target.imInfo = (ImageButton) finder.findRequiredView(source, R.id.imInfo, "field 'imInfo'");
        target.tvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'tvString'");
        target.tvSelect = (TextView) finder.findRequiredView(source, R.id.tvSelect, "field 'tvSelect'");
        target.tv1 = (TextView) finder.findRequiredView(source, R.id.tv1, "field 'tv1'");
        target.tv2 = (TextView) finder.findRequiredView(source, R.id.tv2, "field 'tv2'");
        target.tv3 = (TextView) finder.findRequiredView(source, R.id.tv3, "field 'tv3'");
        target.tv4 = (TextView) finder.findRequiredView(source, R.id.tv4, "field 'tv4'");
        target.tv1Title = (TextView) finder.findRequiredView(source, R.id.tv1Title, "field 'tv1Title'");
        target.tv2Title = (TextView) finder.findRequiredView(source, R.id.tv2Title, "field 'tv2Title'");
        // The tv3Title id feeds the field named tv3Titlev, so the id and the field do not share a
        // name; renaming either side means updating this line and the matching line in reset.
        target.tv3Titlev = (TextView) finder.findRequiredView(source, R.id.tv3Title, "field 'tv3Titlev'");
        view = finder.findRequiredView(source, R.id.btnGoods, "field 'btnGoods' and method 'toShop'");
        target.btnGoods = (Button) view;
                view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.toShop();
            }
        });
        view = finder.findRequiredView(source, R.id.btnDetails, "field 'btnDetails' and method 'showDetails'");
        target.btnDetails = (Button) view;

                view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.showDetails();
            }
        });
        view = finder.findRequiredView(source, R.id.btnAccountDetails, "field 'btnAccountDetails' and method 'showDetails2'");
        target.btnAccountDetails = (Button) view;

                view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.showDetails2();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_medical_withdraw, "field 'btn_medical_withdraw' and method 'showWithdraw1'");
        target.btn_medical_withdraw = (Button) view;

                view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.showWithdraw1();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_money_withdraw, "field 'btn_money_withdraw' and method 'showWithdraw2'");
        target.btn_money_withdraw = (Button) view;

                view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.showWithdraw2();
            }
        });
        view = finder.findRequiredView(source, R.id.btnWithdrawal, "field 'btnWithdrawal' and method 'toWithdrawal'");
        target.btnWithdrawal = (Button) view;

                view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p0) {
                target.toWithdrawal();
            }
        });
        // The remaining lookups install no listener; they only populate fields the activity reads
        // directly.
        target.RelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, R.id.RelatiteSetBackground, "field 'RelatiteSetBackground'");

        target.actionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'actionBars'");
        target.viewPager = (ViewPager) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
        target.magic_indicator = (MagicIndicator) finder.findRequiredView(source, R.id.magic_indicator, "field 'magic_indicator'");
        target.h_scrollview = (HorizontalScrollView) finder.findRequiredView(source, R.id.h_scrollview, "field 'h_scrollview'");
        target.llUser = (LinearLayout) finder.findRequiredView(source, R.id.llUser, "field 'llUser'");


    }

    /**
     * Nulls each field that inject set, so the activity stops holding references to its views. The
     * listeners installed by inject stay on the views themselves, since nothing here removes them.
     */
    public static void reset(MyAccountActivity target) {
        target.toptop = null;
        target.tvReturn = null;
        target.textViewName = null;
        target.imInfo = null;
        target.tvString = null;
        target.tvSelect = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv1Title = null;
        target.tv2Title = null;
        target.tv3Titlev = null;
        target.btnGoods = null;
        target.btnDetails = null;
        target.btnAccountDetails = null;
        target.btn_medical_withdraw = null;
        target.btn_money_withdraw = null;
        target.btnWithdrawal = null;
        target.RelatiteSetBackground = null;
        target.actionBars = null;
        target.viewPager = null;
        target.magic_indicator = null;
        target.h_scrollview = null;
        target.llUser = null;

    }
}
