/*
 * Dialog button listener that only dismisses the dialog it was clicked in.
 */
package com.quaranix.sizu.xianglekang.fragment.main

import android.content.DialogInterface

object TipsDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
    }
}
