package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFAttentionTabBinding
import com.velbeto.dongbaohui.minemodule.ui.adapter.MineAttentionAdapter
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountFollowItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment

/**
 * One tab of a follow list (users, communities or topics). The host loads the pages: it hears
 * refresh and load-more as (tab index, page, 0 for refresh or 1 for load more) and hands the
 * rows back through refreshList and loadMoreList.
 */
class AttentionTabFragment(
    private val index: Int = 0,
    private val refresh: (Int, Int, Int) -> Unit = { _, _, _ -> },
    private val loadMore: (Int, Int, Int) -> Unit = { _, _, _ -> },
    private val follow: (Boolean, AccountFollowItemBean) -> Unit = { _, _ -> },
    private val itemClick: (BaseQuickAdapter<*, *>, View, Int) -> Unit = { _, _, _ -> }
) : BaseFragment(R.layout.mine_f_attention_tab) {

    private val binding: MineFAttentionTabBinding by binding()
    private val adapter: MineAttentionAdapter by lazy { MineAttentionAdapter() }
    private var page = 1

    override fun initData() {
        binding.rvTab.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTab.adapter = adapter
    }

    override fun initListener() {
        binding.srlSwipe.setOnRefreshListener {
            page = 1
            refresh(index, page, 0)
        }
        binding.srlSwipe.setOnLoadMoreListener {
            page++
            loadMore(index, page, 1)
        }
        adapter.addChildClickViewIds(R.id.btn_attention)
        adapter.setOnItemChildClickListener { _, _, position ->
            // The row flips at once; true asks the host to follow, false to unfollow.
            val item = adapter.getItem(position)
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(position)
            follow(item.isSelected, item)
        }
        adapter.setOnItemClickListener { baseAdapter, view, position -> itemClick(baseAdapter, view, position) }
    }

    /**
     * Back to the first page; with refresh the list is shown as refreshing while the host loads it.
     */
    fun initStatus(refresh: Boolean) {
        page = 1
        if (refresh) binding.srlSwipe.autoRefreshAnimationOnly()
    }

    fun refreshList(index: Int, data: List<AccountFollowItemBean>) {
        adapter.setNewInstance(data)
        binding.tvEmpty.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    fun loadMoreList(index: Int, data: List<AccountFollowItemBean>) {
        adapter.addData(data)
    }

    fun finishRefresh() {
        binding.srlSwipe.finishRefresh()
    }

    fun finishLoadMore() {
        binding.srlSwipe.finishLoadMore()
    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
