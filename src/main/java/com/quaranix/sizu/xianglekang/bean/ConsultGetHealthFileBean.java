/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.quaranix.sizu.xianglekang.bean;

public class ConsultGetHealthFileBean {
}
