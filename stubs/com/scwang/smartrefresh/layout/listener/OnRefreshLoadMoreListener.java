// Small replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout).
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
