/*
 * Shows the "my attention" screen as three tabs (users, communities, topics). Each tab is an
 * AttentionTabFragment hosted inside a MoreTabFragment. Each tab reports refresh, load-more,
 * follow-toggle and item-click events through lambdas. Refresh and load-more store their mode in
 * smartType and ask MyListViewModel for a page of the matching follow type. Responses arrive
 * through userFollowLiveData, whose observer gives the list to the current tab, replacing or
 * appending by smartType. currentIndex and smartType are the shared state that ties each request
 * to its response.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFMyCollectionBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.MyListViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountFollowBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AccountFollowItemBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.base.MoreTabFragment
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 我的关注
 */
class MyAttentionFragment : BaseFragment(R.layout.mine_f_my_collection) {

    val binding: MineFMyCollectionBinding by binding()

    val model: MyListViewModel by viewModel()

    val args: MyAttentionFragmentArgs by navArgs()

    var currentIndex: Int = 0//当前选中的Tab角标

    lateinit var fragments: MutableList<BaseFragment>

    /**
     * Mode of the pending list request: 0 replaces the list and finishes a refresh, 1 appends and
     * finishes a load-more, and any other value does neither.
     */
    @CommonContant.SmartType
    var smartType: Int = 0

    override fun initListener() {
    }

    override fun initData() {
        val tabNames = arrayListOf("用户", "社区", "话题")
        fragments = mutableListOf()
        // One tab per name; the index given here comes back as preIndex in the callbacks, so it
        // must match the tab's position in fragments.
        tabNames.forEachIndexed { index, _ ->
            fragments.add(AttentionTabFragment(index, { preIndex, nextPage, status ->
                if (preIndex == currentIndex) {
                    // Only the visible tab may start a request, since the response is routed to
                    // fragments[currentIndex]; a callback from any other tab just has its
                    // indicator closed.
                    smartType = status
                    model.updateAccountFollowed(nextPage, preIndex + 1)
                } else {
                    finishRecyclerViewLoadStatus(preIndex)
                }
            }, { preIndex, nextPage, status ->
                if (preIndex == currentIndex) {
                    smartType = status
                    // The page bound comes from the last response held in userFollowLiveData, or 0
                    // when there is none, which blocks every load-more.
                    val totalPage = if (model.userFollowLiveData.value?.data != null) {
                        model.userFollowLiveData.value?.data!!.totalPage
                    } else {
                        0
                    }

                    // With totalPage 2, nextPage 2 is requested, while nextPage 3 shows the
                    // no-more-data toast and closes the load-more.
                    if (totalPage >= nextPage) {
                        model.updateAccountFollowed(nextPage, preIndex + 1)
                    } else {
                        ToastUtils.showShort(getString(R.string.base_none_more_data))
                        finishRecyclerViewLoadStatus(currentIndex)
                    }
                } else {
                    finishRecyclerViewLoadStatus(preIndex)
                }
            }, { flowing, bean ->
                if (!flowing) {
                    // A false flag unfollows and a true flag follows the item's uid; the result
                    // only appears as a toast from followStatusLiveData.
                    model.loginUnFollow(bean.uid)
                } else {
                    model.loginFollow(bean.uid)
                }
            }, { baseAdapter, _, position ->
                when (currentIndex) {
                    // Routing is chosen by currentIndex: user items open jumpUrl as a web page,
                    // community items pass socialId and topic items pass id, both under the
                    // communityId key.
                    0 -> {
                        val bean = baseAdapter.getItem(position) as AccountFollowItemBean
                        openArouterWebPath(bean.jumpUrl, pageName = pageName)
                    }
                    1 -> {
                        val bundle = Bundle().apply {
                            putString(
                                "communityId",
                                (baseAdapter.getItem(position) as AccountFollowItemBean).socialId
                            )
                            putString("key_refer_page_name", pageName)
                        }
                        openArouterPath(
                            "/CommunityModule/CommunityDetailActivity",
                            bundle
                        )
                    }
                    2 -> {
                        val bundle = Bundle().apply {
                            putString(
                                "communityId",
                                (baseAdapter.getItem(position) as AccountFollowItemBean).id
                            )
                            putString("key_refer_page_name", pageName)
                        }
                        openArouterPath(
                            "/CommunityModule/CommunityTopicDetailActivity",
                            bundle
                        )
                    }
                }
            }
            ))
        }
        // args.defaultIndex picks the initial tab. The first lambda handles tab selection, and the
        // second closes the given tab's refresh or load-more according to smartType.
        val moreTabFragment =
            MoreTabFragment(getString(R.string.mine_my_attention), tabNames, fragments,
                args.defaultIndex,
                { current ->
                    smartType = 0
                    // Resetting smartType to 0 makes the page-1 response replace the new tab's
                    // list.
                    currentIndex = current
                    initRequestCurrentData()
                },
                { preIndex ->
                    when (smartType) {
                        0 -> {
                            (fragments[preIndex] as AttentionTabFragment).finishRefresh()
                        }
                        1 -> {
                            (fragments[preIndex] as AttentionTabFragment).finishLoadMore()
                        }
                        else -> {}
                    }
                })
        childFragmentManager.beginTransaction().add(R.id.fcv_parent, moreTabFragment).commit()
    }

    override fun initNetWorkRequest() {
    }

    override fun initBindObserver() {
        model.userFollowLiveData.apply {
            observe(this@MyAttentionFragment, object : IStateObserver<AccountFollowBean>() {
                override fun onDataChange(data: AccountFollowBean?) {
                    super.onDataChange(data)
                    // The data goes to whichever tab is current when the response arrives.
                    updateCurrentPageData(data?.data!!)
                }

                override fun onChanged(t: BaseResp<AccountFollowBean>) {
                    super.onChanged(t)
                    // Runs on each emitted response, so the current tab's indicator is closed
                    // whether the request succeeded or not.
                    finishRecyclerViewLoadStatus(currentIndex)
                }
            })
        }
        model.followStatusLiveData.apply {
            observe(this@MyAttentionFragment, object : IStateObserver<Boolean>() {
                override fun onChanged(t: BaseResp<Boolean>) {
                    super.onChanged(t)
                    // Each follow or unfollow response shows its errorMsg as a long toast.
                    ToastUtils.showLong(t.errorMsg)
                }
            })
        }
    }

    private fun updateCurrentPageData(data: List<AccountFollowItemBean>) {
        when (smartType) {
            0 -> {
                (fragments[currentIndex] as AttentionTabFragment).refreshList(currentIndex, data)
            }
            1 -> {
                (fragments[currentIndex] as AttentionTabFragment).loadMoreList(currentIndex, data)
            }
            else -> {}
        }
    }

    private fun initRequestCurrentData() {
        (fragments[currentIndex] as AttentionTabFragment).initStatus(true)
        // Always page 1, and the type code is the tab index plus one; for example, the topic tab
        // (2) requests type 3.
        model.updateAccountFollowed(1, currentIndex + 1)
        // pageName is updated here and passed on by the click handlers to the pages they open.
        initPageName(currentIndex)
    }

    private fun finishRecyclerViewLoadStatus(preIndex: Int) {
        // Same dispatch as the MoreTabFragment callback, keyed on smartType.
        when (smartType) {
            0 -> {
                (fragments[preIndex] as AttentionTabFragment).finishRefresh()
            }
            1 -> {
                (fragments[preIndex] as AttentionTabFragment).finishLoadMore()
            }
            else -> {}
        }
    }

    /**
     * 关注分类
     */
    private fun initPageName(tabIndex: Int) {
        // Indices outside 0 to 2 leave pageName unchanged.
        when (tabIndex) {
            0 -> {
                pageName = "MyFollowUser"
            }
            1 -> {
                pageName = "MyFollowCommunity"
            }
            2 -> {
                pageName = "MyFollowTopic"
            }
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
