/*
 * Binds EvaluationActivity's four annotated fields to views found by id in the given source, and
 * sends clicks on one more view to the activity's OnClick, which finishes the screen; reset clears
 * the same four fields again.
 */
package com.quaranix.sizu.xianglekang.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.quaranix.sizu.xianglekang.R;

public class EvaluationActivity$$ViewInjector
{

    /**
     * Each findRequiredView call passes a text naming the field or method, which ButterKnife puts
     * in the error it raises when that id is absent from the source.
     */
    public static void inject(ButterKnife.Finder finder, final EvaluationActivity target, Object source)
    {
        target.recyclerview = (RecyclerView) finder.findRequiredView(source, R.id.rv_evaluation, "field 'recyclerview'");
        target.mRefreshLayout = (TwinklingRefreshLayout) finder.findRequiredView(source, R.id.evaluation_xunyi, "field 'mRefreshLayout'");
        target.title = (TextView) finder.findRequiredView(source, R.id.Title, "field 'title'");
        target.imageButton = (ImageButton) finder.findRequiredView(source, R.id.Back2, "field 'imageButton'");
        // This view is only given a listener, not stored in a field, so reset has nothing to clear
        // for it.
        finder.findRequiredView(source, 2131365419, "method 'OnClick'").setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                target.OnClick(v);
            }
        });

    }

    /**
     * Only the four fields are nulled; the click listener set in inject stays on its view.
     */
    public static void reset(EvaluationActivity target)
    {
        target.recyclerview = null;
        target.mRefreshLayout = null;
        target.title = null;
        target.imageButton = null;

    }
}
