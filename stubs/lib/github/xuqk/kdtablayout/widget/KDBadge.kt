// Stand-in for KDTabLayout (github.xuqk.kdtablayout), not served here: a badge drawn over a KDTab (set as tab.badge)
// until it is dismissed.
package github.xuqk.kdtablayout.widget

import android.graphics.Canvas

abstract class KDBadge(protected val tab: KDTab) {
    var isShowing = true
        private set

    /** Draws on the tab's canvas (the tab's own coordinates). */
    abstract fun draw(canvas: Canvas)

    fun dismiss() {
        isShowing = false
        tab.invalidate()
    }
}
