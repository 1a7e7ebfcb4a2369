/*
 * Runs the insurance home screen. It pads the content below the status bar and puts either the
 * product list or the company list into R.id.fragment_insure_content, depending on the search text
 * and the selection state held in InsureSearchManager. As the holder's content scrolls, it
 * cross-fades the title and search backgrounds and animates buttonPK in or out. The fragment
 * registers on EventBus in initData and unregisters in onDestroy. Events coming in between finish
 * the pull-to-refresh, collapse the holder, switch the child list or toggle buttonPK.
 */
package com.velbeto.insure.ui.fragment

import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.common.manager.CacheManager
import com.velbeto.common.manager.HolderManager
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getRoot
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.trackmodule.UmsAgent
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentHomeInsureBinding
import com.velbeto.insure.vh.InsureHomeHolder
import com.velbeto.insure.vh.OnInsureHomeScrollListener
import com.scwang.smart.refresh.header.ClassicsHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InsureHomeFragment : BaseFragment(R.layout.fragment_home_insure) {

    /**
     * Last state applied by showPK(), so a repeated call with the same value is skipped instead of
     * replaying the animation; it starts false, so an early hide request does nothing.
     */
    private var showPK: Boolean = false
    /**
     * Null until the first beginFragment(), so that first call always switches; afterwards true
     * means the product list is shown and false means the company list.
     */
    private var fragmentState: Boolean? = null
    val dataBinding: FragmentHomeInsureBinding by binding()
    /**
     * Scroll offset from the previous scroll callback, compared with the new one to tell the
     * scroll direction.
     */
    private var lastOffset: Float = 0f
    override fun initData() {
        val statusBarHeight = StatusBarUtils.getStatusBarHeight()
        dataBinding.contentLayout.setPadding(0, statusBarHeight, 0, 0)
        EventBus.getDefault().register(getOwner())
        // Shows the company list first; the search state is cleared only after that.
        beginFragment(false)
        InsureSearchManager.build().freeAll()

        dataBinding.searchLayout.setOnEditTextChangeListener(object : OnEditTextChangeListener {
            override fun search(searchString: String?) {
                dataBinding.searchLayout.hideKeyBoard()
                // An empty query falls back to a string resource, which is written back into the
                // field and posted with event type 6.
                val s = if (searchString.isNullOrEmpty()) getString(R.string.string_insure_text) else searchString
                dataBinding.searchLayout.setEditText(s)
                EventBus.getDefault().post(CommonEvent(6, s))
            }

            override fun changeText(searchString: String?) {
                InsureSearchManager.build().setKeyWord(searchString)
                val hasSelect = InsureSearchManager.build().hasSelect()
                // The product list is wanted when there is text or a selection; beginFragment
                // drops unchanged values, so typing does not rebuild the child on every keystroke.
                beginFragment(!searchString.isNullOrEmpty() || hasSelect)
            }
        })
        val maxTop = getDimen(R.dimen.dp_280)
        dataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(getFragmentContext()))
        holder = HolderManager.build().getInsureHomeHolder(getRoot())
        holder.init(object : OnInsureHomeScrollListener {
            override fun scroll(clampedOffset: Float, offset: Float) {
                // With maxTop as the 280dp size in pixels: at offset = 0 the alpha is 1, so the
                // title is opaque and the search background is hidden; at offset = maxTop/2 both
                // are at 0.5.
                val alpha = (maxTop - offset) / maxTop
                dataBinding.titleBg.alpha = alpha
                dataBinding.bgSearch.alpha = 1 - alpha
                // Shows the button when the offset did not grow or is at the top; for example,
                // lastOffset = 100 and offset = 80 shows it, while offset = 120 hides it.
                val showPK = offset - lastOffset <= 0 || offset == 0f
                showPK(showPK)
                lastOffset = offset
            }
        })
    }

    override fun initListener() {
        dataBinding.refreshLayout.setEnableLoadMore(false)
        dataBinding.refreshLayout.setOnRefreshListener {
            // The refresh spinner keeps going until an event of type 7 reaches
            // onClickSelectInsureThread.
            CacheManager.build().refreshInsureData()
            EventBus.getDefault().post(CommonEvent(6))
        }
        dataBinding.buttonPK.setOnClickListener {
            RouterManager.build().getInsureService()?.compareProject()
        }
    }

    /**
     * Skips the transaction when the requested child is already shown, as recorded in
     * fragmentState.
     */
    private fun beginFragment(hasSelect: Boolean) {
        if (fragmentState == hasSelect) {
            return
        }
        switchFragment(hasSelect)
        fragmentState = hasSelect
    }

    private fun switchFragment(hasSelect: Boolean) {
        switchFragment(R.id.fragment_insure_content, getSelectFragment(hasSelect))
    }

    private fun getSelectFragment(hasSelect: Boolean): Fragment {
        // A new instance is built on every switch, so the previous child's state is not kept.
        return if (hasSelect) InsureProductListFragment.build(false) else InsureCompanyListFragment.build(false)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickSelectInsureThread(commonEvent: CommonEvent) {
        // All events are ignored while InsureSearchManager reports isSelect().
        val isSelected = InsureSearchManager.build().isSelect
        if (isSelected) {
            return
        }
        when (commonEvent.type) {
            0, 17 -> {
                // If the shown child already matches the selection state, event 8 is posted
                // instead of switching.
                if (fragmentState == InsureSearchManager.build().hasSelect()) {
                    EventBus.getDefault().post(CommonEvent(8))
                    return
                }
                if (commonEvent.type == 17) {
                    dataBinding.searchLayout.setEditText("")
                }
                beginFragment(InsureSearchManager.build().hasSelect())
            }
            2 -> {
                holder.expandLayout(false)
            }
            7 -> {
                dataBinding.refreshLayout.finishRefresh()
            }
            22 -> {
                // obj must be an Int here; a negative value shows the button, and zero or a
                // positive value hides it.
                val show = commonEvent.obj as Int
                showPK(show < 0)
            }
            else -> {

            }
        }
    }
    private lateinit var holder: InsureHomeHolder

    /**
     * For a show, the button is made visible before the 400 ms fade-and-scale from its centre
     * starts; AnimationSet(true) gives both animations one interpolator.
     */
    internal fun showPK(show: Boolean) {
        if (showPK == show) {
            return
        }
        if (show) {
            dataBinding.buttonPK.show(true)
        }
        val set = AnimationSet(true)
        val alpha = if (show) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)
        alpha.duration = 400
        val scale = if (show) ScaleAnimation(0f, 1f, 0f, 1f,  Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        else ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scale.duration = 400
        set.addAnimation(alpha)
        set.addAnimation(scale)
        set.duration = 400
        dataBinding.buttonPK.startAnimation(set)
        if (!show) {
            dataBinding.buttonPK.show(false)
        }
        showPK = show
    }


    /**
     * Pairs with the registration in initData, so the subscriber does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Reports a page view each time the fragment becomes visible again.
            UmsAgent.postMainExposeClick(context, 2, "pv")
        }
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
