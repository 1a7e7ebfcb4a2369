/*
 * Shows a paged list of moment cards under a header that holds type tabs and an order choice, plus
 * a floating copy of that tab bar which moves with the header and takes over once the header's bar
 * scrolls away. initData builds the adapter, the header view and the three holders, and
 * initListener wires paging, scroll tracking and tab clicks. initBindObserver fills the tabs from
 * the share data, renders list pages and reloads on a refresh event. The fields page, typeId and
 * mOrder are shared by every request: a tab or order click resets page to 1, and page 1 results
 * replace the list while later pages append.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFMomentsFirstBinding
import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.minemodule.ui.activity.MomentsActivity
import com.velbeto.dongbaohui.minemodule.vh.MineVMomentHeaderHolder
import com.velbeto.dongbaohui.minemodule.vh.MineVTabMoments
import com.velbeto.dongbaohui.minemodule.vh.OnMineVTabMomentsListener
import com.velbeto.dongbaohui.minemodule.viewmodel.MomentsViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CardDataBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsShare
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.adapter.CommonCardAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.initLayoutParam
import com.velbeto.dongbaohui.mylibrary.common.vh.OnViewDataListListener
import com.velbeto.dongbaohui.mylibrary.common.vh.ViewDataListHolder
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils

import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.ext.android.viewModel

class MomentsFirstFragment : BaseFragment(R.layout.mine_f_moments_first) {

    private val dataBinding by binding<MineFMomentsFirstBinding>()
    private val model by viewModel<MomentsViewModel>()

    private lateinit var holder: ViewDataListHolder
    private lateinit var headerHolder: MineVMomentHeaderHolder
    private lateinit var floatHolder: MineVTabMoments

    private lateinit var adapter: CommonCardAdapter
    private lateinit var manager: LinearLayoutManager

    /**
     * Tab titles: a fixed string resource first, then each name from msrvs, so a tab position is
     * sent as typeId as it stands.
     */
    private val typeList = arrayListOf<String>()
    private var typeId = 0
    private var mOrder = 0

    /**
     * Page numbers start at 1, and page 1 means the adapter contents are replaced rather than
     * appended.
     */
    private var page = 1

    /**
     * Sum of dy since the last page-1 reload; top is the tab bar's offset inside the header as
     * reported by observeTab; hasChange marks that a reload scrolled the list back to the top.
     */
    private var mScrollY = 0
    private var top = 0
    private var hasChange = false

    override fun initData() {
        pageName = "MessageListInHomePage"

        manager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        adapter = CommonCardAdapter()
        val headerView = requireContext().createView(R.layout.mine_v_moment_header).apply {
            initLayoutParam(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // The same inflated view goes to the adapter and to headerHolder, so the header the holder
        // updates is the one shown in the list.
        adapter.addHeader(headerView)

        holder = ViewDataListHolder(dataBinding.viewList)
        headerHolder = MineVMomentHeaderHolder(headerView)
        floatHolder = MineVTabMoments(dataBinding.viewFloat)

        // Pull-to-refresh is off; reloads come from tab or order clicks and from the refresh
        // event.
        holder.enableRefresh(false)
    }

    override fun initListener() {
        holder.init(
            object : OnViewDataListListener {
                override fun layoutManager(): LinearLayoutManager {
                    return manager
                }

                override fun adapter(): CommonCardAdapter {
                    return adapter
                }

                override fun loadMore() {
                    // Incremented before the request so the list observer sees page > 1 and
                    // appends.
                    page++
                    getMomentsList()
                }

                override fun spaceDecoration(): Nothing? {
                    return null
                }

                // Moves the floating tab bar with the header and swaps which of the two is visible
                override fun scroll(recycler: RecyclerView, dx: Int, dy: Int) {
                    val hasTop = !recycler.canScrollVertically(-1)
                    // After a page-1 reload scrolled to position 0, mScrollY was reset, so the
                    // floating bar is put back at the header's tab offset once.
                    if (hasTop && hasChange) {
                        floatHolder.translationY = top
                        hasChange = false
                        return
                    }
                    // Callbacks with no vertical movement change nothing.
                    if (dy == 0) return

                    mScrollY += dy
                    // Example: top = 300 and dy totalling 120 gives offset 180, so the floating
                    // bar sits 180 down; once mScrollY reaches 300 or more, offset clamps to 0 and
                    // the bar pins to the top.
                    var offset = top - mScrollY
                    if (offset < 0) offset = 0

                    // At offset 0 the floating bar gets its background and headerHolder.hide gets
                    // true while floatHolder.hide gets false; at any other offset those values are
                    // swapped.
                    floatHolder.colorBackground(offset == 0)
                    floatHolder.translationY = offset
                    headerHolder.hide(offset == 0)
                    floatHolder.hide(offset != 0)
                }
            }
        )

        // Both tab bars share this listener, so a click on either selects the same type and order
        // in both and reloads from page 1.
        val listener = object : OnMineVTabMomentsListener {
            override fun typeList(): ArrayList<String> {
                return typeList
            }

            override fun clickType(position: Int) {
                page = 1

                typeId = position
                headerHolder.select(typeId, mOrder)
                floatHolder.select(typeId, mOrder)
                getMomentsList()
            }

            override fun clickOrder(order: Int) {
                page = 1

                mOrder = order
                headerHolder.select(typeId, mOrder)
                floatHolder.select(typeId, mOrder)
                getMomentsList()
            }
        }
        floatHolder.init(listener)
        headerHolder.init(listener)

        headerHolder.observeTab {
            // Starts the floating bar level with the header's own tab bar.
            top = it
            floatHolder.translationY = top
        }

        adapter.setOnItemChildClickListener { _, _, url ->
            H5JumplNativePageUtils.jumpPage(url, pageName = pageName)
        }

        holder.setListener { MomentsActivity.start(requireContext()) }
    }

    private fun fillData(data: MomentsShare) {
        headerHolder.fillData(data)
        // Called after the share observer refilled typeList, which both holders read through the
        // shared listener.
        floatHolder.notifyDataChange()
    }

    override fun initBindObserver() {
        // Listens on the application-wide event bus while at least STARTED, on the main thread;
        // EVENT_REFRESH_MOMENTS reloads the share data and page 1.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                CommonEvent::class.java.name,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { event: CommonEvent ->
                when (event.type) {
                    MineContant.EVENT_REFRESH_MOMENTS -> {
                        initNetWorkRequest()
                    }
                }
            }

        model.shareLiveData.observe(getOwner(), object : IStateObserver<MomentsShare>() {
            override fun onDataChange(data: MomentsShare?) {
                if (data == null) return

                // Cleared first so a repeated share response does not duplicate tabs.
                typeList.clear()
                typeList.add(getString(R.string.insure_age_name1))
                for (moments in data.msrvs) {
                    typeList.add(moments.name)
                }

                fillData(data)
            }
        })

        model.momentsLiveData1.observe(getOwner(), object : IStateObserver<MutableList<Any>>() {
            override fun onDataChange(data: MutableList<Any>?) {
                // The page value is read when data arrives, so it reflects the last request sent.
                val isRefresh = page == 1
                val list = arrayListOf<CardDataBean>()

                data?.let {
                    // Converts the raw items into card beans inside list.
                    model.packNewDataList(it, list, "")
                }

                // A page of fewer than 10 cards ends paging; for example, 7 cards gives
                // finishLoading(false).
                val hasMore = list.size >= 10
                if (isRefresh) {
                    adapter.setNewInstance(list)
                } else {
                    adapter.addData(list)
                }
                holder.finishLoading(hasMore)
                holder.hideEmpty()
            }

            override fun onDataEmpty() {
                holder.finishLoading(false)

                // An empty later page only stops loading and keeps the cards already shown.
                if (page == 1) {
                    adapter.resetEmpty()
                    holder.enableLoadMore(false)
                    holder.showEmpty(1)
                }
            }

            override fun onDataError(data: BaseResp<MutableList<Any>>) {
                holder.finishLoading(false)

                if (page == 1) {
                    adapter.resetEmpty()
                    holder.enableLoadMore(false)

                    // Error code 621101 gets empty state 4 with its hint string; any other error
                    // gets state 2.
                    if (data.errorCode == 621101) holder.showEmpty(
                        4,
                        getString(R.string.base_circelof_friends_hint_1)
                    )
                    else holder.showEmpty(2)
                }
            }
        })
    }

    override fun initNetWorkRequest() {
        // The share header is requested only when the logged-in user has a uId; the list request
        // below runs its own uId check.
        getLoginProvider()?.userInfo?.let {
            if (it.uId != null) model.getMomentsShare()
        }

        page = 1
        getMomentsList()
    }

    fun getMomentsList() {
        // A first-page load restarts scroll tracking, returns the list to the top and calls
        // setMore before the request.
        if (page == 1) {
            mScrollY = 0
            hasChange = true

            manager.scrollToPosition(0)
            holder.setMore()
        }

        // Without a login provider, user info or uId, no request is sent.
        getLoginProvider()?.userInfo?.let {
            it.uId?.let { uid ->
                model.getMomentsList1(
                    uid,
                    typeId,
                    mOrder,
                    page, false
                )
            }
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}
}
