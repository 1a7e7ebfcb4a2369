/*
 * Shows a paged list of new fans with a follow button on each row, backed by MsgViewModel. The
 * refresh and load-more listeners set pageIndex and smartType and then request a page. The
 * messageFansLiveData observer reads those same two fields to decide whether to replace or append
 * the rows, and which indicator to stop. So both fields must be set before initNetWorkRequest
 * runs. Follow taps change the row at once, and followStatusLiveData toasts the server's message.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.view.View
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImFNewAddFansBinding
import com.velbeto.dongbaohui.immodule.ui.adapter.NewAddFansAdapter
import com.velbeto.dongbaohui.immodule.viewmodel.MsgViewModel
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.NewAddFansBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NewAddFansItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.CommonRVDividerItemDecoration
import androidx.viewbinding.ViewBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewAddFansFragment : BaseFragment(R.layout.im_f_new_add_fans) {

    val binding: ImFNewAddFansBinding by binding()
    /**
     * Created in initData; initListener and the observer use it, so if it is touched before
     * initData assigns it, the lateinit access throws.
     */
    lateinit var adapter : NewAddFansAdapter

    /**
     *  viewModel
     */
    val model: MsgViewModel by viewModel()

    // 页码 默认第一页
    var pageIndex = 1
    // 刷新加载
    @CommonContant.SmartType
    var smartType = 0

    override fun initTitleTxt(): CharSequence {
        return getString(R.string.im_new_add_fans)
    }

    override fun initData() {
        // The item click listener passes this name along when it jumps to another page.
        pageName = "NewFansList"

        adapter = NewAddFansAdapter()

        binding.rvList.adapter = adapter
        binding.rvList.addItemDecoration(CommonRVDividerItemDecoration(requireActivity()))
    }

    override fun initListener() {
        binding.srlRefresh.setOnRefreshListener {
            // 默认第一页
            smartType = 0
            pageIndex = 1
            initNetWorkRequest()
        }

        binding.srlRefresh.setOnLoadMoreListener {
            smartType = 1
            // The page is advanced before the request; if the server has no such page, the
            // observer rolls it back to the page the server reports.
            pageIndex++
            initNetWorkRequest()
        }

        adapter.addChildClickViewIds(R.id.acb_follow)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.acb_follow) {
                val item: NewAddFansItemBean = adapter.data[position] as NewAddFansItemBean

                // A value of 1 means already followed. The flag is flipped locally before the
                // request is sent, so the button can be redrawn right away by notifyDataSetChanged
                // below.
                if (item.follow == 1) {
                    //取关
                    item.follow = 0
                    model.loginUnFollow(item.uid.toString())
                } else {
                    item.follow = 1
                    model.follow(item.uid.toString())
                }
                adapter.notifyDataSetChanged()
            }
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            val item: NewAddFansItemBean = adapter.getItem(position) as NewAddFansItemBean
            H5JumplNativePageUtils.jumpPage(item.jumpUrl, pageName = pageName)
        }
    }

    override fun initBindObserver() {
        model.messageFansLiveData.observe(
            this,
            object : IStateObserver<NewAddFansBean>(binding.srlRefresh) {
                override fun onDataChange(data: NewAddFansBean?) {
                    super.onDataChange(data)
                    // Example: pageIndex 4 and totalPage 3 during load-more shows the no-more-data
                    // toast, resets pageIndex to the server's value and stops. During a refresh
                    // the same case falls through to the page check below.
                    if (pageIndex > data?.totalPage!!) {
                        // 表示没有更多数据,已经加载全部了
                        // 没有更多数据
                        if (smartType == 1) {
                            ToastUtils.showShort(getString(R.string.base_none_more_data))
                            pageIndex = data.pageIndex
                            return
                        }
                    }
                    // A response whose page does not match the current pageIndex is ignored, so it
                    // cannot overwrite the list.
                    if (pageIndex == data.pageIndex) {
                        if (smartType == 0) {
                            // An empty first page shows tvEmpty and clears the adapter data.
                            if (data.list.size == 0) {
                                binding.tvEmpty.visibility = View.VISIBLE
                                adapter.data = data.list.toMutableList()
                            } else {
                                binding.tvEmpty.visibility = View.GONE
                                adapter.data = data.list.toMutableList()
                            }
                        } else {
                            // Load-more appends the page after the rows already shown.
                            adapter.addData(data.list)
                        }
                        adapter.notifyDataSetChanged()
                    }
                }

                // Runs for every response. Only smartType 0 or 1 stops the matching refresh or
                // load-more indicator.
                override fun onChanged(t: BaseResp<NewAddFansBean>) {
                    super.onChanged(t)
                    when (smartType) {
                        0 -> binding.srlRefresh.finishRefresh()
                        1 -> binding.srlRefresh.finishLoadMore()
                        else -> {
                        }
                    }
                }
            })

        model.followStatusLiveData.observe(this, object : IStateObserver<Boolean>() {
            override fun onChanged(t: BaseResp<Boolean>) {
                super.onChanged(t)
                // Shows the server's errorMsg for each follow or unfollow result.
                ToastUtils.showLong(t.errorMsg)
            }
        })
    }

    override fun initNetWorkRequest() {
        // Requests the page in pageIndex using the logged-in user's id, which is turned into a
        // string before it is sent.
        model.requestMessageFans(getLoginProvider()?.userInfo?.uId.toString(), pageIndex)
    }

    // Nothing to release when the view binding is destroyed
    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
