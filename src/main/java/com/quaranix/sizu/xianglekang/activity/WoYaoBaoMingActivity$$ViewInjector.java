/*
 * Binds the views of WoYaoBaoMingActivity to its fields and wires their clicks, in the form
 * ButterKnife's injector classes take. inject looks up each id, casts the view to the field's
 * type, and for the back view, the three checkboxes and the sign-up button installs a listener
 * that forwards to target.onClick. reset sets all six fields to null so the activity no longer
 * holds the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class WoYaoBaoMingActivity$$ViewInjector {

    /**
     * findRequiredView throws when the id is missing from source; the text argument names the
     * field and method for that error message.
     */
    public static void inject(ButterKnife.Finder finder, final WoYaoBaoMingActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        // The cast fails if the layout puts a different widget type under this id.
        target.mBack = (TextView) view;
        // target is final so each anonymous listener can capture it; every click is routed to the
        // single onClick, which switches on the view id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0) {
                        target.onClick(p0);
                    }
                });
        // The title is bound only as a field, with no click listener.
        view = finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.mTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.checkbox1, "field 'mCheckbox1' and method 'onClick'");
        target.mCheckbox1 = (CheckBox) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox2, "field 'mCheckbox2' and method 'onClick'");
        target.mCheckbox2 = (CheckBox) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.checkbox3, "field 'mCheckbox3' and method 'onClick'");
        target.mCheckbox3 = (CheckBox) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.BtnBaoMing, "field 'mBtnBaoMing' and method 'onClick'");
        target.mBtnBaoMing = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0) {
                        target.onClick(p0);
                    }
                });
    }

    public static void reset(WoYaoBaoMingActivity target) {
        target.mBack = null;
        target.mTitle = null;
        target.mCheckbox1 = null;
        target.mCheckbox2 = null;
        target.mCheckbox3 = null;
        target.mBtnBaoMing = null;
    }

}
