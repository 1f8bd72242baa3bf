/*
 * Binds the views of the BangTaZhengMingActivity form to that activity's fields and routes their
 * clicks back to it. inject looks up each view by id in source through the finder, casts it to the
 * field's type and stores it on target. Six of the views also get a listener that forwards the
 * click to target.onClick, where the view id picks the action. reset sets the same ten fields back
 * to null, so it belongs after the views are no longer used, and inject must run before any field
 * is read.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class BangTaZhengMingActivity$$ViewInjector {
    /**
     * findRequiredView fails when the id is missing from the layout, and each cast fails if the
     * layout declares a different widget type, so the layout and the field types must agree. The
     * string passed with each lookup names the field and method only for that failure message.
     */
    public static void inject(ButterKnife.Finder finder, final com.quaranix.sizu.xianglekang.activity.BangTaZhengMingActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.Back, "field 'mBack' and method 'onClick'");
        target.mBack = (TextView) view;
        // The listener closes over target, so every click on Back, Guanxi, the three tag boxes and
        // BtnCommit reaches the same onClick, which tells them apart by id.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        target.mTitle = (TextView) finder.findRequiredView(source, R.id.Title, "field 'mTitle'");
        target.mName = (EditText) finder.findRequiredView(source, R.id.Name, "field 'mName'");
        target.mIdCard = (EditText) finder.findRequiredView(source, R.id.IdCard, "field 'mIdCard'");
        view = finder.findRequiredView(source, R.id.Guanxi, "field 'mGuanxi' and method 'onClick'");
        target.mGuanxi = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        target.mContent = (EditText) finder.findRequiredView(source, R.id.Content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.checks_btn01, "field 'mChecksBtn01' and method 'onClick'");
        target.mChecksBtn01 = (CheckBox) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.checks_btn02, "field 'mChecksBtn02' and method 'onClick'");
        target.mChecksBtn02 = (CheckBox) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.checks_btn03, "field 'mChecksBtn03' and method 'onClick'");
        target.mChecksBtn03 = (CheckBox) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.BtnCommit, "field 'mBtnCommit' and method 'onClick'");
        target.mBtnCommit = (Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override public void onClick(android.view.View p0) {
                        target.onClick(p0);
                    }
                });
    }
    public static void reset(com.quaranix.sizu.xianglekang.activity.BangTaZhengMingActivity target) {
        target.mBack = null;
        target.mTitle = null;
        target.mName = null;
        target.mIdCard = null;
        target.mGuanxi = null;
        target.mContent = null;
        target.mChecksBtn01 = null;
        target.mChecksBtn02 = null;
        target.mChecksBtn03 = null;
        target.mBtnCommit = null;
    }
}
