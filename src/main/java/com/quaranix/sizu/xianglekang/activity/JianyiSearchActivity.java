/*
 * Empty class with no members and no superclass besides Object.
 */
package com.quaranix.sizu.xianglekang.activity;

public class JianyiSearchActivity {
}
