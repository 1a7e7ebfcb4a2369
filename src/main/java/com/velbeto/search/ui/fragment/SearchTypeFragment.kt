/*
 * Shows a two-pane category picker inside a dialog. The view model's first-type list fills the
 * left pane, and tapping a left item refills the right pane with that item's itemDatas, each
 * marked selected if it matches the set of chosen second-level entries. The adapters are lateinit
 * and built in initData, so initData must run before initListener and the observer use them.
 * Confirm writes the chosen set back to ParamCache and shows SearchTermResultFragment, while
 * cancel returns to SearchTermFragment and leaves the cache untouched.
 */
package com.velbeto.search.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.common.helper.SearchCache
import com.velbeto.common.manager.ParamCache
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.switchPFragment
import com.velbeto.dongbaohui.mylibrary.common.vh.BottomCommit
import com.velbeto.dongbaohui.mylibrary.common.vh.DoubleList
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBottomCommitListener
import com.velbeto.dongbaohui.mylibrary.common.vh.OnDoubleListListener
import com.velbeto.search.R
import com.velbeto.search.databinding.FragmentSearchTypeBinding
import com.velbeto.search.ui.adapter.FirstTypeAdapter
import com.velbeto.search.ui.adapter.SecondTypeAdapter
import com.velbeto.search.vm.SearchDialogViewModel

class SearchTypeFragment : BaseFragment(R.layout.fragment_search_type) {
    private val dataBinding: FragmentSearchTypeBinding by binding()
    private val model by viewModels<SearchDialogViewModel>()
    private val firstTypeList = ArrayList<ParamFlag>() //左侧数据源
    private val secondTypeList = ArrayList<ParamFlag>() //右侧数据源
    /**
     * This set is handed by reference to SecondTypeAdapter, so the adapter and this fragment share
     * the same selection entries.
     */
    private val secondTypeSelectList = HashSet<ParamFlag>() //右侧选中集合
    private lateinit var firstTypeAdapter: FirstTypeAdapter
    private lateinit var secondTypeAdapter: SecondTypeAdapter

    override fun initData() {
        // Seeds the shared set from the cached selection, and because it is a HashSet, equal
        // ParamFlag entries are not added twice.
        secondTypeSelectList.addAll(ParamCache.build().selectSecond)//取出已选择的集合
        secondTypeList.clear()
        secondTypeAdapter = SecondTypeAdapter(secondTypeList, secondTypeSelectList)
        // The callback gets the tapped index, and if getBean finds no item there, the right list
        // stays cleared and the pane shows empty.
        firstTypeAdapter = FirstTypeAdapter(firstTypeList) {
            secondTypeList.run {
                clear()
                firstTypeList.getBean(it)?.itemDatas?.let { list ->
                    addAll(list)
                    forEach {
                       // Each right-hand entry's isSelected is recomputed from SearchCache against
                       // the current set, so switching left items keeps earlier choices ticked.
                       it.isSelected=SearchCache.build().selectInsureType(it,secondTypeSelectList) //按缓存选中
                    }
                }
            }
            secondTypeAdapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        //左右联动
        DoubleList(dataBinding.viewContent).init(object : OnDoubleListListener {
            override fun leftAdapter(): FirstTypeAdapter {
                return firstTypeAdapter
            }

            override fun rightAdapter(): SecondTypeAdapter {
                return secondTypeAdapter
            }
        })
        BottomCommit(dataBinding.viewBottom).init(object : OnBottomCommitListener {
            override fun leftText() = getString(R.string.base_cancel)
            override fun rightText() = getString(R.string.base_ok)
            override fun clickItem(v: View?) {
                when (v?.id) {
                    //处理按钮
                    R.id.tvCancel -> switchPFragment(
                        R.id.fragment_dialog_content,
                        SearchTermFragment(false)
                    )
                    // Clearing before addAll replaces the cached selection instead of merging it,
                    // so entries the user unticked are dropped.
                    R.id.tvSure ->run {
                        ParamCache.build().selectSecond.clear()
                        ParamCache.build().selectSecond.addAll(secondTypeSelectList)
                        switchPFragment(R.id.fragment_dialog_content, SearchTermResultFragment())
                    }
                }
            }
        })
    }

    override fun initBindObserver() {
        model.firstTypeLiveData.observe(getOwner()) {
            // Each emission replaces the whole left list rather than appending to it.
            firstTypeList.clear()
            firstTypeList.addAll(it)
            firstTypeAdapter.notifyDataSetChanged()
            //默认选第0个
            firstTypeList.getBean(0)?.takeIf { select ->
                select.itemDatas?.let { list -> secondTypeList.addAll(list) }
                // The block always returns true, so takeIf only guards that item 0 exists before
                // its entries are added to the right list.
                true
            }
            //此时此刻应该 右侧为默认选左侧第一个的数据 而不是最开始的数据源
            secondTypeAdapter.notifyDataSetChanged()
        }
    }

    override fun initNetWorkRequest() {
        // Nothing is returned here, and the left pane fills only when firstTypeLiveData emits.
        model.getFirstTypeList()
    }

    /**
     * Left empty, so no extra cleanup runs when the binding is torn down.
     */
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
