/*
 * Positive-button listener for a SuperDialog whose click does nothing.
 */
package com.quaranix.sizu.xianglekang.fragment.main

import android.view.View

import com.mylhyl.superdialog.SuperDialog

object JoinDialogPositiveListener : SuperDialog.OnClickPositiveListener {
    override fun onClick(view: View?) { }
}
