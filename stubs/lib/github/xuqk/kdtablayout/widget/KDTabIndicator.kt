// Stand-in for KDTabLayout (github.xuqk.kdtablayout), not served here: the selection mark that a KDTabLayout draws
// under its tabs, following the pager as it moves.
package github.xuqk.kdtablayout.widget

import android.graphics.Canvas
import github.xuqk.kdtablayout.KDTabLayout

abstract class KDTabIndicator(protected val tabLayout: KDTabLayout) {
    /**
     * Draws on the tab strip's canvas. left and right bound the selected tab (moving towards the next tab while the
     * pager scrolls), bottom is the bottom of the strip.
     */
    abstract fun draw(canvas: Canvas, left: Float, right: Float, bottom: Float)
}
