/*
 * Declares an empty public class with no fields or methods.
 */
package com.quaranix.sizu.xianglekang.mvp.impl;

public class DoctorFragmentView {
}
