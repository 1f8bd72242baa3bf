package com.quaranix.sizu.xianglekang.adapter;

/**
 * Holds no members and extends nothing besides Object.
 */
public class MoreDoctorListAdapter {
}
