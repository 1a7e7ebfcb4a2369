/*
 * Shows a given fragment inside a full-screen, untitled dialog whose body slides in and out
 * through AnimHelper. onCreate sets the style and resize mode, onCreateView inflates the shell
 * layout, and onViewCreated places the content fragment into the child container before starting
 * the show animation. Tapping the root calls closeDialog(false), which hides the body and only
 * then reports to the listener or dismisses.
 */
package com.velbeto.dongbaohui.mylibrary.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.databinding.BaseFSideslipBinding
import com.velbeto.dongbaohui.mylibrary.tools.AnimHelper

/**
 * describe：侧滑弹窗
 */
class SideslipDialogFragment(
    val fragment: Fragment,
    val listener: ((Boolean) -> Unit)? = null
) : DialogFragment() {
    private val dataBinding: BaseFSideslipBinding by binding()

    /**
     * Used when the framework recreates the dialog. The content then becomes DefaultFragment and
     * listener is null, so closing dismisses the dialog.
     */
    constructor() : this(
        DefaultFragment()
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This changes the host activity's window, not the dialog's own window.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // It is called in onCreate so the style is set before the dialog is built.
        setStyle(
            STYLE_NO_TITLE,
            R.style.DialogFullScreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createView(
        inflater,
        R.layout.base_f_sideslip,
        container
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here because the fragment_dialog_content container must already exist in the
        // inflated layout.
        switchFragment(
            childFragmentManager,
            R.id.fragment_dialog_content,
            fragment
        )
        initView()
    }

    fun initView() {
        AnimHelper.showOrHideSide(
            true,
            dataBinding.viewBody
        )
        dataBinding.run {
            root.setOnCheckClickListener {
                closeDialog(false)
            }
        }
    }

    /**
     * The listener gets isCommit only through the hide animation's callback; without a listener
     * the dialog dismisses itself there.
     */
    fun closeDialog(isCommit: Boolean) {
        AnimHelper.showOrHideSide(
            false,
            dataBinding.viewBody
        ) {
            listener?.invoke(isCommit) ?: dismiss()
        }
    }
}
