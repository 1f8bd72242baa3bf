package com.quaranix.sizu.xianglekang.bean;

import com.quaranix.sizu.xianglekang.mybean.WodeZichan1;

/** The asset-totals response under the name MyAssetsActivity uses. */
public class PropertyHeadBean extends WodeZichan1 {
}
