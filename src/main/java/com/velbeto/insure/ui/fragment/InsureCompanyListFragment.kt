/*
 * Shows a list of CompanyData grouped under letter headers, with a side index bar that both drives
 * and follows the list position. initNetWorkRequest asks the view model for companies, and
 * companyListLiveData then delivers them. sortDataList turns them into sorted rows and header
 * tags. The rows fill the list that the adapter shares, and the tags go to the header decoration.
 * Scrolling updates the side bar and posts EventBus events, while a type 6 CommonEvent triggers a
 * reload when the isParentAc filter allows it.
 */
package com.velbeto.insure.ui.fragment

import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.view.index.GroupHeaderItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentInsureCompanyListBinding
import com.velbeto.insure.ui.adapter.InsureCompanyAdapter
import com.velbeto.insure.vm.InsureViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InsureCompanyListFragment : BaseFragment(R.layout.fragment_insure_company_list) {
    val dataBinding by binding<FragmentInsureCompanyListBinding>()
    val model by viewModels<InsureViewModel>()
    lateinit var adapter: InsureCompanyAdapter
    private lateinit var headerItemDecoration: GroupHeaderItemDecoration

    /**
     * The adapter holds this same list instance, so it is only ever cleared and refilled in place;
     * assigning a new list would leave the adapter showing old rows.
     */
    private var list = ArrayList<CompanyData>()
    /**
     * Reset to false when new data arrives, so the first onScrolled after a reload does not post
     * event 22; every later scroll does.
     */
    private var needNotice = false
    private var isParentAc = false

    override fun initData() {
        EventBus.getDefault().register(getOwner())
        // With no arguments or no key, isParentAc stays false.
        arguments?.let {
            isParentAc = it.getBoolean("isParentAc", false)
        }
        headerItemDecoration = GroupHeaderItemDecoration(getFragmentContext())
            .setGroupHeaderHeight(30)
            .setGroupHeaderLeftPadding(20)
        dataBinding.companyList.addItemDecoration(headerItemDecoration)
        adapter = InsureCompanyAdapter(list)
        dataBinding.companyList.adapter = adapter
    }

    override fun initListener() {
        val layoutManager = dataBinding.companyList.layoutManager as LinearLayoutManager
        dataBinding.wareSideBar.setOnTouchLetterChangeListener(object :
            WaveSideBar.OnTouchLetterChangeListener {
            override fun onLetterChange(letter: String) {
                // A result of -1 means no row belongs to that letter, so the list does not move.
                val position = adapter.getPositionForSection(letter)
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
                //点击返回顶置按钮回到默认设置
                if (letter == "☆"){
                    dataBinding.wareSideBar.reset()
                }
            }
        })
        /**
         * 滑动索引条，选中对于的索引后滑动，滑动后，判断顶部向上滑动的时候没有切换，可能还原为原来的字母
         */
        dataBinding.companyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The side bar follows whichever group header the decoration currently reports,
                // keeping the index in step during manual scrolls.
                val letter=headerItemDecoration.letter
                dataBinding.wareSideBar.setSelect(letter)
                if (needNotice){
                    EventBus.getDefault().post(CommonEvent(22,dy))
                }
                needNotice = true
            }
        })
    }

    override fun initBindObserver() {
        model.companyListLiveData.observe(getOwner()) {
            needNotice = false
            it?.let {
                // The tags and the rows come from the same sorted result, so the headers line up
                // with the adapter positions.
                model.sortDataList(it) { data, tags ->
                    headerItemDecoration.setTags(tags)
                    list.clear()
                    list.addAll(data)
                    adapter.notifyDataSetChanged()
                }
            }
            //刷新空视图
            if (list.isEmpty()) {
                // The check runs on the list as it stands after sortDataList returns, so a null
                // payload leaves the previous contents to decide the empty view.
                dataBinding.emptyView.show(1)
            } else {
                dataBinding.emptyView.show(false)
            }
            EventBus.getDefault().post(CommonEvent(7))
        }
        model.netWorkErrorLiveData.observe(getOwner()) {
            dataBinding.emptyView.show(2)
        }
    }

    override fun initNetWorkRequest() {
        model.getCompanyList()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshCompanyList(commonEvent: CommonEvent) {
        // The handler goes on only when isParentAc equals isSelect(), so of two instances built
        // with opposite flags just one reacts; for example, isSelect true with isParentAc false
        // returns early.
        if (InsureSearchManager.build().isSelect){
            if (!isParentAc){
                return
            }
        }else{
            if (isParentAc){
                return
            }
        }
        if (commonEvent.type == 6) {
            model.getCompanyList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initData, so events stop reaching the fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(getOwner())
    }

    companion object {
        fun build(isParent:Boolean): Fragment {
            val fragment = InsureCompanyListFragment()
            val bundle =Bundle()
            // initData reads this flag back under the same key.
            bundle.putBoolean("isParentAc",isParent)
            fragment.arguments = bundle
            return fragment
        }
    }
}
