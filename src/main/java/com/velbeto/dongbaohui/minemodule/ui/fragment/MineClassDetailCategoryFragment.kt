/*
 * Shows a course's chapters as expandable groups of sections in a RecyclerView and keeps the
 * playing section highlighted. The host pushes data in through setMineClassCategoryBeanList,
 * setClassSize and setPlayListState. setPlayListState stores a flat section index and videoId,
 * marks the sections whose videoId matches, and scrolls to the matching row. Expanding a header
 * re-applies that stored state after 200 ms. Tapping a section selects it and posts its flat index
 * as a MineVideoPositionEvent when logged in, or opens the login route otherwise; both kinds of
 * tap send click tracking.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.LogUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFClassDetailCategoryBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.MineClassCategoryExpandableAdapter
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCategoryBean
import com.velbeto.dongbaohui.mylibrary.api.bean.MineClassCategoryListBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.event.MineVideoPositionEvent
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import androidx.viewbinding.ViewBinding
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter

/**
 * 介绍 课程详情的分类目录
 */
class MineClassDetailCategoryFragment : BaseFragment(R.layout.mine_f_class_detail_category) {

    private val binding: MineFClassDetailCategoryBinding by binding()
    private val mineClassCategoryFirstAdapter by lazy { MineClassCategoryExpandableAdapter(context) }

    /**
     * Null when the fragment has no arguments, and 0 when the key is absent; only used in the
     * expand-tracking payload.
     */
    private val socialId by lazy { arguments?.getInt("socialId", 0) }

    /**
     * Kept together with currentVideoId so a later header expansion can call setPlayListState
     * again with the same values.
     */
    private var currentPosition = 0     //当前播放的positon
    private var currentVideoId = 0L     //当前播放课程的videoId

    private var buyFlag: Boolean = false //是否可以播放

    companion object {

        /**
         * The bundle becomes the fragment's arguments, which is where socialId is read from.
         */
        fun newInstance(bundle: Bundle): MineClassDetailCategoryFragment {
            val mineClassDetailCategoryFragment = MineClassDetailCategoryFragment()
            mineClassDetailCategoryFragment.arguments = bundle
            return mineClassDetailCategoryFragment
        }
    }

    /**
     * The format string receives the chapter count first and the section count second.
     */
    fun setClassSize(chapter: Int, size: Int) {
        binding.titleTv.text =
            String.format(
                getString(R.string.mine_class_category_count),
                chapter,
                size
            )
    }

    /**
     * Replaces every group at once and redraws all rows; any previous selection is whatever
     * isSelect the new beans carry.
     */
    fun setMineClassCategoryBeanList(tempMineClassCategoryBeanList: ArrayList<MineClassCategoryListBean>) {
        mineClassCategoryFirstAdapter.groups = tempMineClassCategoryBeanList
        mineClassCategoryFirstAdapter.notifyDataSetChanged()
    }

    /**
     * Clears isSelect on every section of every group before one full redraw; the index parameters
     * are not used.
     */
    fun clearUpdateListState() {
        mineClassCategoryFirstAdapter.groups.forEachIndexed { groupPosition, mineClassCategoryListBean ->
            mineClassCategoryListBean.sectionVOS.forEachIndexed { childPosition, mineClassCategoryBean ->
                mineClassCategoryBean.isSelect = false
            }
        }
        mineClassCategoryFirstAdapter.notifyDataSetChanged()
    }

    /**
     * position is a flat index over all sections of all groups, hidden or not. Highlighting
     * matches by videoId, so every section sharing that videoId is selected.
     */
    fun setPlayListState(position: Int, videoId: Long) {
        currentPosition = position
        currentVideoId = videoId
        var groupPosition =
            mineClassCategoryFirstAdapter.getGroupPositionForPositionNoHeader(position)
        val childPosition =
            mineClassCategoryFirstAdapter.getChildPositionForPositionNoHeader(
                groupPosition,
                position
            )
        // The group and child computed above are only logged; selection and scrolling below do not
        // use them.
        LogUtils.e("groupPosition $groupPosition childPosition $childPosition")
        mineClassCategoryFirstAdapter.groups.forEachIndexed { groupPosition, mineClassCategoryListBean ->
            mineClassCategoryListBean.sectionVOS.forEachIndexed { childPosition, mineClassCategoryBean ->
                mineClassCategoryBean.isSelect = videoId == mineClassCategoryBean.videoId
            }
        }
        mineClassCategoryFirstAdapter.notifyDataSetChanged()

        // The position counts every section, hidden ones too. The shown row counts each group's
        // header and only the children of expanded groups; a collapsed group's header is used.
        var rowPosition = 0
        var rest = position
        // Example: groups of 3 and 4 sections, group 0 collapsed, group 1 expanded, position 5.
        // Group 0 adds only its header (row 1) and leaves rest 2. Group 1 adds 2 + 1, giving row
        // 4, which is its third child. If group 1 were collapsed, the result would be row 1, its
        // header.
        for ((index, group) in mineClassCategoryFirstAdapter.groups.withIndex()) {
            val expanded = mineClassCategoryFirstAdapter.isExpand(index)
            if (rest < group.sectionVOS.size) {
                if (expanded) rowPosition += rest + 1
                break
            }
            rest -= group.sectionVOS.size
            rowPosition += 1 + if (expanded) group.sectionVOS.size else 0
        }
        binding.commRv.scrollToPosition(rowPosition)
    }

    fun setBuyFlag(buyFlagTemp: Boolean) {
        this.buyFlag = buyFlagTemp
    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    override fun initData() {
        pageName = "messageNotification"
        // The layout manager and adapter are attached here, so the scroll in setPlayListState
        // relies on initData having run.
        binding.commRv.layoutManager = LinearLayoutManager(context)
        binding.commRv.adapter = mineClassCategoryFirstAdapter
    }

    override fun initListener() {
        mineClassCategoryFirstAdapter.setOnHeaderClickListener(
            GroupedRecyclerViewAdapter.OnHeaderClickListener { adapter, holder, groupPosition ->
                if (mineClassCategoryFirstAdapter.isExpand(groupPosition)) {
                    //当前为展开状态，则将其关闭
                    mineClassCategoryFirstAdapter.collapseGroup(groupPosition)
                    //埋点
                    trackClick(0)
                } else {
                    //埋点
                    trackClick(1)

                    //展开选定组
                    mineClassCategoryFirstAdapter.expandGroup(groupPosition)
                    // Only expansion re-applies the play state, so the highlight and scroll are
                    // recomputed against the newly expanded layout; collapsing does not scroll.
                    binding.commRv.postDelayed({
                        setPlayListState(currentPosition, currentVideoId)
                    }, 200)
                }
            })

        mineClassCategoryFirstAdapter.setOnChildClickListener(
            GroupedRecyclerViewAdapter.OnChildClickListener { adapter, holder, groupPosition, childPosition ->
                if (getLoginProvider()?.isLogin() == true) {
                    // Exactly one section ends up selected: the tapped group and child. Every
                    // other section in every group is cleared.
                    mineClassCategoryFirstAdapter.groups.forEachIndexed { index, bean ->
                        bean.sectionVOS.forEachIndexed { childIndex, bean ->
                            bean.isSelect =
                                groupPosition == index && childPosition == childIndex
                        }
                    }
                    mineClassCategoryFirstAdapter.notifyDataSetChanged()
                    // getPositionForChildNoHeader turns the group and child into the same flat
                    // section index that setPlayListState receives.
                    LogUtils.e("position: " + mineClassCategoryFirstAdapter.getPositionForChildNoHeader(groupPosition, childPosition))
                    // The event is keyed by the event class name on the application-scoped bus and
                    // posted with a delay of 0.
                    ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                        .postEvent(
                            MineVideoPositionEvent::class.java.name,
                            MineVideoPositionEvent(
                                mineClassCategoryFirstAdapter.getPositionForChildNoHeader(
                                    groupPosition,
                                    childPosition
                                )
                            ),
                            0L
                        )
                    mineClassCategoryFirstAdapter.notifyDataSetChanged()
                } else {
                    // When the user is not logged in, the selection is left unchanged and only the
                    // login route opens.
                    openArouterPath("/login/LoginActvity", pageName = pageName)
                }

                // This tracking runs whether or not the user is logged in; the resource is the
                // tapped section's videoId.
                trackClick(
                    "catalogItemList",
                    EventId.MINE_COURSEDETAIL_CATALOGITEMLIST_CLICK,
                    mineClassCategoryFirstAdapter.groups[groupPosition].sectionVOS[childPosition].videoId.toString()
                )
            })
    }

    /**
     * Sends the area and event ids as given, with a JSON payload holding only resourceId.
     */
    private fun trackClick(areaId: String, eventId: String, resourceId: String) {
        TrackEvent.postCommClick(
            requireContext(),
            "mine",
            PageId.COURSE_DETAIL,
            areaId,
            eventId,
            String.format(
                "{\"resourceId\":\"%s\"}",
                resourceId
            ),
            referPageName
        )
    }

    /**
     * expand is 0 for a collapse and 1 for an expand. resourceId comes from socialId, so it reads
     * "null" when the fragment has no arguments.
     */
    private fun trackClick(expand: Int) {
        TrackEvent.postCommClick(
            requireContext(),
            "mine",
            PageId.COURSE_DETAIL,
            "catalogItemExpand",
            "mine-courseDetail-catalogItemExpand-click",
            String.format(
                "{\"resourceId\":\"${socialId}\",\"expand\":\"%d\"}",
                expand
            ),
            referPageName
        )
    }
}
