/*
 * Connects LebiChangeActivity's view fields and click handling to its layout. inject looks up each
 * required view in source through the Finder and casts it into the matching field. It also
 * attaches listeners that forward clicks from the return view, the two decrease controls, the two
 * increase controls and the confirm button to target.onClick. reset clears the same nine fields so
 * the activity no longer holds its views, but it leaves the listeners on the views.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class LebiChangeActivity$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final LebiChangeActivity target, Object source)
    {
        View view;
        // findRequiredView uses the description string to name the field and method in its failure
        // message when the id is not found in source.
        view = finder.findRequiredView(source, 2131365419, "field \'mTvReturn\' and method \'onClick\'");
        target.mTvReturn = (TextView)view;
        // The anonymous listener captures the final target, so clicks reach the activity instance
        // that was passed in.
        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target.onClick(view);
            }
        });

        // The first three lookups use raw numeric ids rather than R.id names. The return view's id
        // must match the case in the activity's onClick switch.
        target.mTextViewName = (TextView)finder.findRequiredView(source, 2131364886, "field \'mTextViewName\'");
        target.mImInfo = (ImageButton)finder.findRequiredView(source, 2131362912, "field \'mImInfo\'");
        target.changeRate = (TextView)finder.findRequiredView(source, R.id.change_rate, "field \'changeRate\'");
        target.changePolicy = (TextView)finder.findRequiredView(source, R.id.change_policy, "field \'changePolicy\'");
        target.changeMoneyNum = (EditText)finder.findRequiredView(source, R.id.change_money_num, "field \'changeMoneyNum\'");
        target.goldTv = (TextView)finder.findRequiredView(source, R.id.gold_tv, "field \'goldTv\'");
        target.silverLebi = (TextView)finder.findRequiredView(source, R.id.change_silver_lebi, "field \'silverLebi\'");
        target.canChangSilver = (TextView)finder.findRequiredView(source, R.id.can_change_silver, "field \'canChangSilver\'");
        // These five controls are not kept in fields. Only their listeners are attached, and
        // onClick tells them apart by view id.
        finder.findRequiredView(source, R.id.change_reduction_of_img, "method \'onClick\'").setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        finder.findRequiredView(source, R.id.change_reduction_of_btn, "method \'onClick\'").setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        finder.findRequiredView(source, R.id.change_add_btn, "method \'onClick\'").setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        finder.findRequiredView(source, R.id.change_add_img, "method \'onClick\'").setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        finder.findRequiredView(source, R.id.bt_Confirm, "method \'onClick\'").setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                target.onClick(view);
            }
        });
    }

    /**
     * Only fields are nulled here; listeners set in inject stay on their views.
     */
    public static void reset(LebiChangeActivity target) {
        target.mTvReturn = null;
        target.mTextViewName = null;
        target.mImInfo = null;
        target.changeRate = null;
        target.changePolicy = null;
        target.changeMoneyNum = null;
        target.goldTv = null;
        target.silverLebi = null;
        target.canChangSilver = null;
    }
}
