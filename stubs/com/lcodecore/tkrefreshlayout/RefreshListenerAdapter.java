// Small replacement for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout): the refresh and
// load-more callbacks, called on the main thread.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
