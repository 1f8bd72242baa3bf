package com.quaranix.sizu.xianglekang.github;

/**
 * Which edge a SwipyRefreshLayout was pulled from.
 */
public enum SwipyRefreshLayoutDirection {
    TOP,
    BOTTOM
}
