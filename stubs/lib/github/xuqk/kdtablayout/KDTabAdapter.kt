// Stand-in for KDTabLayout (github.xuqk.kdtablayout), not served here: supplies a KDTabLayout with its tabs and indicator.
package github.xuqk.kdtablayout

import github.xuqk.kdtablayout.widget.KDTab
import github.xuqk.kdtablayout.widget.KDTabIndicator

abstract class KDTabAdapter {
    abstract fun createTab(position: Int): KDTab

    /** null: no indicator. */
    abstract fun createIndicator(): KDTabIndicator?

    abstract fun getTabCount(): Int
}
