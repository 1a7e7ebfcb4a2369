/*
 * Lists companies grouped by initial letter, with a letter side bar, and opens a company's page
 * when an item is tapped. Pull-to-refresh and the initial request call getCompanyList, and the
 * observer caches the result. The observer then has the view model sort it, passes the tags to the
 * header decoration and fills the adapter and side bar. The list and side bar drive each other:
 * touching a letter scrolls the list, and scrolling selects the decoration's current letter.
 */
package com.velbeto.insure.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.view.index.GroupItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureFragmentAllCompanyBinding
import com.velbeto.insure.ui.adapter.InsureCompanyAllAdapter
import com.velbeto.insure.vm.InsureNewViewModel
import com.dylanc.viewbinding.binding
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

//全部保险公司
class InsureAllCompanyFragment : BaseFragment(R.layout.insure_fragment_all_company) {

    val binding: InsureFragmentAllCompanyBinding by binding()

    val model: InsureNewViewModel by viewModel()

    private val insureCompanyAllAdapter by lazy {
        InsureCompanyAllAdapter()
    }

    /**
     * Created in initData; the scroll listener and the data observer both read it, so initData
     * must run before either fires or the lateinit access throws.
     */
    private lateinit var headerItemDecoration: GroupItemDecoration

    override fun initData() {
        pageName = "AllCompanies"
        binding.companyList.adapter = insureCompanyAllAdapter

        headerItemDecoration =
            GroupItemDecoration(requireContext()).setGroupHeaderHeight(20)
                .setGroupHeaderLeftPadding(16)
        headerItemDecoration.setTextColor()
        binding.companyList.addItemDecoration(headerItemDecoration)
    }

    override fun initListener() {
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setOnRefreshListener {
            initNetWorkRequest()
        }
        //Recyclerview的LinearLayout的Manager
        val layoutManager = binding.companyList.layoutManager as LinearLayoutManager
        binding.wareSideBar.setOnTouchLetterChangeListener(object :
            WaveSideBar.OnTouchLetterChangeListener {
            override fun onLetterChange(letter: String) {
                //触摸字母，然后根据字母获取到item的位置，最后由RecyclerView对象滚动到指定位置去，这样就是实现了导航栏到保险公司item的联动
                val position = getPositionForSection(letter)
                // -1 means no company has that initial, so the list is left where it is.
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
                // The star entry still goes through the lookup above before the side bar is reset.
                if (letter == "☆") {
                    binding.wareSideBar.reset()
                }
            }
        })
        /**
         * 滚动侧边布局
         */
        binding.companyList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // On every scroll the side bar selection is set to whatever letter the decoration
                // reports.
                val letter = headerItemDecoration.letter
                binding.wareSideBar.setSelect(letter)
                // Only larger moves are broadcast: dy = -12 posts CommonEvent(23, -12), while dy =
                // 8 posts nothing.
                if (Math.abs(dy) > 10) {
                    EventBus.getDefault().post(CommonEvent(23, dy))
                }
            }
        })

        insureCompanyAllAdapter.setOnItemClickListener { _, _, position ->
            insureCompanyAllAdapter.data.getBean(position)?.also {
                // Only the company's id and shortName are passed to the company page.
                RouterManager.build().putParams("companyId", it.id)
                    .putParams("companyName", it.shortName).getInsureService()?.jumpCompany()
            }
        }
    }

    override fun initBindObserver() {
        model.companyDataListLiveData.observe(this, object :
            IStateObserver<List<CompanyData>>() {
            override fun onDataChange(data: List<CompanyData>?) {
                super.onDataChange(data)
                // Refresh is finished before the null check, so the spinner stops even when no
                // data arrives.
                binding.refreshLayout.finishRefresh()
                //保险公司列表
                ConstantCache.allInsureCompanyData = data?.toMutableList()
                data?.also {
                    // Tags are set on the decoration before the adapter gets the sorted list, so
                    // group headers match the rows being drawn.
                    model.sortDataList(data.toMutableList()) { list, tags ->
                        headerItemDecoration.setTags(tags)
                        insureCompanyAllAdapter.setNewInstance(list)
                        if (list.isNotEmpty()) {
                            //右边的搜索字线的显示
                            binding.wareSideBar.setLetters(model.getSortSet(list).toMutableList())
                            binding.wareSideBar.visibility = View.VISIBLE
                        } else {
                            binding.wareSideBar.visibility = View.GONE
                        }
                    }
                }
            }
        })
    }


    override fun initNetWorkRequest() {
        model.getCompanyList()
    }


    /**
     * 根据分类的首字母获取该首字母的第一次出现的位置
     */
    fun getPositionForSection(section: String): Int {
        val data = insureCompanyAllAdapter.data
        val size = data.size
        if (size > 0) {
            for (i in 0 until size) {
                val company = data.getBean(i)
                val initial = company?.initial?.uppercase()
                if (initial == section) {
                    return i
                }
            }
        }
        return -1
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
