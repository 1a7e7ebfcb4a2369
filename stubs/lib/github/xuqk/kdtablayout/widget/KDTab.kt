// Stand-in for KDTabLayout (github.xuqk.kdtablayout), not served here: one tab of a KDTabLayout. Subclasses draw the
// tab from selectedProgress; a badge set on the tab is drawn over it.
package github.xuqk.kdtablayout.widget

import android.content.Context
import android.graphics.Canvas
import android.view.View

abstract class KDTab(context: Context) : View(context) {

    /** 1f: the selected tab, 0f: not selected, in between while the pager moves between two tabs. */
    var selectedProgress = 0f
        set(value) {
            if (field == value) return
            field = value
            onSelectedProgressChanged(value)
            invalidate()
        }

    var badge: KDBadge? = null
        set(value) {
            field = value
            invalidate()
        }

    /** Called when selectedProgress changes, before the redraw (e.g. to request a new layout for a zoomed text). */
    protected open fun onSelectedProgressChanged(progress: Float) {}

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        badge?.takeIf { it.isShowing }?.draw(canvas)
    }
}
