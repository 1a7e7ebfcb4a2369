/*
 * Shows one tab's card list with pull-to-refresh and paging, where the host fetches the data. The
 * fragment calls the host's refreshBlock and loadMoreBlock lambdas with its own index. The host
 * then passes the results back through refreshList or loadMoreList, which drop calls meant for
 * another index. The rows live in dataList, and each change is pushed to CardTabAdapter with
 * setList, so adapter positions match dataList indices. The click listeners are attached through
 * adapterCard, so initData must have created it before initListener runs, or those null-safe calls
 * attach nothing.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.databinding.BaseFCardBinding
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.H5JumplNativePageUtils
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardTabAdapter

class BaseCardFragment(val index: Int = 0, val refreshBlock: (index: Int,pageIndex: Int,pageSize: Int)->Unit? = { _, _, _ -> },val loadMoreBlock: (index: Int
                                             ,pageIndex: Int,pageSize: Int)->Unit? = { _, _, _ -> },
                       val itemClickCallback:
                           (BaseQuickAdapter<*, *>, View, CardItemBean) ->
                                Unit= { _ifo1, _info2, _bean -> },
                       val title: String = ""): BaseFragment(R.layout.base_f_card){
    val binding:BaseFCardBinding by binding()
    var  adapterCard: CardTabAdapter? = null
    // While false, the next refreshList call discards its list and sets this to true; initStatus
    // lets the host set it directly.
    var initPage = false
    var dataList: MutableList<CardItemBean> = mutableListOf()
    // Page 1 is always requested by refresh, so paging starts at 2: after a refresh the first
    // load-more asks for page 2, and if that succeeds the next asks for page 3.
    var loadMorePageIndex: Int = 2

    fun initStatus(initStatus: Boolean) {
        initPage = initStatus
    }

    // Ignored when index does not match; the empty-page visibility follows the list size. The first
    // call after initPage is false only sets the flag and discards the list.
    fun refreshList(currentIndex: Int, list: MutableList<CardItemBean>) {
        if (currentIndex != index) return
        if (list.size == 0) {
            updateEmptyPage(View.VISIBLE)
        } else {
            updateEmptyPage(View.GONE)
        }
        if (currentIndex == index && initPage) {
            loadMorePageIndex = 2
            finishRefresh()
            // Keeps a reference to the caller's list rather than a copy, so later load-more
            // appends also change the list the host passed in.
            dataList = list
            updateData()
        } else {
            initPage = true
        }
    }

    // Ignored when the index differs; when nothing has been loaded yet only the load-more
    // indicator is finished.
    fun loadMoreList(currentIndex: Int, list: MutableList<CardItemBean>) {
        // Appending needs a list that a refresh has already filled, so a load-more that arrives
        // first only stops the spinner.
        if (currentIndex == index && dataList.size != 0) {
            // The counter advances even when the returned page is empty.
            loadMorePageIndex++
            binding.srlSwipe.finishLoadMore()
            dataList.addAll(list)
            updateData()
        } else if (currentIndex == index) {
            finishLoadMore()
        }
    }

    private fun updateData() {
        adapterCard?.setList(dataList)
    }

    fun finishRefresh() {
        // Any exception from reaching the binding or the layout is swallowed, so a call that
        // arrives when there is no view does nothing.
        try {
            binding.srlSwipe.finishRefresh()
        } catch (e: Exception) {
        }
    }

    fun finishLoadMore() {
        try {
            binding.srlSwipe.finishLoadMore()
        } catch (e:Exception) {
        }
    }

    fun updateEmptyPage(vis: Int) {
        try {
            binding.tvEmpty.visibility = vis
        }catch (e: Exception) {
        }
    }

    override fun initTitleTxt() = title
    override fun initData() {
        adapterCard = CardTabAdapter()
        binding.rvTab.adapter = adapterCard
        binding.rvTab.removeAnim()
    }

    override fun initListener() {
        binding.srlSwipe.setEnableRefresh(true)
        //index 为 3 时默认刷新一次
        if (index == 3) {
            // Logs the index with a trailing 0, then requests page 1 the same way a pull does.
            LogUtils.e( "$index  0")
            refreshBlock(index,1,0)
        }
        binding.srlSwipe.setOnRefreshListener {
            refreshBlock(index,1,0)
        }
        binding.srlSwipe.setOnLoadMoreListener {
            // Sends the current loadMorePageIndex, which refreshList resets and loadMoreList
            // advances.
            loadMoreBlock(index, loadMorePageIndex,1)
        }
        // The position indexes dataList directly, which is valid because the adapter was given
        // that same list.
        adapterCard?.setOnItemClickListener { adapter, view, i ->
            itemClickCallback(adapter, view, dataList[i])
        }

        // Child clicks reach setOnItemChildClickListener only for the view ids registered here.
        adapterCard?.addChildClickViewIds(
                R.id.siv_head,
                R.id.atv_name,
                R.id.acb_question,
                R.id.llc_question,
                R.id.cl_answer
        )
        adapterCard?.setOnItemChildClickListener { adapter, view, position ->
            val bean = adapterCard?.getItem(position)
            // Cards of any other type ignore child clicks.
            if (bean?.cardType == "question" || bean?.cardType == "answer") {
                when (view.id) {
                    R.id.acb_question -> {
                        // Answering needs a logged-in user, so anyone else is sent to the login
                        // route.
                        if (this.getLoginProvider()?.isLogin() == true) {
                            val bundle = Bundle()
                            bundle.putString("id", bean?.questionKey)
                            // Passes the question key as "id", together with a flag the edit
                            // screen reads under "key_answer_back".
                            bundle.putBoolean("key_answer_back", true)
                            ARouter.getInstance()
                                    .build("/editModule/PublishAnswerEditActivity")
                                    .with(bundle)
                                    .navigation()
                        } else {
                            openArouterPath("/login/LoginActvity")
                        }
                    }
                    R.id.llc_question -> {

                        H5JumplNativePageUtils.jumpPage(bean?.questionJumpUrl,pageName= pageName)
                    }
                    R.id.siv_head, R.id.atv_name -> {
                        val bundle = Bundle()
                        // Opens the user page only when a jump URL exists, passing an empty
                        // bundle.
                        bean?.answerUserJumpUrl?.let {
                            openArouterWebPath(it, bundle, pageName = pageName)
                        }
                    }
                    R.id.cl_answer -> {
                        H5JumplNativePageUtils.jumpPage(bean?.answerJumpUrl,pageName = pageName)
                    }
                }
            }
        }
    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }
}
