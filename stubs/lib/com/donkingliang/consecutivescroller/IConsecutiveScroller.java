// Stand-in for ConsecutiveScroller (com.donkingliang.consecutivescroller), not served here: a child view that tells
// the scroller which of its views scrolls.
package com.donkingliang.consecutivescroller;

import android.view.View;

import java.util.List;

public interface IConsecutiveScroller {
    View getCurrentScrollerView();

    List<View> getScrolledViews();
}
