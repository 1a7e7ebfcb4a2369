// Stand-in for LDialog (top.limuyang2.ldialog), not served here: told when a dialog is dismissed.
package top.limuyang2.ldialog.base

import android.content.DialogInterface

interface OnDialogDismissListener {
    fun onDismiss(dialog: DialogInterface?)
}
