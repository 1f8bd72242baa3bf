/*
 * Single-method callback that receives a tag string; each implementer decides what a tag triggers.
 */
package com.quaranix.sizu.xianglekang.utils;

public interface WebViewJavaScriptFunction {
      public void onJsFunctionCalled(String tag);

}
