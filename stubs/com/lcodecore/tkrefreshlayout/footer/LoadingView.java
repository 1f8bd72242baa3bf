// Small replacement for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): a footer with a
// spinner shown while more is loading.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.lcodecore.tkrefreshlayout.IBottomView;

public class LoadingView extends FrameLayout implements IBottomView {
    private final ProgressBar progress;

    public LoadingView(Context context) {
        super(context);
        progress = new ProgressBar(context);
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        addView(progress, new LayoutParams(size, size, Gravity.CENTER));
        reset();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPullingUp(float fraction) {
        progress.setVisibility(VISIBLE);
        progress.setAlpha(Math.min(fraction, 1f));
    }

    @Override
    public void startAnim() {
        progress.setVisibility(VISIBLE);
        progress.setAlpha(1f);
    }

    @Override
    public void reset() {
        progress.setVisibility(INVISIBLE);
    }
}
