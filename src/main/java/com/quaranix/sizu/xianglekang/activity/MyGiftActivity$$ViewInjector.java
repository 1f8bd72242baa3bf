/*
 * Looks up each view of MyGiftActivity by id in the given source and stores it in the matching
 * field. It wires the three tab views and the return view to the activity's single onClick
 * handler. inject must run after the layout is set, because every lookup is required. reset clears
 * the same ten fields so the activity no longer holds those views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class MyGiftActivity$$ViewInjector {
    /**
     * Each lookup reuses the local view, so each listener is attached right after its assignment,
     * before the next findRequiredView call overwrites it. The description string only appears in
     * the error ButterKnife raises when an id is missing from the source.
     */
    public static void inject(ButterKnife.Finder finder, final MyGiftActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_gift_menu1, "field 'mTvGiftMenu1' and method 'onClick'");
        target.mTvGiftMenu1 = (TextView) view;
        // The anonymous listener captures the final target and forwards the clicked view itself to
        // MyGiftActivity.onClick, which tells the views apart by id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_gift_menu2, "field 'mTvGiftMenu2' and method 'onClick'");
        target.mTvGiftMenu2 = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.tv_gift_menu3, "field 'mTvGiftMenu3' and method 'onClick'");
        target.mTvGiftMenu3 = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The frame layout gets no listener; the activity only uses it as the container its
        // fragments are added into.
        view = finder.findRequiredView(source, R.id.framelayout, "field 'mFramelayout'");
        target.mFramelayout = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.tv_return, "field 'mTvReturn' and method 'onClick'");
        target.mTvReturn = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.textViewName, "field 'mTextViewName'");
        target.mTextViewName = (TextView) view;
        // A view of another type under this id would make this cast throw ClassCastException.
        view = finder.findRequiredView(source, R.id.im_info, "field 'mImInfo'");
        target.mImInfo = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.tv_string, "field 'mTvString'");
        target.mTvString = (TextView) view;
        view = finder.findRequiredView(source, R.id.relatite_SetBackground, "field 'mRelatiteSetBackground'");
        target.mRelatiteSetBackground = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.action_bars, "field 'mActionBars'");
        target.mActionBars = (LinearLayout) view;
    }

    /**
     * Nulls exactly the fields inject set and leaves the listeners on the views untouched; the
     * activity's fragment fields are not cleared here.
     */
    public static void reset(MyGiftActivity target) {
        target.mTvGiftMenu1 = null;
        target.mTvGiftMenu2 = null;
        target.mTvGiftMenu3 = null;
        target.mFramelayout = null;
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.mTvString = null;
        target.mRelatiteSetBackground = null;
        target.mActionBars = null;
    }
}
