// Small replacement for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): what the layout
// asks of a footer view.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    /** The pull distance as a fraction of the footer height (1 = a release loads more). */
    void onPullingUp(float fraction);

    void startAnim();

    void reset();
}
