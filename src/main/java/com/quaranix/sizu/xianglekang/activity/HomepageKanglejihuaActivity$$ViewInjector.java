/*
 * Binds the activity's layout views to its fields and wires two of them to its shared click
 * handler. inject looks up each id in the source through the ButterKnife finder, casts the view to
 * the field's type and stores it in the target. reset clears the same twelve fields so the
 * activity no longer holds the views.
 */
package com.quaranix.sizu.xianglekang.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quaranix.sizu.xianglekang.R;

public class HomepageKanglejihuaActivity$$ViewInjector {
    /**
     * findRequiredView fails with the quoted description when an id is absent from the layout, so
     * every id here must exist in the inflated layout; a view of another type fails at the cast.
     */
    public static void inject(ButterKnife.Finder finder, final HomepageKanglejihuaActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rl_return, "field 'rlReturn' and method 'onClick'");
        target.rlReturn = (RelativeLayout) view;
        // Both listeners forward to the same target.onClick, which tells the return area and the
        // start button apart by view id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        // Views with no click binding are cast and assigned in one step, with no local kept for
        // them.
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.btn_jiankangjihua_start, "field 'btnJiankangjihuaStart' and method 'onClick'");
        target.btnJiankangjihuaStart = (Button) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                target.onClick(view);
            }
        });
        target.tvHealthPlaninfoTitle = (TextView) finder.findRequiredView(source, R.id.tv_healthPlaninfo_title, "field 'tvHealthPlaninfoTitle'");
        target.tvHealthPlaninfoIntroduce = (TextView) finder.findRequiredView(source, R.id.tv_healthPlaninfo_introduce, "field 'tvHealthPlaninfoIntroduce'");
        target.tvHealthPlaninfoZhouyi = (TextView) finder.findRequiredView(source, R.id.tv_healthPlaninfo_zhouyi, "field 'tvHealthPlaninfoZhouyi'");
        target.tvHealthPlaninfoZhouer = (TextView) finder.findRequiredView(source, R.id.tv_healthPlaninfo_zhouer, "field 'tvHealthPlaninfoZhouer'");
        target.tvHealthPlaninfoZhousan = (TextView) finder.findRequiredView(source, R.id.tv_healthPlaninfo_zhousan, "field 'tvHealthPlaninfoZhousan'");
        target.tvHealthPlaninfoZhousi = (TextView) finder.findRequiredView(source, R.id.tv_healthPlaninfo_zhousi, "field 'tvHealthPlaninfoZhousi'");
        target.tvHealthPlaninfoZhouwu = (TextView) finder.findRequiredView(source, R.id.tv_healthPlaninfo_zhouwu, "field 'tvHealthPlaninfoZhouwu'");
        target.tvHealthPlaninfoZhouliu = (TextView) finder.findRequiredView(source, R.id.tv_healthPlaninfo_zhouliu, "field 'tvHealthPlaninfoZhouliu'");
        target.tvHealthPlaninfoZhouri = (TextView) finder.findRequiredView(source, R.id.tv_healthPlaninfo_zhouri, "field 'tvHealthPlaninfoZhouri'");
    }

    /**
     * Sets to null exactly the fields inject assigned; the listeners already attached to the two
     * clickable views are left on those views.
     */
    public static void reset(HomepageKanglejihuaActivity target) {
        target.rlReturn = null;
        target.tvTitle = null;
        target.btnJiankangjihuaStart = null;
        target.tvHealthPlaninfoTitle = null;
        target.tvHealthPlaninfoIntroduce = null;
        target.tvHealthPlaninfoZhouyi = null;
        target.tvHealthPlaninfoZhouer = null;
        target.tvHealthPlaninfoZhousan = null;
        target.tvHealthPlaninfoZhousi = null;
        target.tvHealthPlaninfoZhouwu = null;
        target.tvHealthPlaninfoZhouliu = null;
        target.tvHealthPlaninfoZhouri = null;
    }
}
