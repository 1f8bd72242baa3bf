/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.quaranix.sizu.xianglekang.fragment;

public class DoctorFragment
{
}
