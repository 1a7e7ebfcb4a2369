/*
 * Shows the user's collected items as six category tabs, each a BaseCardFragment list, hosted by a
 * MoreTabFragment header that is added at runtime. Every tab shares one MyListViewModel and its
 * single collectedLiveData, so only the tab at currentIndex may start a request. Selecting a tab
 * resets smartType to 0 and requests page 1. Refresh and load-more callbacks set smartType before
 * requesting. The observer then sends each response to the current tab, replacing or appending
 * according to smartType, and always closes that tab's loading state.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFMyCollectionBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.MyListViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.ReleaseBean
import com.velbeto.dongbaohui.mylibrary.base.BaseCardFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.base.MoreTabFragment
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCollectionFragment : BaseFragment(R.layout.mine_f_my_collection) {

    val binding: MineFMyCollectionBinding by binding()
    val model: MyListViewModel by viewModel()

    /**
     * Index of the visible tab. Callbacks and the observer compare against it to decide whose data
     * the shared LiveData holds.
     */
    var currentIndex = 0
    lateinit var fragments: MutableList<BaseFragment>

    /**
     * The two modes handled below are 0, which replaces the list and finishes a refresh, and 1,
     * which appends and finishes a load more. Any other value is ignored by both methods.
     */
    @CommonContant.SmartType
    var smartType = 0 //当前RecyclerView加载的类型  默认是：初始化刷新接口

    override fun initData() {
        val titles = arrayListOf("全部", "产品", "文章", "图文", "视频", "问答")
        fragments = mutableListOf()
        //具体某一项Fragment
        for (index in titles.indices) {
            fragments.add(
                BaseCardFragment(index, { preIndex, page, refreshType ->
                    if (preIndex == currentIndex) {
                        // The request type is the tab index plus one, so tab 2 ("文章") asks for
                        // type 3. A tab that is not current gets no request, only its spinner
                        // closed.
                        smartType = refreshType
                        model.updateAccountCollected(page, preIndex + 1)
                    } else {
                        finishRecyclerViewLoadStatus(preIndex) //关闭刷新状态
                    }
                }, { preIndex, page, refreshType ->
                    //滚动到底部加载更多
                    if (preIndex == currentIndex) {
                        // The page may be fetched while it does not exceed totalPage from the last
                        // response. With totalPage 3, page 3 is requested and page 4 shows the
                        // toast. With no response yet, the total counts as 0.
                        smartType = refreshType
                        //如果总页数大于等于当前页则可继续请求后台
                        if ((model.collectedLiveData.value?.data?.totalPage ?: 0) >= page) {
                            model.updateAccountCollected(page, preIndex + 1)
                        } else {
                            ToastUtils.showShort(getString(R.string.base_none_more_data))
                            finishRecyclerViewLoadStatus(currentIndex)
                        }
                    } else {
                        finishRecyclerViewLoadStatus(preIndex) //关闭刷新状态
                    }
                }, { _, _, item ->
                    if (item.cardType != "question" && item.cardType != "answer") {
                        // Question and answer cards do nothing on click. Other cards open their
                        // jumpUrl only when it is non-null.
                        item.jumpUrl?.let {
                            openArouterWebPath(it, pageName = pageName)
                        }
                    }
                })
            )
        }
        //头部
        val moreTabFragment = MoreTabFragment(
            getString(R.string.mine_my_collection),
            titles,
            fragments,
            0,
            { preIndex ->
                smartType = 0
                // Switching tabs starts again at refresh mode and page 1, so the new tab's list is
                // replaced rather than appended.
                currentIndex = preIndex
                initRequestCurrentData()
            },
            ::finishRecyclerViewLoadStatus
        )
        childFragmentManager.beginTransaction()
            .add(R.id.fcv_parent, moreTabFragment)
            .commit()
    }

    /**
     * Sets the pageName passed along when a card opens. Indexes outside 0..5 leave it unchanged.
     */
    private fun initPageName(currentIndex: Int) {
        when (currentIndex) {
            0 -> pageName = "MyCollectionAll"
            1 -> pageName = "MyCollectionProduct"
            2 -> pageName = "MyCollectionArticles"
            3 -> pageName = "MyCollectionEssay"
            4 -> pageName = "MyCollectionVideo"
            5 -> pageName = "MyCollectionQA"
        }
    }

    override fun initListener() {

    }

    override fun initBindObserver() {
        model.collectedLiveData.observe(this, object : IStateObserver<ReleaseBean>() {

            override fun onDataChange(data: ReleaseBean?) {
                super.onDataChange(data)
                // Relies on data being non-null whenever onDataChange is called.
                updateCurrentPageData(data!!)
            }

            override fun onChanged(t: BaseResp<ReleaseBean>) {
                super.onChanged(t)
                // Runs for every response, success or not, so the current tab's spinner always
                // stops.
                finishRecyclerViewLoadStatus(currentIndex) //关闭刷新状态
            }
        })
    }

    /**
     * 更新当前index类型数据
     */
    private fun updateCurrentPageData(data: ReleaseBean) {
        // Each item is tagged "Collect" before the list receives it.
        data.data.forEach {
            it.moduleType = "Collect"
        }
        when (smartType) {
            0 -> {
                (fragments[currentIndex] as BaseCardFragment).refreshList(currentIndex, data.data)
            }
            1 -> {
                (fragments[currentIndex] as BaseCardFragment).loadMoreList(currentIndex, data.data)
            }
        }
    }

    /**
     * 请求当前index类型数据
     */
    private fun initRequestCurrentData() {
        (fragments[currentIndex] as BaseCardFragment).initStatus(true)
        // pageName is updated after the request starts, so it matches the tab being loaded before
        // any card is clicked.
        model.updateAccountCollected(1, currentIndex + 1)
        initPageName(currentIndex)
    }

    /**
     * 关闭刷新类型加载状态
     */
    private fun finishRecyclerViewLoadStatus(preIndex: Int) {
        // The index may differ from currentIndex when a stale tab's callback fires. smartType
        // still decides which kind of loading state is finished.
        when (smartType) {
            0 -> {
                (fragments[preIndex] as BaseCardFragment).finishRefresh()
            }
            1 -> {
                (fragments[preIndex] as BaseCardFragment).finishLoadMore()
            }
        }
    }

    override fun initNetWorkRequest() {

    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }
}
