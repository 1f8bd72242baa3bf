/*
 * Declares an empty class with no fields or methods.
 */
package com.quaranix.sizu.xianglekang.fragment;

public class ClinicFragment {
}
