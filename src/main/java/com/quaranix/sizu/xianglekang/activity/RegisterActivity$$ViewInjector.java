/*
 * Binds the register screen's views and click handling to a RegisterActivity. inject looks up each
 * required view by id in the given source, casts it into the matching field of target, and for
 * five of those views installs a listener that forwards the click to target.onClick, which then
 * tells them apart by view id. reset clears all nine view fields so the activity keeps no
 * references after teardown, and it must run only after inject has filled them.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class RegisterActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RegisterActivity target, Object source) {
        // The description string is only used to build the failure message if the id is absent
        // from the layout; each cast afterwards fails with ClassCastException if the layout
        // declares a different widget type for that id.
        View view = finder.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onClick'");
        target.tvReturn = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_string, "field 'tvString' and method 'onClick'");
        target.tvString = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // These three views get only a field and no click listener, since they take no clicks of
        // their own.
        target.textView18 = (TextView) finder.findRequiredView(source, R.id.textView18, "field 'textView18'");
        target.edRegisterPhone = (EditText) finder.findRequiredView(source, R.id.ed_register_phone, "field 'edRegisterPhone'");
        target.edPassword = (EditText) finder.findRequiredView(source, R.id.ed_password, "field 'edPassword'");
        view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onClick'");
        target.btConfirm = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.bt_lands, "field 'btLands' and method 'onClick'");
        target.btLands = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        target.checkbox = (CheckBox) finder.findRequiredView(source, R.id.checkbox, "field 'checkbox'");
        view = finder.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onClick'");
        target.tvAgreement = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Nulls exactly the nine fields that inject assigned, leaving listeners on the views
     * themselves untouched.
     */
    public static void reset(RegisterActivity target) {
        target.tvReturn = null;
        target.tvString = null;
        target.textView18 = null;
        target.edRegisterPhone = null;
        target.edPassword = null;
        target.btConfirm = null;
        target.btLands = null;
        target.checkbox = null;
        target.tvAgreement = null;
    }
}
