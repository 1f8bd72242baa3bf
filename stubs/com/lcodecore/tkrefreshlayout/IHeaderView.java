// Small replacement for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): what the layout
// asks of a header view.
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** The pull distance as a fraction of the header height (1 = a release refreshes). */
    void onPullingDown(float fraction);

    void startAnim();

    void reset();
}
