/*
 * Declares an empty class that holds no fields and no behavior.
 */
package com.quaranix.sizu.xianglekang.bean;

public class DoctorgetbyMenuofpageBean {
}
