package com.quaranix.sizu.xianglekang.bean.shop;

public class MtLinkBean {
}
