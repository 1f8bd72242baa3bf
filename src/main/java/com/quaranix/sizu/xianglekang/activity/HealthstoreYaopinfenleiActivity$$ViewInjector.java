/*
 * Binds seven views of the classification screen to the activity's fields and wires two of them to
 * its onClick. inject finds each view in source and casts it to the field's type. For the views
 * stored in tvReturn and imInfo, it also sets a listener that forwards the click to
 * target.onClick. reset sets all seven fields to null. Some lookups use numeric ids and others use
 * R.id constants.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HealthstoreYaopinfenleiActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HealthstoreYaopinfenleiActivity target, Object source) {
        // Shared holder, so one looked-up view can be stored in its field and also given a
        // listener.
        View view;
        // Looked up by a numeric id that must match the layout's id, because the lookup is
        // required and the result is cast to TextView.
        view = finder.findRequiredView(source, 2131365419, "field 'tvReturn' and method 'onClick'");
        target.tvReturn = (TextView) view;
        // The listener holds target, which is why the parameter is final. Clicks land in onClick,
        // which tells the two views apart by id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        // A plain binding; this view gets no listener.
        target.textViewName = (TextView) finder.findRequiredView(source, 2131364886, "field 'textViewName'");
        view = finder.findRequiredView(source, 2131362912, "field 'imInfo' and method 'onClick'");
        target.imInfo = (ImageButton) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.onClick(v);
            }
        });
        target.tvString = (TextView) finder.findRequiredView(source, R.id.tv_string, "field 'tvString'");
        target.RelatiteSetBackground = (RelativeLayout) finder.findRequiredView(source, 2131361925, "field 'RelatiteSetBackground'");
        target.actionBars = (LinearLayout) finder.findRequiredView(source, R.id.action_bars, "field 'actionBars'");
        target.ltContentContainer = (RecyclerView) finder.findRequiredView(source, R.id.lt_content_container, "field 'ltContentContainer'");
    }

    /**
     * Only nulls the fields. It does not remove the two click listeners set in inject.
     */
    public static void reset(HealthstoreYaopinfenleiActivity target) {
        target.tvReturn = null;
        target.textViewName = null;
        target.imInfo = null;
        target.tvString = null;
        target.RelatiteSetBackground = null;
        target.actionBars = null;
        target.ltContentContainer = null;
    }
}
