// Stand-in for LDialog (top.limuyang2.ldialog), not served here: a DialogFragment set up through chained setters
// (layout, background, gravity, size as a share of the screen, animation, cancel rules), which shows its layout and
// hands the views to a ViewHandlerListener.
package top.limuyang2.ldialog.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

@Suppress("UNCHECKED_CAST")
abstract class BaseLDialog<T : BaseLDialog<T>> : DialogFragment() {
    internal var hostManager: FragmentManager? = null
    @LayoutRes private var layoutRes = 0
    private var layoutView: View? = null
    @DrawableRes private var backgroundDrawableRes = 0
    private var gravity = android.view.Gravity.CENTER
    private var widthScale = 0f
    private var heightScale = 0f
    @StyleRes private var animStyle = 0
    private var cancelableOutside = true
    private var viewHandlerListener: ViewHandlerListener? = null
    private var dismissListener: OnDialogDismissListener? = null

    private fun self(block: () -> Unit): T {
        block()
        return this as T
    }

    fun setLayoutRes(@LayoutRes layoutRes: Int): T = self { this.layoutRes = layoutRes }

    fun setLayoutView(view: View): T = self { layoutView = view }

    fun setBackgroundDrawableRes(@DrawableRes resId: Int): T = self { backgroundDrawableRes = resId }

    fun setGravity(gravity: Int): T = self { this.gravity = gravity }

    /** Width as a share of the screen width (0: as wide as the layout). */
    fun setWidthScale(scale: Float): T = self { widthScale = scale }

    fun setHeightScale(scale: Float): T = self { heightScale = scale }

    fun setAnimStyle(@StyleRes animStyle: Int): T = self { this.animStyle = animStyle }

    /** false: neither the back key nor a tap outside closes the dialog. */
    fun setCancelableAll(cancelable: Boolean): T = self {
        isCancelable = cancelable
        cancelableOutside = cancelable
    }

    fun setCancelableOutside(cancelable: Boolean): T = self { cancelableOutside = cancelable }

    fun setViewHandlerListener(listener: ViewHandlerListener): T = self { viewHandlerListener = listener }

    fun setViewHandlerListener(handler: (holder: ViewHolder, dialog: BaseLDialog<*>) -> Unit): T =
        setViewHandlerListener(LambdaViewHandler(handler))

    private class LambdaViewHandler(val handler: (ViewHolder, BaseLDialog<*>) -> Unit) : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) = handler(holder, dialog)
    }

    fun setDismissListener(listener: OnDialogDismissListener): T = self { dismissListener = listener }

    fun show(): T = self { hostManager?.let { show(it, javaClass.simpleName) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutView?.also { (it.parent as? ViewGroup)?.removeView(it) }
            ?: if (layoutRes != 0) inflater.inflate(layoutRes, container, false) else return null
        viewHandlerListener?.convertView(ViewHolder(view), this)
        return view
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog ?: return
        dialog.setCanceledOnTouchOutside(cancelableOutside)
        val window = dialog.window ?: return
        if (backgroundDrawableRes != 0) window.setBackgroundDrawableResource(backgroundDrawableRes)
        val metrics = resources.displayMetrics
        window.setLayout(
            if (widthScale > 0f) (metrics.widthPixels * widthScale).toInt() else WindowManager.LayoutParams.WRAP_CONTENT,
            if (heightScale > 0f) (metrics.heightPixels * heightScale).toInt() else WindowManager.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(gravity)
        if (animStyle != 0) window.setWindowAnimations(animStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }
}
