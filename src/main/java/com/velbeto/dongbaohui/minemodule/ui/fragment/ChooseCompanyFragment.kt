/*
 * Lists companies for picking. initNetWorkRequest asks the model for the list, and the observer
 * sorts it through sortDataList. The sorted rows go to the adapter, the tags to the header
 * decoration and the distinct tags to the side bar. A tap writes the company into the
 * activity-scoped model and goes back, so the page that opened this one can read the pick.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFChooseCompanyBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.ChooseComanyAdapter
import com.velbeto.dongbaohui.minemodule.viewmodel.QualificationCertificationViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CompanyData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.view.index.GroupItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * 选择公司: the companies sorted by letter with a side bar. The pick goes into the shared
 * model's currentChooseCompanyLiveData and the page goes back.
 */
class ChooseCompanyFragment : BaseFragment(R.layout.mine_f_choose_company) {

    private val binding: MineFChooseCompanyBinding by binding()
    /**
     * Activity-scoped through sharedViewModel, so the pick set here outlives this page after it
     * navigates up.
     */
    private val model: QualificationCertificationViewModel by sharedViewModel()
    private val adapter by lazy { ChooseComanyAdapter() }
    private lateinit var headerItemDecoration: GroupItemDecoration

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = adapter
        // headerItemDecoration is lateinit and the observer uses it, so it must be set before the
        // first list reaches the observer or the read throws.
        headerItemDecoration = GroupItemDecoration(requireContext()).setGroupHeaderHeight(20)
            .setGroupHeaderLeftPadding(16)
        headerItemDecoration.setTextColor()
        binding.rvList.addItemDecoration(headerItemDecoration)
    }

    override fun initListener() {
        binding.tbBar.initListener {
            findNavController().navigateUp()
        }
        adapter.setOnItemClickListener { _, _, position ->
            model.currentChooseCompanyLiveData.value = adapter.data[position]
            findNavController().navigateUp()
        }
        val layoutManager = binding.rvList.layoutManager as LinearLayoutManager
        binding.wsbBar.setOnTouchLetterChangeListener(object : WaveSideBar.OnTouchLetterChangeListener {
            override fun onLetterChange(letter: String) {
                // getPositionForSection gives -1 when no row has that letter, and the list then
                // stays where it is; otherwise the first such row scrolls to the top.
                val position = adapter.getPositionForSection(letter)
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
            }
        })
    }

    override fun initBindObserver() {
        model.companyListLiveData.observe(this, object : IStateObserver<MutableList<CompanyData>>() {
            override fun onDataChange(data: MutableList<CompanyData>?) {
                super.onDataChange(data)
                data?.let {
                    model.sortDataList(it) { list, tags ->
                        headerItemDecoration.setTags(tags)
                        adapter.setNewInstance(list)
                        // The header decoration takes one tag per row, but the side bar needs each
                        // letter once: tags A, A, B give letters A, B.
                        binding.wsbBar.setLetters(tags.distinct())
                    }
                }
            }
        })
    }

    override fun initNetWorkRequest() {
        model.getCompanyList()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
