/*
 * Shows a selectable company list grouped under letter headers, with a side letter bar for jumping
 * between groups and a cancel/confirm bar at the bottom. initNetWorkRequest asks the view model
 * for companies, and the observer in initBindObserver sorts them, fills the shared list, sets the
 * group tags and side-bar letters, and restores earlier picks from ParamCache. The adapter and the
 * group decoration are lateinit and created in initData, so initData must run before initListener
 * or the observer touches them. Confirming copies the adapter's selection into
 * ParamCache.selectCompany and moves the dialog to the result page; cancelling goes back to the
 * term page.
 */
package com.velbeto.search.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.common.helper.SearchCache
import com.velbeto.common.manager.ParamCache
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.ext.switchPFragment
import com.velbeto.dongbaohui.mylibrary.common.vh.BottomCommit
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBottomCommitListener
import com.velbeto.dongbaohui.mylibrary.view.index.GroupItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar
import com.velbeto.search.R
import com.velbeto.search.databinding.FragmentSearchCompanyBinding
import com.velbeto.search.ui.adapter.CompanyAdapter
import com.velbeto.search.vm.SearchDialogViewModel

class SearchCompanyFragment : BaseFragment(R.layout.fragment_search_company) {


    // Binds the fragment's view through the generated static bind(View) method
    private  val dataBinding by FragmentBindingDelegate {
        // requireView() throws when read before the view exists or after it is gone, so the
        // binding is only usable between view creation and destruction.
        FragmentSearchCompanyBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, requireView()) as FragmentSearchCompanyBinding
    }

    private  val model by viewModels<SearchDialogViewModel>()

    private lateinit var adapter: CompanyAdapter

    /*** 项目分组名称*/
    private lateinit var groupItemDecoration: GroupItemDecoration

    /*** 数据集*/
    private val list = arrayListOf<ParamFlag>()

    override fun initData() {
        // The adapter holds this same list instance, so later appends in the observer show up
        // after notifyDataSetChanged.
        adapter = CompanyAdapter(list)
        dataBinding.recyclerList.adapter = adapter
        dataBinding.recyclerList.removeAnim()

        groupItemDecoration = GroupItemDecoration(getFragmentContext())
            .setGroupHeaderHeight(20)
            .setGroupHeaderLeftPadding(16)
        groupItemDecoration.setTextColor()
        dataBinding.recyclerList.addItemDecoration(groupItemDecoration)
    }



    override fun initListener() {
        val layoutManager = dataBinding.recyclerList.layoutManager as LinearLayoutManager

        dataBinding.wareSideBar.setOnTouchLetterChangeListener(object : WaveSideBar.OnTouchLetterChangeListener{
            override fun onLetterChange(letter: String) {
                // A result of -1 means no row starts the letter's section, and the scroll is
                // skipped.
                val firstVisiblePosition = adapter.getPositionForSection(letter)

                if (firstVisiblePosition != -1) {
                    // An offset of 0 puts the first row of the group at the top of the list.
                    layoutManager.scrollToPositionWithOffset(firstVisiblePosition, 0)
                }
                if (letter == "☆") {
                    dataBinding.wareSideBar.reset()
                }
            }

        })

        dataBinding.recyclerList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val letter = groupItemDecoration.getLetter()
                // Keeps the side bar's highlighted letter in step with the group the decoration
                // reports as the list scrolls.
                dataBinding.wareSideBar.setSelect(letter)
            }
        })

        BottomCommit(dataBinding.viewBottom).init(object : OnBottomCommitListener {
            override fun leftText(): String {
                return getString(R.string.base_cancel)
            }
            override fun rightText(): String {
                return getString(R.string.base_ok)
            }

            override fun clickItem(v: View?) {
                when (v?.id) {
                    //取消，切换到条件选择页面
                    R.id.tvCancel -> {
                        switchPFragment(R.id.fragment_dialog_content, SearchTermFragment(false))
                    }
                    //确定，切换到搜索结果页面
                    R.id.tvSure -> {
                        // Clear then addAll replaces the shared selection rather than merging it
                        // with earlier picks.
                        ParamCache.build().selectCompany.clear()
                        ParamCache.build().selectCompany.addAll(adapter.getSelectList())
                        switchPFragment(R.id.fragment_dialog_content, SearchTermResultFragment())
                    }
                }
            }
        })
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) = Unit

    override fun initBindObserver() {
        // Created once and shared by every emission, so letters build up across updates and a
        // repeated tag is kept only once.
        val letterSet: MutableSet<String> = mutableSetOf()
        model.companyLiveData.observe(getOwner()){
            model.sortDataList(it) { dataList: List<ParamFlag>, tagList: MutableList<String> ->
                list.addAll(dataList)
                groupItemDecoration.setTags(tagList)
                letterSet.addAll(tagList)

                list.forEach {
                    // Marks a company as selected when SearchCache matches it against the picks
                    // already stored in ParamCache.
                    it.isSelected = SearchCache.build().selectCompany(it, ParamCache.build().selectCompany)
                }

                dataBinding.wareSideBar.setLetters(letterSet.toMutableList())
            }

            // Called after sortDataList returns, so the adapter redraws from whatever list holds
            // at that point.
            adapter.notifyDataSetChanged()

            // Posting defers showing the side bar until the RecyclerView's queued work has run.
            dataBinding.recyclerList.post{
                dataBinding.wareSideBar.show(true)
            }


        }
    }

    override fun initNetWorkRequest() {
        //获取公司列表
        model.getCompanyList()
    }

}
