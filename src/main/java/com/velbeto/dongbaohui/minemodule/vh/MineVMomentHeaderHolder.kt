/*
 * Wraps a moments header made of a share summary part and a tab part. init must run first, because
 * every other method reads the lateinit holders and would throw before it. The tab starts hidden,
 * fillData refreshes both parts, and select and hide are passed on to the tab.
 */
package com.velbeto.dongbaohui.minemodule.vh

import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import com.velbeto.dongbaohui.minemodule.databinding.MineVMomentHeaderBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsShare
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder

class MineVMomentHeaderHolder(rootView: View) : BaseHolder<MineVMomentHeaderBinding>(rootView) {
    private lateinit var shareHolder: MineVMomentsShareHeader
    private lateinit var tabHolder: MineVTabMoments

    fun init(listener: OnMineVTabMomentsListener) {
        shareHolder = MineVMomentsShareHeader(bind.viewShare)
        tabHolder = MineVTabMoments(bind.viewTab).init(listener)
        // The tab stays hidden until a caller passes false.
        hide(true)
    }

    fun fillData(data: MomentsShare?) {
        shareHolder.init(data)
        tabHolder.notifyDataChange()
    }

    fun hide(isHidden: Boolean) {
        tabHolder.hide(isHidden)
    }

    /**
     * Reports the tab's top once, after the next layout pass, and then unregisters so later
     * layouts do not call the listener again.
     */
    fun observeTab(listener: (Int) -> Unit) {
        val obTab = tabHolder.root
        obTab.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                listener.invoke(obTab.top)
                // API 16 and above use removeOnGlobalLayoutListener, and older versions fall back
                // to the deprecated name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    obTab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    obTab.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            }
        })
    }

    fun select(type: Int, order: Int) {
        tabHolder.select(type, order)
    }

    override fun createBind(rootView: View) = MineVMomentHeaderBinding.bind(rootView)
}
