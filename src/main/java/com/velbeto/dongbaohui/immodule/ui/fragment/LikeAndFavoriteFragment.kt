/*
 * Shows the current user's like and favorite notices as a paged list with pull-to-refresh and
 * load-more. The refresh and load-more listeners set smartType and pageIndex, then ask IMViewModel
 * for that page. The LiveData observer reads the same two fields to decide whether the reply
 * replaces or extends the adapter's list, and which spinner to stop. Both fields are shared state,
 * so they must be set before initNetWorkRequest runs.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFLikeFavoriteBinding
import com.velbeto.dongbaohui.immodule.ui.adapter.LikeAndFavoriteAdapter
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.PraiseAndCollectionBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.CommonRVDividerItemDecoration
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 点赞和喜欢
 */
class LikeAndFavoriteFragment : BaseFragment(R.layout.im_f_like_favorite) {


    lateinit var adapter: LikeAndFavoriteAdapter

    // 0: refresh, 1: load more
    @CommonContant.SmartType
    var smartType: Int = 0

    val binding: ImFLikeFavoriteBinding by binding()

    val model: IMViewModel by viewModel()

    /**
     * Page number sent with the next request; it starts at 1 and every refresh resets it to 1.
     */
    var pageIndex = 1
    override fun initData() {
        pageName = "LikedFavoritesList"
        adapter = LikeAndFavoriteAdapter()
        binding.rvList.adapter = adapter
        binding.rvList.addItemDecoration(CommonRVDividerItemDecoration(requireActivity()))
    }

    override fun initTitleTxt(): CharSequence = getString(R.string.im_liked_favorite)
    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            smartType = 0
            pageIndex = 1
            initNetWorkRequest()
        }
        binding.srlRefresh.setOnLoadMoreListener {
            smartType = 1
            // Incremented before the reply arrives, so it can point past the last page until the
            // observer corrects it.
            pageIndex++
            initNetWorkRequest()
        }
    }

    override fun initBindObserver() {
        model.noticeFabulousCollectLiveData.observe(
            this,
            object : IStateObserver<PraiseAndCollectionBean>(binding.srlRefresh) {
                // The adapter's data setter is internal to the adapter library
                @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
                override fun onDataChange(data: PraiseAndCollectionBean?) {
                    super.onDataChange(data)
                    // When load more has gone past the last page, for example pageIndex 3 with
                    // totalPage 2, the user is told there is no more data. pageIndex is then set
                    // back to the page number the reply carries.
                    if (pageIndex > data?.totalPage!!) {
                        ToastUtils.showShort(getString(R.string.base_none_more_data))
                        pageIndex = data.pageIndex!!
                    }
                    // A reply is applied to the list only when its page number matches the one
                    // currently requested.
                    if (pageIndex == data.pageIndex!!) {
                        // A refresh replaces the whole list, and the empty hint is shown only when
                        // that first page has no items; load more appends instead.
                        if (smartType == 0) {
                            if (data.list!!.isEmpty()) {
                                binding.tvEmpty.visibility = View.VISIBLE
                                adapter.data = data.list!!.toMutableList()
                            } else {
                                binding.tvEmpty.visibility = View.GONE
                                adapter.data = data.list!!.toMutableList()
                            }
                        } else {
                            adapter.addData(data.list!!)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }

                override fun onChanged(t: BaseResp<PraiseAndCollectionBean>) {
                    super.onChanged(t)
                    // After the base observer has handled the reply, stops the spinner that
                    // matches the last user action, chosen by smartType.
                    when (smartType) {
                        0 -> binding.srlRefresh.finishRefresh()
                        1 -> binding.srlRefresh.finishLoadMore()
                    }
                }

            })
    }

    override fun initNetWorkRequest() {
        // Sends the logged-in user's uId with pageIndex; the reply comes back through
        // noticeFabulousCollectLiveData, which initBindObserver observes.
        model.updateNoticeFabulousCollect(getLoginProvider()?.userInfo?.uId.toString(), pageIndex)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
        // Nothing to release
    }


}
