/*
 * Only a holder for the nested callback type; the outer interface declares no members of its own.
 */
package com.velbeto.dongbaohui.mylibrary.view.interfaceview

/**
 * 列表滑动时通知外层显示/隐藏悬浮控件
 */
interface ScrollView {

    interface ScrollViewVisible {
        fun onScrollViewVisible(visible: Boolean)
    }
}
