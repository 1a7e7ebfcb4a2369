/*
 * Hosts a collapsing layout whose floating view and head and body child fragments come from
 * mListener, and reports the app bar's fold state and scroll distance back to that listener.
 * initData places the supplied views, and initListener creates stateListener, registers it on
 * appLayout and records the head's measured height once laid out. init() and onDestroyViewBinding
 * read the lateinit stateListener, so initListener must run before either. scrollTop and
 * banAppBarScroll do nothing unless isInit() is true.
 */
package com.velbeto.dongbaohui.mylibrary.common.ui

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.google.android.material.appbar.AppBarLayout
import com.velbeto.dongbaohui.libcoremodule.network.AppExt
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.listener.OnAppBarLayoutStateChangeListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnFragmentFoldListener
import com.velbeto.dongbaohui.mylibrary.databinding.BaseFFoldBinding

class FoldFragment(val mListener: OnFragmentFoldListener?, val isScroll: Boolean = true) :
    BaseFragment(R.layout.base_f_fold) {
    /**
     * The no-argument constructor delegates with AppExt.NULL() as the listener.
     */
    constructor() : this(AppExt.NULL())
    private val dataBinding: BaseFFoldBinding by binding()

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

    override fun initData() {
        // Inside apply the listener is the receiver; the qualified this@FoldFragment makes
        // switchFragment run against the fragment.
        mListener?.apply {
            dataBinding.viewFloat.addView(mListener.floatView())
            this@FoldFragment.switchFragment(R.id.fragment_head, mListener.headFragment())
            this@FoldFragment.switchFragment(R.id.fragment_body, mListener.bodyFragment())
        }
    }

    private lateinit var stateListener: OnAppBarLayoutStateChangeListener
    override fun initListener() {
        stateListener = object : OnAppBarLayoutStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: OnAppBarLayoutStateChangeListener.State
            ) {
                mListener?.scrollFold(state)
            }

            override fun scroll(appBarLayout: AppBarLayout, verticalOffset: Int) {
                val height = 200
                // Clamps the positive scroll distance to 200: an offset of -350 gives 200 while
                // -120 gives 120; the second argument passes the unclamped 350.
                val scrollY = if ((-verticalOffset) <= height) -verticalOffset else height
                mListener?.scroll(scrollY.toFloat(), (-verticalOffset).toFloat())
            }
        }
        dataBinding.appLayout.addOnOffsetChangedListener(stateListener)

        // Posting defers the read until after layout, so measuredHeight holds the measured size
        // rather than 0.
        dataBinding.fragmentHead.post {
            mHeight = dataBinding.fragmentHead.measuredHeight
        }
    }

    private var mHeight: Int = 0

    fun init() {
        if (isInit()) {
            stateListener.init()
        }
    }

    fun scrollTop(anim: Boolean = false) {
        if (!isInit()) {
            return
        }
        dataBinding.appLayout.setExpanded(false, anim)
    }

    fun banAppBarScroll(isScroll: Boolean) {
        if (!isInit()) {
            return
        }
        // Assumes appLayout's first child carries AppBarLayout.LayoutParams; the cast throws
        // otherwise.
        val appBarLayoutParams =
            dataBinding.appLayout.getChildAt(0).layoutParams as AppBarLayout.LayoutParams
        if (isScroll) {
            appBarLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            // Reassigning layoutParams requests a new layout, so the changed flags take effect.
            dataBinding.appLayout.getChildAt(0).layoutParams = appBarLayoutParams
        } else {//禁止滑动
            // Zero flags keep the child fixed instead of scrolling with the content.
            appBarLayoutParams.scrollFlags = 0
            dataBinding.appLayout.getChildAt(0).layoutParams = appBarLayoutParams
        }
    }

    /**
     * Unregisters the listener so appLayout stops calling into this fragment once its view is
     * destroyed.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        dataBinding.appLayout.removeOnOffsetChangedListener(stateListener)
    }
}
