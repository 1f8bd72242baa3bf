// Stand-in for EaseUI (old API; not served here): the constants class the app's own im.Constant extends,
// and the argument that names the other side of a chat (the app's callers put it as "userId").
package com.hyphenate.easeui;

public class EaseConstant {
    public static final String EXTRA_USER_ID = "userId";
}
