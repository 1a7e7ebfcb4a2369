// Stand-in for LDialog (top.limuyang2.ldialog), not served here: the views of a dialog's layout, handed to its
// ViewHandlerListener, with the setText / setOnClickListener shortcuts.
package top.limuyang2.ldialog.base

import android.util.SparseArray
import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes

class ViewHolder(val convertView: View) {
    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <T : View> getView(@IdRes viewId: Int): T =
        (views.get(viewId) ?: convertView.findViewById<View>(viewId).also { views.put(viewId, it) }) as T
}

fun ViewHolder.setText(@IdRes viewId: Int, value: CharSequence?) {
    getView<TextView>(viewId).text = value
}

fun ViewHolder.setOnClickListener(@IdRes viewId: Int, listener: View.OnClickListener) {
    getView<View>(viewId).setOnClickListener(listener)
}
