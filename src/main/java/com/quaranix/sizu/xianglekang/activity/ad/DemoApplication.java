package com.quaranix.sizu.xianglekang.activity.ad;

/**
 * Adds nothing of its own; all startup work comes from InnerDemoApplication.
 */
public class DemoApplication extends InnerDemoApplication {

}
