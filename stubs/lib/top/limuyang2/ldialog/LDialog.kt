// Stand-in for LDialog (top.limuyang2.ldialog), not served here: the ready-to-use dialog, started with
// LDialog.init(fragmentManager) and configured through the BaseLDialog setters, then show().
package top.limuyang2.ldialog

import androidx.fragment.app.FragmentManager
import top.limuyang2.ldialog.base.BaseLDialog

class LDialog : BaseLDialog<LDialog>() {
    companion object {
        @JvmStatic
        fun init(fragmentManager: FragmentManager): LDialog = LDialog().apply { hostManager = fragmentManager }
    }
}
