/*
 * Runs an insurance product home page: a column of first-level categories selects pages in a
 * vertical ViewPager2 that the user cannot swipe, with a search box and an animated compare button
 * alongside. initNetWorkRequest asks the view model for first-level types. Their observer fills
 * the category list, putting an "All" entry first, and requests product types for the comma-joined
 * ids. Only when product types arrive does initFragment build one child page per category.
 * tabPosition keeps currentPosition, the selection flags and the corner markers in step, and
 * searchAction and noticeFragment pass search text to the child pages. EventBus is registered in
 * initData and unregistered in onDestroy, and type-23 events toggle the compare button.
 */
package com.velbeto.insure.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.binding
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductTypesBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.finishActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.tools.xtablayout.XTabAdapter
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.UmsAgent
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureFragmentHomeNewBinding
import com.velbeto.insure.ui.adapter.InsureLeftAdapter
import com.velbeto.insure.vm.InsureNewViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class InsureHomeNewFragment : BaseFragment(R.layout.insure_fragment_home_new) {

    companion object {
        /**
         * Attaches the bundle as arguments. The lazy fields below read key_insure_back_show,
         * key_insure_first_id and key_insure_second_id from it.
         */
        fun newInstance(bundle: Bundle): InsureHomeNewFragment {
            val homeFragment = InsureHomeNewFragment()
            homeFragment.arguments = bundle
            return homeFragment
        }
    }

    /**
     * Last visibility applied by showPK(). It starts false, so a hide request that comes before
     * any show request does nothing and plays no animation.
     */
    private var showPK = false
    val binding: InsureFragmentHomeNewBinding by binding()
    val model: InsureNewViewModel by viewModel()
    private val insureLeftAdapter: InsureLeftAdapter by lazy {
        InsureLeftAdapter()
    }
    /**
     * -1 means no tab is chosen yet, so the first tabPosition(0) is not skipped by its "already
     * current" check.
     */
    private var currentPosition = -1
    /**
     * Page index matches the category index in insureLeftAdapter.data, and index 0 is always the
     * all-types page.
     */
    private val fragments: ArrayList<BaseFragment> = ArrayList()
    /**
     * Last search text. Tab clicks pass it to the newly shown page, and searchAction reads it to
     * decide whether to jump back to tab 0.
     */
    private var searchContent: String? = ""
    /**
     * Without arguments, or without the key, this is false and the back button stays hidden.
     */
    private val insureBackShow by lazy {
        arguments?.getBoolean("key_insure_back_show", false) ?: false
    }

    /**
     * An empty id, the default, means no preselected category, and initFragment then skips
     * showDefaultTab.
     */
    private val insureSelectFirstId by lazy {
        arguments?.getString("key_insure_first_id", "") ?: ""
    }

    private val insureSelectSecondId by lazy {
        arguments?.getString("key_insure_second_id", "") ?: ""
    }

    override fun initData() {
        pageName = "ProductHomePage"
        EventBus.getDefault().register(this)
        // Pads the top by the status bar height so the content starts below the status bar.
        binding.contentLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        binding.commRv.adapter = insureLeftAdapter
        if (insureBackShow) {
            binding.backIv.visibility = View.VISIBLE
        } else {
            binding.backIv.visibility = View.GONE
        }
    }

    private fun initFragment() {
        // Reads the adapter data set by the first-type observer, so it must run after
        // setNewInstance. Only the all-types page at index 0 gets no category id.
        insureLeftAdapter.data.forEachIndexed { index, insureFirstType ->
            if (index == 0) {
                val bundle = Bundle()
                bundle.putBoolean("key_insure_back_show", insureBackShow)
                fragments.add(InsureAllTypeFragment.newInstance(bundle))
            } else {
                val bundle = Bundle()
                bundle.putBoolean("key_insure_back_show", insureBackShow)
                bundle.putInt("insure_first_id", insureFirstType.id)
                fragments.add(InsureSingleTypeContentFragment.newInstance(bundle))
            }
        }
        binding.viewPager.adapter =
            XTabAdapter(
                fragments,
                childFragmentManager,
                lifecycle
            )
        // Swiping is disabled, so pages change only through tabPosition.
        binding.viewPager.setUserInputEnabled(false)
        if (fragments.size > 0) {
            // Sets the retained page window to the page count, for example 5 pages gives a limit
            // of 5. The guard skips this when there are no pages.
            binding.viewPager.offscreenPageLimit = fragments.size
        }
        binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        // Marks "All" as selected. Because currentPosition is still -1, tabPosition(0) then moves
        // the pager and recomputes every flag.
        if (insureLeftAdapter.data.isNotEmpty() && insureLeftAdapter.data.size > 0) {
            insureLeftAdapter.data[0].isSelect = true
            insureLeftAdapter.notifyItemChanged(0)
            tabPosition(0)
            if(insureSelectFirstId.isNotEmpty()){
                showDefaultTab()
            }
        }
    }

    override fun initListener() {
        ClickUtils.applyGlobalDebouncing(binding.backIv) {
            finishActivity()
        }
        binding.libLayoutError.setOnClickListener {
            initNetWorkRequest()
        }
        // tabPosition ignores a tap on the current tab, but the tapped page still gets the current
        // search text.
        insureLeftAdapter.setOnItemClickListener { _, _, position ->
            tabPosition(position)
            noticeFragment(position, searchContent)
            TrackEvent.postHomeInsureTabClick(requireContext(), position)
        }
        binding.buttonPK.setOnClickListener {
            UmsAgent.postInsureClick(
                context,
                "productPK",
                "xuanbaoxian-xuanbaoxian-productPK-click",
                ConstantCache.hotPvDataTrack
            )
            RouterManager.build().getInsureService()?.compareProject()
        }
        binding.searchView.setOnEditTextChangeListener(object : OnEditTextChangeListener {
            // Fires when a search is submitted. searchContent is updated only after searchAction,
            // so searchAction compares against the previous text: going from blank to "car" resets
            // to tab 0, while going from "car" to "bike" keeps the current tab.
            override fun search(content: String?) {
                searchAction(content)
                KeyboardUtils.hideSoftInput(binding.searchView)
                searchContent = content
            }

            override fun changeText(content: String?) {
                // Acts only when the text becomes blank, which clears the filter. searchContent is
                // set first, so searchAction always returns to tab 0.
                if (content.isNullOrBlank()) {
                    searchContent = content
                    searchAction(content)
                    KeyboardUtils.hideSoftInput(binding.searchView)
                }
            }

        })
        binding.searchView.setOnInputFocusChange {
            LogUtils.e("searchView setOnInputFocusChange")
            if (it) {
                TrackEvent.postCommClick(
                    context,
                    "xuanbaoxian",
                    "xuanbaoxian",
                    "search",
                    "xuanbaoxian-xuanbaoxian-search-click"
                )
            }
        }
        binding.searchView.setOnInputClick {
            LogUtils.e("searchView setOnInputClick")
            TrackEvent.postCommClick(
                context,
                "xuanbaoxian",
                "xuanbaoxian",
                "search",
                "xuanbaoxian-xuanbaoxian-search-click"
            )
        }
    }

    /**
     * Goes back to tab 0 when the previous text or the new text is blank, then sends the new text
     * to every page.
     */
    private fun searchAction(content: String?) {
        if (searchContent.isNullOrBlank()) {
            tabPosition(0)
            currentPosition = 0
        } else {
            if (content.isNullOrBlank()) {
                tabPosition(0)
                currentPosition = 0
            }
        }
        fragments.forEachIndexed { index, baseFragment ->
            noticeFragment(index, content)
        }
    }

    /**
     * The bounds check covers the case where pages are not built yet because product types have
     * not arrived. The all-types handler is used only at index 0, and any other page gets the
     * single-type handler.
     */
    private fun noticeFragment(position: Int, searchContent: String?) {
        if (position < fragments.size) {
            if (position == 0 && fragments[position] is InsureAllTypeFragment) {
                (fragments[position] as InsureAllTypeFragment).searchAction(searchContent, true)
            } else if (fragments[position] is InsureSingleTypeContentFragment) {
                (fragments[position] as InsureSingleTypeContentFragment).searchAction(
                    searchContent,
                    true
                )
            }
        }
    }

    /**
     * Does nothing if the index is out of range or already current. Otherwise it clears every
     * flag, selects the target, and marks neighbours with radiusCircle: 1 for the next item and 2
     * for the previous one.
     */
    private fun tabPosition(position: Int) {
        if (position < insureLeftAdapter.data.size && currentPosition != position) {
            binding.viewPager.setCurrentItem(position, false)
            insureLeftAdapter.data.forEachIndexed { index, insureFirstType ->
                insureLeftAdapter.data[index].isSelect = false
                insureLeftAdapter.data[index].radiusCircle = 0
            }
            insureLeftAdapter.data[position].isSelect = true
            currentPosition = position
            // Branches are checked in order, so with a single category position 0 matches the
            // first branch and position - 1 is never used.
            when (position) {
                0 -> {
                    insureLeftAdapter.data[position].radiusCircle = 0
                    if (insureLeftAdapter.data.size > position + 1) {
                        insureLeftAdapter.data[position + 1].radiusCircle = 1
                    }
                }
                // Last item. position is at least 1 here because 0 matched earlier, so position -
                // 1 is a valid index.
                insureLeftAdapter.data.size - 1 -> {
                    insureLeftAdapter.data[position].radiusCircle = 0
                    insureLeftAdapter.data[position - 1].radiusCircle = 2
                }
                else -> {
                    // Middle item. Take 4 items with position 1: data[0] is set to 1, then
                    // overwritten with 2 as the previous item, data[1] becomes 0 and data[2]
                    // becomes 1. With position 2: data[0]=1, data[1]=2, data[2]=0, data[3]=1.
                    insureLeftAdapter.data[0].radiusCircle = 1
                    insureLeftAdapter.data[position].radiusCircle = 0
                    insureLeftAdapter.data[position - 1].radiusCircle = 2
                    if (insureLeftAdapter.data.size > position + 1) {
                        insureLeftAdapter.data[position + 1].radiusCircle = 1
                    }
                }
            }
            // Several items can change at once, so the whole list is refreshed.
            insureLeftAdapter.notifyDataSetChanged()
        }
    }

    override fun initBindObserver() {
        model.productTypesBeanLiveData.observe(this, object : IStateObserver<List<ProductTypesBean>>() {
            override fun onDataChange(data: List<ProductTypesBean>?) {
                super.onDataChange(data)
                // Non-null data is cached and triggers page building. Null data shows the error
                // layout instead.
                if (data != null) {
                    InsureCache.build().secondTypeNewList = data
                    initFragment()
                    binding.libLayoutError.setVisibility(View.GONE)
                } else {
                    binding.libLayoutError.setVisibility(View.VISIBLE)
                }
            }

            override fun onDataError(data: BaseResp<List<ProductTypesBean>>) {
                super.onDataError(data)
                binding.libLayoutError.setVisibility(View.VISIBLE)
            }

            override fun onNetworkError() {
                super.onNetworkError()
                binding.libLayoutError.setVisibility(View.VISIBLE)
            }
        })
        model.insureTypeFirstListLiveData.observe(this, object :
            IStateObserver<List<InsureFirstType>>() {
            override fun onDataChange(data: List<InsureFirstType>?) {
                super.onDataChange(data)
                // Joins the ids with commas, for example 3, 7, 9 gives "3,7,9". With null data the
                // string is empty and the request is still sent.
                val typeIds = StringBuilder()
                data?.forEachIndexed { index, insureFirstType ->
                    if (index == 0) {
                        typeIds.append(insureFirstType.id)
                    } else {
                        typeIds.append(",")
                        typeIds.append(insureFirstType.id)
                    }
                }

                // The adapter is filled later in this same callback, before initFragment runs from
                // the product-type observer and reads it.
                model.getProductTypes(typeIds.toString())

                if (data != null) {
                    InsureCache.build().firstTypeNewList = data
                    // The list is cached as received; a copy gets the "All" entry at index 0, which
                    // initFragment and noticeFragment then treat as the all-types page.
                    val leftList = data.toMutableList()
                    leftList.add(
                        0,
                        InsureFirstType(
                            0,
                            getString(R.string.insure_all)
                        )
                    )
                    insureLeftAdapter.setNewInstance(leftList)
                } else {
                    // With null data the category list comes from the view model instead of the
                    // response.
                    insureLeftAdapter.setNewInstance(model.getInsureTypeList())
                }
                // One span per category in horizontal orientation puts each category in its own
                // row, so they stack as a single column. For example, 5 categories give 5 rows.
                binding.commRv.layoutManager =
                    StaggeredGridLayoutManager(
                        insureLeftAdapter.data.size,
                        StaggeredGridLayoutManager.HORIZONTAL
                    )
                binding.libLayoutError.setVisibility(View.GONE)
            }

            override fun onDataError(data: BaseResp<List<InsureFirstType>>) {
                super.onDataError(data)
                binding.libLayoutError.setVisibility(View.VISIBLE)
            }

            override fun onNetworkError() {
                super.onNetworkError()
                binding.libLayoutError.setVisibility(View.VISIBLE)
            }
        })
    }

    /**
     * Starts the request chain. The error layout's click listener calls it again to retry.
     */
    override fun initNetWorkRequest() {
        model.getInsureTypeFirstList()
    }

    /**
     * The early return stops repeated events from replaying the animation. When showing, the
     * button is made visible before the animation. When hiding, show(false) is called right after
     * the fade and shrink start.
     */
    private fun showPK(isShow: Boolean) {
        if (showPK == isShow) {
            return
        }
        if (isShow) {
            binding.buttonPK.show(true)
        }
        // The set shares one interpolator across both animations and runs for 400 ms. The scale
        // grows or shrinks around the button's centre.
        val animationSet = AnimationSet(true)
        val alphaAnimation = if (isShow) {
            AlphaAnimation(0f, 1f)
        } else {
            AlphaAnimation(1f, 0f)
        }
        alphaAnimation.duration = 400
        val scaleAnimation = if (isShow) {
            ScaleAnimation(
                0f,
                1f,
                0f,
                1f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        } else {
            ScaleAnimation(
                1f,
                0f,
                1f,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        }
        scaleAnimation.duration = 400
        animationSet.addAnimation(alphaAnimation)
        animationSet.addAnimation(scaleAnimation)
        animationSet.duration = 400
        binding.buttonPK.startAnimation(animationSet)
        if (!isShow) {
            binding.buttonPK.show(false)
        }
        showPK = isShow
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in initData, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this)
        CommonHelper.unRegisterKeyboardListener(getCurrActivity())
    }

    override fun showFragment(isShow: Boolean) {
        super.showFragment(isShow)
        if (isShow) {
            // Sends the page-view event each time the fragment becomes visible.
            UmsAgent.postMainExposeClick(context, 2, "pv")
        }
    }

    /**
     * 选中参数中指定的一级分类，并延迟切换到对应的二级分类
     */
    private fun showDefaultTab() {
        // Compares the category id as a string with the argument. "All" has id 0, so an argument
        // of "0" selects index 0, and because that page is InsureAllTypeFragment the delayed step
        // does nothing. The second-level tab is set 200 ms later and only on single-type pages.
        insureLeftAdapter.data.forEachIndexed { index, insureType ->
            if (insureType.id.toString() == insureSelectFirstId) {
                tabPosition(index)
                binding.viewPager.postDelayed({
                    if (fragments[index] is InsureSingleTypeContentFragment) {
                        val singleTypeContentFragment =
                            fragments[index] as InsureSingleTypeContentFragment
                        LogUtils.e("insureSelectSecondId $insureSelectSecondId")
                        singleTypeContentFragment.setTabPosition(insureSelectSecondId)
                    }
                }, 200)

            }
        }
    }

    /**
     * Delivered on the main thread because the handler touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickSelectInsureThread(event: CommonEvent) {
        // Only type 23 is handled, and its obj is cast to Int. A negative value such as -1 shows
        // the compare button, and zero or more hides it.
        if (event.type == 23) {
            val position = event.obj as Int
            showPK(position < 0)
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
