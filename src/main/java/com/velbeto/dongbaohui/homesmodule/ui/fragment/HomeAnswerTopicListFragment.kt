/*
 * Displays answer topics in a vertical RecyclerView with a drawable divider between rows, and
 * answers taps on a row or on the select-all text with short toasts. initData attaches the divider
 * and adapter, and initListener wires the clicks; the observer, network and binding-teardown hooks
 * do nothing. newInstance stores the caller's bundle as arguments, from which type and needRefresh
 * are read lazily.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.viewbinding.ViewBinding

import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFAnswerTopicListBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeAnswerTopicListAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeUserViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.HomeInsureTopicBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeAnswerTopicListFragment : BaseFragment(R.layout.home_f_answer_topic_list) {

    private val model: HomeUserViewModel by viewModel()
    private val binding: HomeFAnswerTopicListBinding by binding()

    private val adapter: HomeAnswerTopicListAdapter by lazy {
        HomeAnswerTopicListAdapter()
    }

    /**
     * A row click looks up its item here by adapter position, so this list has to match the
     * adapter's items in order and length.
     */
    private var answerList: MutableList<HomeInsureTopicBean> = mutableListOf()

    /**
     * Read once on first access; a null bundle or a missing "type" key both give 0.
     */
    private val type by lazy {
        arguments?.getInt("type")?:0
    }

    /**
     * A null bundle or a missing "need_refresh" key both give false.
     */
    private val needRefresh by lazy {
        arguments?.getBoolean("need_refresh", false)?:false
    }

    override fun initData() {
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            // The !! throws if the drawable resource cannot be loaded.
            setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.base_divider_line_half_f5f5f5)!!)
        }
        // Each call adds another divider, so this must run only once per view.
        binding.rvAnswerTopic.addItemDecoration(divider)
        binding.rvAnswerTopic.adapter = adapter
    }

    override fun initListener() {
        adapter.setOnItemClickListener { _, _, position ->
            val data = answerList[position]
            ToastUtils.showShort(data.title)
        }
        binding.tvSelectAll.setOnClickListener {
            ToastUtils.showShort("查看全部")
        }
    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    companion object {
        fun newInstance(bundle: Bundle): HomeAnswerTopicListFragment {
            return HomeAnswerTopicListFragment().apply {
                arguments = bundle
            }
        }
    }

}
