// Small replacement for FlycoDialog: NormalDialog, a plain framework Dialog (the code only constructs it).
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.content.Context;

public class NormalDialog extends Dialog {
    public NormalDialog(Context context) {
        super(context);
    }
}
