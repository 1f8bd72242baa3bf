// Stand-in for EaseUI (old API; not served here): the chat screen fragment (a field type only in the app).
package com.hyphenate.easeui.ui;

import android.support.v4.app.Fragment;

public class EaseChatFragment extends Fragment {
}
