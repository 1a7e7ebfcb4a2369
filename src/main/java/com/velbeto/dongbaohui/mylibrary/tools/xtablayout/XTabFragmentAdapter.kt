package com.velbeto.dongbaohui.mylibrary.tools.xtablayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

/**
 * 页面为任意Fragment的[XTabAdapter]
 */
class XTabFragmentAdapter(fragments: List<Fragment>, manager: FragmentManager, lifecycle: Lifecycle) :
    XTabAdapter<Fragment>(fragments, manager, lifecycle)
