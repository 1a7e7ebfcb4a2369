/*
 * Shows one paged, grouped list of clue notes for a single type. The holder's refresh and loadMore
 * callbacks set page and request data from ClueViewModel. The LiveData observer gets the result,
 * and packDataList splits it into list items and group tags. When page is 1 the items replace the
 * list; otherwise they are appended. Tags pile up in tagList, which feeds the GroupItemDecoration
 * headers. A CommonEvent of type 42 reloads from page 1, and onResume reloads once a finished load
 * has left no tags.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.tools.MineHelper
import com.velbeto.dongbaohui.minemodule.ui.activity.NoteClueActivity
import com.velbeto.dongbaohui.minemodule.ui.adapter.ClueNoteAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.ClueViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueNoteList
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.vh.OnViewDataListListener
import com.velbeto.dongbaohui.mylibrary.common.vh.ViewDataListHolder
import com.velbeto.dongbaohui.mylibrary.databinding.ViewDataListBinding
import com.velbeto.dongbaohui.mylibrary.view.index.GroupItemDecoration

import kotlinx.coroutines.Dispatchers

import org.koin.androidx.viewmodel.ext.android.viewModel

class ClueNoteFragment(type: Int) : BaseFragment(R.layout.view_data_list) {

    /**
     * Android recreates fragments through a no-argument constructor, then hands back the
     * arguments saved with the fragment, so a rebuilt instance keeps its type.
     */
    constructor() : this(0)

    /**
     * Saves the type in the fragment arguments, so the value survives when Android rebuilds the
     * fragment.
     */
    init { arguments = bundleOf("type" to type) }

    /**
     * Reads the type back from the arguments and falls back to 0 when there are none.
     */
    val type: Int get() = arguments?.getInt("type") ?: 0

    /**
     * Binds to the view that already exists, so it can only be used after the view has been
     * created.
     */
    private val dataBinding by FragmentBindingDelegate<ViewDataListBinding> { ViewDataListBinding.bind(requireView()) }
    lateinit var holder: ViewDataListHolder
    private lateinit var manager: LinearLayoutManager
    lateinit var adapter: ClueNoteAdapter
    lateinit var itemDecoration: GroupItemDecoration

    private val model by viewModel<ClueViewModel>()
    val tagList by lazy { mutableListOf<String>() }
    /**
     * Page number of the latest request. A value of 1 means a refresh, and the observer uses it to
     * choose between replacing and appending.
     */
    private var page = 1
    /**
     * Stays true until the first response of any kind arrives, so onResume does not start a second
     * load while the first one is still pending.
     */
    private var isFirst = true

    override fun initData() {
        holder = ViewDataListHolder(dataBinding)
        manager = LinearLayoutManager(getCurrActivity())
        manager.orientation = LinearLayoutManager.VERTICAL

        adapter = ClueNoteAdapter()
        itemDecoration = GroupItemDecoration(requireContext())
            .setGroupHeaderHeight(40)
            .setGroupHeaderLeftPadding(20)
        itemDecoration.setTextColor(R.color.base_f8f8f8, 17f)

        initPageName()
    }

    private fun initPageName() {
        // Types outside 0 to 4 leave pageName as it was.
        when(type){
            0 -> pageName = "MyLeadsAll"
            1 -> pageName = "MyLeads3Day"
            2 -> pageName = "MyLeads7Day"
            3 -> pageName = "MyLeads1month"
            4 -> pageName = "MyLeadsHalfYear"
        }

    }

    override fun initListener() {
        holder.init(object : OnViewDataListListener{
            override fun layoutManager(): LinearLayoutManager { return manager }
            override fun adapter(): ClueNoteAdapter { return adapter }
            override fun spaceDecoration(): GroupItemDecoration { return itemDecoration }
            override fun refresh() {
                page = 1
                model.getMineClueList(type, page)
            }
            override fun loadMore() {
                // The page number goes up before the request, so isRefresh() is false when the
                // result arrives and the new items are appended.
                page++
                model.getMineClueList(type, page)
            }
        })

        adapter.setItemListener {
            // The tapped item is sent to the activity as a JSON string.
            NoteClueActivity.start(getCurrActivity(), JsonFactory.toJson(it))
        }
    }

    override fun initBindObserver() {
        model.getMineClueListLiveData().observe(getOwner(), object : IStateObserver<ClueNoteList>(){
            override fun onDataChange(data: ClueNoteList?) {
                isFirst = false
                model.packDataList(data){ listData, listTag ->
                    if(isRefresh()){
                        // Tags must follow the adapter's items, so they are cleared on refresh and
                        // extended on each later page.
                        tagList.clear()
                        adapter.setNewInstance(listData)
                    }else{
                        adapter.addData(listData)
                    }
                    tagList.addAll(listTag)
                    itemDecoration.setTags(tagList)
                    // Loading ends with true only when data arrived. The error and empty paths
                    // pass false.
                    holder.finishLoading(true)
                }
            }
            override fun onDataError(data: BaseResp<ClueNoteList>) {
                isFirst = false
                // The error state (code 2) replaces the list only on a first-page load. A failed
                // later page keeps the items already shown.
                if(isRefresh()){ holder.showEmpty(2) }
                holder.finishLoading(false)
            }
            override fun onDataEmpty() {
                isFirst = false
                // The empty state uses text chosen by this list's type.
                if(isRefresh()){ holder.showEmpty(1, MineHelper.getEmptyText(type)) }
                holder.finishLoading(false)
            }
        })
        // Listens on the app-wide event bus while the fragment is at least STARTED, and runs the
        // handler on the main dispatcher.
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this@ClueNoteFragment, CommonEvent::class.java.name, Lifecycle.State.STARTED,
                Dispatchers.Main.immediate, false) { event: CommonEvent ->
                // Reload the list from the first page on event type 42
                if(event.type != 42) return@observeEvent
                // The page resets to 1 before the request, so the response replaces the list
                // instead of adding to it.
                page = 1
                model.getMineClueList(type, page)
            }
    }

    override fun initNetWorkRequest() {
        // The load starts through the holder, not by calling the model directly.
        holder.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Example: if the first load came back empty, isFirst is false and tagList holds 0 tags,
        // so coming back to the screen loads again. If any tags exist, nothing is loaded.
        if(isFirst || tagList.getSize().hasData()) return
        initNetWorkRequest()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}

    /**
     * Also true after an event or onResume reload, since both set page to 1.
     */
    fun isRefresh(): Boolean { return page == 1 }
}
