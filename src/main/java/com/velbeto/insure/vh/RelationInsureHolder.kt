/*
 * Drives a full-screen product picker made of three parts: a search bar whose back and search
 * actions go to the listener, a paged pull-to-refresh product list, and a strip of already chosen
 * products above a commit button. Product pages arrive through refreshData, which replaces the
 * list on page 1 and appends later pages. A selection change in the product adapter triggers
 * updateUI and refreshSelectData, and both read the chosen set held by InsureSearchManager. init
 * must run before refreshData or refreshSelectData, because it creates the lateinit adapters that
 * those methods notify.
 */
package com.velbeto.insure.vh

import android.view.View
import com.velbeto.common.manager.HolderManager
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hide
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.insure.R
import com.velbeto.insure.databinding.DialogSelectInsureFullBinding
import com.velbeto.insure.ui.adapter.InsureProductAdapter
import com.velbeto.insure.ui.adapter.InsureSelectProjectAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class RelationInsureHolder(v: View) : BaseHolder<DialogSelectInsureFullBinding>(v) {

    private lateinit var adapter: InsureProductAdapter
    private lateinit var selectAdapter: InsureSelectProjectAdapter
    /**
     * Backs the chosen-products strip; it is refilled wholesale from the manager's set and never
     * edited item by item here.
     */
    private val selectList = ArrayList<ProductData>()
    /**
     * Accumulates every loaded page for the product list.
     */
    private val dataList = ArrayList<ProductData>()


    fun init(listener: OnRelationInsureListener): RelationInsureHolder {
        //搜索
        HolderManager.build().getSearchTitle(v)
            .hideStatus()
            .setRightTextColor(R.color.white)
            .setRightTextBg(R.drawable.shape_red_round_25)
            .setSearchBg(R.drawable.shape_frame_gray_round_25)
            .setLeftIcon(R.drawable.base_back_black) { listener.dismiss() }
            .setRightText(getString(R.string.base_search)) { listener.refresh() }
            .init(listener)

        bind.apply {

            refreshLayout.setRefreshHeader(ClassicsHeader(context))
            refreshLayout.setRefreshFooter(ClassicsFooter(context))

            tagList.addItemDecoration(SpacesItemDecoration(12))


            refreshLayout.autoRefresh()

            // Whenever the chosen strip reports a change, the whole product list is redrawn; the
            // lambda reads the adapter property only when it runs, after adapter has been assigned
            // below.
            selectAdapter = InsureSelectProjectAdapter(selectList) {
                adapter.notifyDataSetChanged()
            }

            tagList.adapter = selectAdapter

            adapter = InsureProductAdapter(dataList, true, 3)

            projectList.adapter = adapter

            // Sets the commit button and tip for the current chosen count before any user
            // interaction.
            updateUI()
            // On each selection change, the code recounts and copies the manager's set into
            // selectList, so the strip and the button stay in step.
            adapter.setSelectChangeListener(object : OnSelectChangeListener {
                override fun change() {
                    updateUI()
                    refreshSelectData(InsureSearchManager.build()
                        .imSelectSet
                        .toList())
                }

            })

            refreshLayout.setOnLoadMoreListener { listener.loadMore() }
            refreshLayout.setOnRefreshListener { listener.refresh() }

            tvCommit.setOnClickListener {
                listener.commit()
            }
        }
        return this
    }

    /*****
     * 更新UI
     */
    private fun updateUI() {
        bind.apply {
            // The number of chosen products; for example, 2 marks the commit button selected and
            // makes its text commit2 + "2" + commit3.
            val size = InsureSearchManager.build().imSelectSet.getSize()
            tvCommit.isSelected = size > 0
            tvCommit.text = getString(R.string.string_insure_commit2) +
                    size + getString(R.string.string_insure_commit3)
            tvTip.hide(size > 0)
            tagList.hide(size <= 0)
        }
    }

    /******
     * 刷新数据
     */
    fun refreshData(
        page: Int,
        list: List<ProductData>?,
    ) {

        // Page 1 is a fresh query, so earlier results are dropped; later pages append.
        if (page == 1) {
            dataList.clear()
        }
        // A null page leaves dataList unchanged but still ends the refresh and load-more states
        // below.
        list?.let {
            dataList.addAll(it)
        }
        adapter.notifyDataSetChanged()
        bind.apply {
            refreshLayout.finishRefresh()
            // A page with fewer than 10 items counts as the last one; for example, 7 items shows
            // no more data, while 10 items allows another load.
            if (list.getSize() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                refreshLayout.finishLoadMore()
            }
        }
    }

    /******
     * 刷新选中数据
     */
    fun refreshSelectData(list: List<ProductData>?) {
        // A null list keeps the previous chosen items, while an empty list clears them.
        list?.let {
            selectList.clear()
            selectList.addAll(it)
        }
        selectAdapter.notifyDataSetChanged()
    }

    override fun createBind(v: View): DialogSelectInsureFullBinding {
        return DialogSelectInsureFullBinding.bind(v)
    }
}
