/*
 * Reports which RecyclerView items count as exposed. It gets the first and last visible positions
 * from a linear, grid or staggered layout manager, checks each position's view, and hands the
 * qualifying positions with timestamps to one OnItemExposeListener. The list and listener are
 * shared state that one of the two setters must fill before handleCurrentVisibleItems can report
 * anything. One setter reports once right away, and the other reports each time scrolling stops. A
 * per-instance logical-visibility flag can silence all reports without changing the view.
 */
package com.velbeto.dongbaohui.trackmodule.track;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velbeto.dongbaohui.mylibrary.api.bean.TrackExposeBean;
import com.velbeto.dongbaohui.trackmodule.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TrackExposeUtils {

    private static final String TAG = "TrackExposeUtils";

    //    RecyclerView曝光监听器
    private OnItemExposeListener mItemOnExposeListener;
    private RecyclerView mRecyclerView;
    //    RecyclerView在逻辑上是否可见，不可见时不上报曝光
    private boolean mIsRecyclerViewVisibleInLogic = true;


    public TrackExposeUtils(boolean isRecyclerViewVisibleInLogic) {
        mIsRecyclerViewVisibleInLogic = isRecyclerViewVisibleInLogic;
    }

    public TrackExposeUtils() {
        mIsRecyclerViewVisibleInLogic = true;
    }

    /**
     * 设置曝光监听器，并立即上报当前可见的条目（不监听滚动）
     *
     * @param recyclerView 需要曝光的列表
     * @param listener     曝光回调
     */
    public void setOtherRecyclerItemExposeListener(RecyclerView recyclerView, OnItemExposeListener listener) {

        // Replaces any list and listener set before; no scroll listener is added, so later
        // scrolling reports nothing unless handleCurrentVisibleItems is called again.
        this.mItemOnExposeListener = listener;
        this.mRecyclerView = recyclerView;

//        第一个进来之后不走滚动监听，需要进来后主动触发曝光上报
        if (mRecyclerView != null && mRecyclerView.getVisibility() == View.VISIBLE) {
            handleCurrentVisibleItems();
        }
    }

    /**
     * 设置曝光监听器，在列表停止滚动时上报可见条目
     *
     * @param recyclerView 使用了滚动控件
     */
    public void setRecyclerItemExposeListener(RecyclerView recyclerView, OnItemExposeListener listener) {
        this.mItemOnExposeListener = listener;
        this.mRecyclerView = recyclerView;

        // The scroll listener is attached only if the list is visible at this moment, so a list
        // that starts hidden never gets one; each call adds a further listener to the same list.
        if (mRecyclerView != null && mRecyclerView.getVisibility() == View.VISIBLE) {
//            RecyclerView滚动事件
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE: //滚动停止
                            // Only the idle state triggers a pass, so items that pass by during a
                            // fling are not reported.
                            handleCurrentVisibleItems();
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        }

    }

    /**
     * 获取当前可见的Items
     */
    public void handleCurrentVisibleItems() {
//        列表本身不可见时不处理
        if (mRecyclerView == null || mRecyclerView.getVisibility() != View.VISIBLE
                || !mRecyclerView.isShown() || !mRecyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }

        try {
            // If the layout manager is none of the handled types, range stays {0, 0} and
            // orientation stays -1; item 0 then fails both orientation tests and nothing is
            // reported.
            int[] range = new int[]{0, 0};
            RecyclerView.LayoutManager layoutmanger = mRecyclerView.getLayoutManager();

            int orientation = -1;
            if (layoutmanger instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutmanger = (LinearLayoutManager) layoutmanger;

                range = findRangeLinear(linearLayoutmanger);
                orientation = linearLayoutmanger.getOrientation();

            } else if (layoutmanger instanceof GridLayoutManager) {
                GridLayoutManager gridLayoutmanger = (GridLayoutManager) layoutmanger;

                range = findRangeGrid(gridLayoutmanger);
                orientation = gridLayoutmanger.getOrientation();

            } else if (layoutmanger instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager
                        = (StaggeredGridLayoutManager) layoutmanger;

                range = findRangeStaggeredGrid(staggeredGridLayoutManager);
                orientation = staggeredGridLayoutManager.getOrientation();
            }

            if (range == null || range.length < 2) {
                return;
            }

            LogUtil.printLog(TAG, "屏幕内可见条目的起始位置：" + range[0] + "---" + range[1]);

            List<TrackExposeBean> positions = new ArrayList<>();

            // Both ends are inclusive, and partly shown items are included here; the half-size
            // rule below decides which count.
            for (int i = range[0]; i <= range[1]; i++) {
                View findViewByPosition = layoutmanger.findViewByPosition(i);

                boolean visibleView = setCallbackForLogicVisibleView(findViewByPosition, i, orientation);

                if (visibleView) {
                    // Each item is stamped with the time of this pass; an item still on screen at
                    // the next idle state is reported again with a new time.
                    positions.add(new TrackExposeBean(i, System.currentTimeMillis()));
                }
            }

            // An empty pass produces no callback at all.
            if (positions.size() > 0 && mItemOnExposeListener != null) {
                mItemOnExposeListener.onItemViewVisible(positions);
            }

            LogUtil.printLog(TAG, "曝光：" + positions.toString());


        } catch (Exception e) {
            // An exception during the loop is logged and swallowed, and the listener is not called
            // for this pass.
            e.printStackTrace();
            LogUtil.printLog(TAG, e.getMessage());
        }

    }

    /**
     * The view must exist and be shown, the list must be marked logically visible, and its
     * on-screen part along the scroll axis must exceed half its measured size. Example: a
     * 300px-tall item in a vertical list passes with 151px showing but not with 150px, since 300/2
     * = 150 and the test is strictly greater.
     */
    private boolean setCallbackForLogicVisibleView(View findViewByPosition, int i, int orientation) {
        boolean result = false;
        //view为空或不可见时，视为不可见条目
        if (findViewByPosition == null || findViewByPosition.getVisibility() != View.VISIBLE
                || !findViewByPosition.isShown() || !findViewByPosition.getGlobalVisibleRect(new Rect())) {
            return result;
        }

        //item的区域，如果不相交，就是不可见的
        boolean getGlobalVisibleRect;

        Rect rect = new Rect();
        // This second call fills rect with the clipped on-screen bounds; the earlier call only
        // tested whether any part was visible.
        getGlobalVisibleRect = findViewByPosition.getGlobalVisibleRect(rect);

        //全局可视区域的坐标，用来计算View相对于当前Window的可见性

        boolean isVerticalVisible = orientation == RecyclerView.VERTICAL && rect.height() > (findViewByPosition.getMeasuredHeight() / 2);

        // Integer division applies: a 101px-wide item needs at least 51px showing, since 101/2 =
        // 50.
        boolean isHorizontalVisible = orientation == RecyclerView.HORIZONTAL && rect.width() > (findViewByPosition.getMeasuredWidth() / 2);

        boolean isPartialVisible = isVerticalVisible || isHorizontalVisible;

//                只有以下状态同时满足才是可见的：1.getGlobalVisibleRect=true 2.列表逻辑可见 3.沿滚动方向显示超过一半

        if (getGlobalVisibleRect && mIsRecyclerViewVisibleInLogic && isPartialVisible) {
            result = true;
        }

        return result;
    }

    private int[] findRangeLinear(LinearLayoutManager manager) {
        return new int[]{manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition()};
    }

    private int[] findRangeGrid(GridLayoutManager manager) {
        return new int[]{manager.findFirstVisibleItemPosition(), manager.findLastVisibleItemPosition()};
    }

    /**
     * 获取瀑布流各列中可见条目的范围
     *
     * @param manager 通过此获取第一个显示的条目位置
     * @return 获取此类型的范围
     */
    private int[] findRangeStaggeredGrid(StaggeredGridLayoutManager manager) {
        // Each span reports its own first and last visible position, one slot per span.
        int[] startPositions = new int[manager.getSpanCount()];
        int[] endPositions = new int[manager.getSpanCount()];

        int[] firstVisibleItemPositions = manager.findFirstVisibleItemPositions(startPositions);
        int[] lastVisibleItemPositions = manager.findLastVisibleItemPositions(endPositions);

        return findRange(firstVisibleItemPositions, lastVisibleItemPositions);
    }

    /**
     * 取各列起始位置的最小值和结束位置的最大值
     *
     * @param startPos 各列第一个可见条目的位置
     * @param endPos   各列最后一个可见条目的位置
     * @return 起点和终点
     */
    private int[] findRange(int[] startPos, int[] endPos) {
        // Takes the lowest start and highest end across spans. Example: starts {4, 3} and ends {9,
        // 10} give {3, 10}. A span with no visible item reports -1, which pulls min down to -1;
        // that position has no view, so the visibility check rejects it.
        int min = startPos[0];

        for (int i = 1; i < startPos.length; i++) {
            if (min > startPos[i]) {
                min = startPos[i];
            }
        }

        int max = endPos[0];

        for (int i = 1; i < endPos.length; i++) {
            if (max < endPos[i]) {
                max = endPos[i];
            }
        }
        return new int[]{min, max};
    }

    /**
     * 开放给外部继承设置的接口
     */
    public interface OnItemExposeListener {
        /**
         * view展现在界面时回调到外部
         */
        void onItemViewVisible(List<TrackExposeBean> positions);
    }

    /**
     * While false, every item check fails, so all passes report nothing; setting it back to true
     * does not start a pass by itself.
     */
    public void setIsRecyclerViewVisibleInLogic(boolean mIsRecyclerViewVisibleInLogic) {
        this.mIsRecyclerViewVisibleInLogic = mIsRecyclerViewVisibleInLogic;
    }
}
