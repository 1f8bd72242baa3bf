/*
 * Declares an empty class with no fields or methods.
 */
package com.quaranix.sizu.xianglekang.myadapter;

public class HuzhuJiluNewAdapter {}
