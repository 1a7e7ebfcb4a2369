/*
 * Shows the user's published items in five tabs, each a BaseCardFragment, hosted by a
 * MoreTabFragment inside fcv_parent. All tabs share one view model request and one LiveData. So
 * currentIndex and smartType decide which tab a response belongs to, and whether it replaces or
 * extends that tab's list. Refresh and load-more callbacks request data only for the current tab;
 * otherwise they just stop that tab's indicator.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.FragmentBindingDelegate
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
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MyReleaseFragment : BaseFragment(R.layout.mine_f_my_collection) {

    val binding : MineFMyCollectionBinding by FragmentBindingDelegate { MineFMyCollectionBinding.bind(requireView()) }

    val model : MyListViewModel by lazy {
        getViewModel()
    }

    /**
     * Index of the tab that owns requests; responses are always routed to the fragment at this
     * position.
     */
    var currentIndex : Int = 0

    val args : MyReleaseFragmentArgs by navArgs()

    /**
     * The methods below index into it, so initData must fill it before they run.
     */
    lateinit var fragments : MutableList<BaseFragment>

    // 0 = refresh, 1 = load more
    @CommonContant.SmartType
    var smartType : Int = 0

    override fun initListener() {
    }

    override fun initData() {
         val tabs = arrayListOf("全部","文章","图文","视频","问答")
         fragments = ArrayList()
         // Builds one card fragment per title in tab order, so list positions match the tab
         // positions held in currentIndex.
         repeat(tabs.size){
             fragments.add(
                 BaseCardFragment(
                     it,
                     { preIndex, currentPage, cardType ->
                         if (preIndex == currentIndex){
                             smartType = cardType
                             // Sends the tab index plus one, e.g. the video tab at index 3 sends
                             // 4.
                             model.updateAccountPublished(currentPage, preIndex + 1)
                         }else{
                             // A tab that is no longer current gets no request, only its loading
                             // indicator stopped.
                             finishRecyclerViewLoadStatus(preIndex)
                         }
                     },
                     { preIndex, currentPage, cardType ->
                         if (preIndex == currentIndex){
                             smartType = cardType
                             // Before any response, totalPage counts as 0, so every load-more is
                             // refused. With totalPage 3, page 3 is requested, but page 4 shows
                             // the no-more-data toast.
                             if ((model.publishedLiveData.value?.data?.totalPage ?: 0) >= currentPage){
                                 model.updateAccountPublished(currentPage, preIndex + 1)
                             }else{
                                 ToastUtils.showShort(getString(R.string.base_none_more_data))
                                 finishRecyclerViewLoadStatus(currentIndex)
                             }
                         }else{
                             finishRecyclerViewLoadStatus(preIndex)
                         }
                     },
                     { _, _, item ->
                         if (item.cardType == "question") {
                             H5JumplNativePageUtils.jumpPage(item.jumpUrl, pageName = pageName)
                         } else {
                             item.jumpUrl?.let { openArouterWebPath(it, pageName = pageName) }
                         }
                     }
                 )
             )
         }
        childFragmentManager.beginTransaction()
            .add(R.id.fcv_parent,
                MoreTabFragment(
                    getString(R.string.mine_my_release),
                    tabs,
                    fragments,
                    args.defaultIndex,
                    { currentPage ->
                        smartType = 0
                        currentIndex = currentPage
                        initRequestCurrentData()
                    },
                    { preIndex ->
                        finishRecyclerViewLoadStatus(preIndex)
                    }
                )
            ).commit()
    }

    override fun initNetWorkRequest() {
    }

    override fun initBindObserver() {
        model.publishedLiveData.observe(this,object : IStateObserver<ReleaseBean>(){
            override fun onDataChange(data: ReleaseBean?) {
                super.onDataChange(data)
                updateCurrentPageData(data!!)
            }

            override fun onChanged(t: BaseResp<ReleaseBean>) {
                super.onChanged(t)
                // Each emission, whatever its state, stops the current tab's refresh or load-more
                // indicator.
                finishRecyclerViewLoadStatus(currentIndex)
            }
        })
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    private fun updateCurrentPageData(data: ReleaseBean){
        data.data.forEach {
            // Tags every item as Publish before handing the list to the card fragment.
            it.moduleType = "Publish"
        }
        // A smartType of 0 replaces the current tab's list and 1 appends to it; any other value
        // leaves the list unchanged.
        when(smartType){
            0 -> (fragments[currentIndex] as BaseCardFragment).refreshList(currentIndex,data.data)
            1 -> (fragments[currentIndex] as BaseCardFragment).loadMoreList(currentIndex,data.data)
        }
    }

    private fun finishRecyclerViewLoadStatus(preIndex: Int){
        when(smartType){
            0 -> (fragments[preIndex] as BaseCardFragment).finishRefresh()
            1 -> (fragments[preIndex] as BaseCardFragment).finishLoadMore()
        }
    }

    private fun initRequestCurrentData(){
        initPageName(currentIndex)
        (fragments[currentIndex] as BaseCardFragment).initStatus(true)
        // A newly selected tab always starts again from page 1.
        model.updateAccountPublished(1,currentIndex + 1)
    }

    private fun initPageName(tabIndex : Int){
        when(tabIndex){
            // The page name follows the tab position; an index outside 0 to 4 keeps the previous
            // name.
            0 -> pageName = "MyPostAll"
            1 -> pageName = "MyPostArticles"
            2 -> pageName = "MyPostEssay"
            3 -> pageName = "MyPostVideo"
            4 -> pageName = "MyPostQA"
        }
    }
}
