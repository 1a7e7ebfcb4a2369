// Stand-in for LDialog (top.limuyang2.ldialog), not served here: fills in and wires up a dialog's views once they exist.
package top.limuyang2.ldialog.base

abstract class ViewHandlerListener {
    abstract fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>)
}
