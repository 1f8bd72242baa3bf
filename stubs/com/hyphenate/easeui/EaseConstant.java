// Stand-in for EaseUI (old API; not served here): the constants class the app's own im.Constant extends
// (the app reads only its own constants).
package com.hyphenate.easeui;

public class EaseConstant {
}
