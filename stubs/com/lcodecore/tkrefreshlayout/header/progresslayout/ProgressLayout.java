// Small replacement for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a header with a
// round spinner, shown while refreshing, tinted with the first scheme colour.
package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IHeaderView;

public class ProgressLayout extends FrameLayout implements IHeaderView {
    private final ProgressBar progress;

    public ProgressLayout(Context context) {
        super(context);
        progress = new ProgressBar(context);
        int size = (int) (36 * context.getResources().getDisplayMetrics().density);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setColorSchemeResources(int... colorResIds) {
        // The library's spinner cycles through every colour given; here the other colours are
        // ignored, and a call with none changes nothing.
        if (colorResIds.length > 0) {
            progress.setIndeterminateTintList(ColorStateList.valueOf(getContext().getResources().getColor(colorResIds[0])));
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingDown(float fraction) {
        progress.setRotation(360 * Math.min(fraction, 1f));
    }

    @Override
    public void startAnim() {
        progress.setIndeterminate(true);
    }

    @Override
    public void reset() {
        progress.setRotation(0);
    }
}
