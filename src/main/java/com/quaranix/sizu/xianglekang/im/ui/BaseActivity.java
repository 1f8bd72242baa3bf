package com.quaranix.sizu.xianglekang.im.ui;

import android.content.Context;
import android.os.IBinder;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;

/**
 * Base of the chat screens.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Hides the soft keyboard of the window that owns this token.
     */
    public void hideKeyboard(IBinder token) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && token != null) {
            imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
