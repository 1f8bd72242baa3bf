/*
 * Gathers permission name strings as compile-time constants inside a nested permission class, each
 * string containing this package name. Being static final String literals, they are inlined into
 * any code that references them when that code is compiled.
 */
package com.quaranix.sizu.xianglekang;

public final class Manifest {
  /**
   * Lower-case nested class name, so references read as Manifest.permission.NAME.
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.quaranix.sizu.xianglekang.permission.C2D_MESSAGE";

    public static final String MESSAGE = "com.quaranix.sizu.xianglekang.push.permission.MESSAGE";

    public static final String MIPUSH_RECEIVE = "com.quaranix.sizu.xianglekang.permission.MIPUSH_RECEIVE";

    public static final String PROCESS_PUSH_MSG = "com.quaranix.sizu.xianglekang.permission.PROCESS_PUSH_MSG";

    public static final String TT_PANGOLIN = "com.quaranix.sizu.xianglekang.openadsdk.permission.TT_PANGOLIN";

    public static final String xianglekang = "getui.permission.GetuiService.com.quaranix.sizu.xianglekang";
  }
}
