package com.velbeto.dongbaohui.mylibrary.tools.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment

/**
 * description: 以 [WindowFrameLayout] 为容器的 NavHostFragment，页面都能收到窗口 insets
 */
class WindowNavHostFragment : NavHostFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frameLayout = WindowFrameLayout(inflater.context)
        // The navigators add their pages into the view carrying the host's id.
        frameLayout.id = id
        return frameLayout
    }
}
