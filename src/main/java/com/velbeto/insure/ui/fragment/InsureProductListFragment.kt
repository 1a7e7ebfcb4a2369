/*
 * Shows a paged list of insurance products under a filter header whose two pop-up windows choose a
 * type and a company. initData reads the fragment argument and any product JSON passed in, resets
 * and seeds the shared search manager, builds the header and adapter, and requests page 1.
 * initListener wires the header clicks, the pop-ups and scroll tracking, and initBindObserver
 * merges each loaded page into dataList and finishes the footer. EventBus events trigger reloads
 * and header text updates, but only when the manager's select state matches isParentAc. The page
 * counter and the needNotice and needDelay flags are shared by load-more, the observer and scroll
 * handling.
 */
package com.velbeto.insure.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.FragmentBindingDelegate
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.api.bean.SelectData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.addNoNullArray
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.finishLoading
import com.velbeto.dongbaohui.mylibrary.common.ext.getIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentInsureProductListBinding
import com.velbeto.insure.ui.adapter.InsureProductAdapter
import com.velbeto.insure.ui.dialog.CompanySelectWindow
import com.velbeto.insure.ui.dialog.TypeSelectWindow
import com.velbeto.insure.vh.InsureProductHeaderHolder
import com.velbeto.insure.vh.OnClickScreenItemListener
import com.velbeto.insure.vm.InsureViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 保险产品列表。
 */
class InsureProductListFragment : BaseFragment(R.layout.fragment_insure_product_list) {

    /** 是否父activity。*/
    private var isParentAc: Boolean = false

    /** 产品列表适配器。*/
    private lateinit var adapter: InsureProductAdapter

    /** 头部筛选view。*/
    internal lateinit var headerHolder: InsureProductHeaderHolder

    /** 是否需要刷新头部。*/
    private var needNotice = false

    /** 是否需要延迟刷新头部。*/
    internal var needDelay = false

    /** 不可以点击筛选框。*/
    private var canNotClick = false

    /** 注入 [InsureViewModel] 。*/
    val model: InsureViewModel by viewModels()

    /** 注入布局。*/
    val dataBinding: FragmentInsureProductListBinding
            by FragmentBindingDelegate { FragmentInsureProductListBinding.bind(requireView()) }

    /** 产品数据列表。*/
    private val dataList = arrayListOf<ProductData>()

    /** 险种筛选弹窗。*/
    internal val oneWindow = TypeSelectWindow.build()

    /** 保司筛选弹窗。*/
    internal val twoWindow = CompanySelectWindow.build()

    /** 是否显示弹窗。*/
    internal var showOne = false

    /** 是否显示弹窗。*/
    internal var showTwo = false

    /** 页数。*/
    private var page = 1

    /**
     * Empty here; the first request is made at the end of initData.
     */
    override fun initNetWorkRequest() {
    }

    /**
     * The search manager is reset before the passed product or the InsureDataHelper selection is
     * stored, so the only filter left is the one this page was opened with.
     */
    override fun initData() {
        // 注册EventBus。
        EventBus.getDefault().register(getOwner())
        // 数据。
        arguments?.let { isParentAc = it.getBoolean("isParentAc", false) }
        // Read before the resets, so the adapter gets the select state as it was on entry.
        val select = InsureSearchManager.build().isSelect
        InsureSearchManager.build().resetType()
        InsureSearchManager.build().resetCompany()
        // 本页面是否传值过来，根据传过来的数据初始化。
        val json = getIntent()?.getStringExtra("json")
        // When a product JSON is passed, its second-level type becomes the starting filter, and
        // canNotClick locks the type pop-up.
        val data: ProductData? = JsonFactory.toObj(json, ProductData::class.java)
        if (data != null) {
            canNotClick = true
            val selectData = SelectData()
            selectData.text = data.secondTypeName
            selectData.parentId = data.firstTypeId
            selectData.id = data.secondTypeId
            InsureSearchManager.build().putSecond("SECOND_ID", selectData)
        }
        // 险种筛选数据。
        val selectData = InsureDataHelper.selectData
        // A pending selection from InsureDataHelper is used once and then cleared. It is written
        // under the same "SECOND_ID" key after the JSON one.
        if (selectData != null) {
            InsureSearchManager.build().putSecond("SECOND_ID", selectData)
            InsureDataHelper.selectData = null
        }
        // 适配器相关数据。
        val header = getFragmentContext().createView(R.layout.view_insure_product_header)
        headerHolder = InsureProductHeaderHolder(header)
        adapter = InsureProductAdapter(dataList, select, -1)
        // The header sits in the adapter, so adapter positions are one ahead of dataList indices.
        adapter.addHeader(header)
        // 设置刷新控件。
        dataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(getFragmentContext()))
        // Pull-to-refresh is off. The list grows only by load-more, and filter events reload page
        // 1.
        dataBinding.refreshLayout.setEnableRefresh(false)
        // 设置RV相关数据。
        dataBinding.projectList.setAdapter(adapter)
        // 设置加载更多。
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // The page is advanced before the request. needDelay makes scroll callbacks wait 500
            // ms before posting.
            page++
            needDelay = true
            model.getProductList(page)
        }
        // 请求数据。
        model.getProductList(1)
    }

    override fun initListener() {
        // 险种筛选弹窗消失事件。
        oneWindow.setOnWindowDismissListener {
            // 1 and 2 select which header item closes its animation: the type window and the
            // company window.
            headerHolder.closeAnim(1)
        }

        // 保司筛选弹窗消失事件。
        twoWindow.setOnWindowDismissListener {
            headerHolder.closeAnim(2)
        }

        // 头部点击事件。
        headerHolder.init(object : OnClickScreenItemListener {
            override fun getFrom(): Int {
                return 1
            }

            override fun clickOne(v: View, listener: () -> Unit) {
                // Does nothing while canNotClick is set, so a list opened with a product keeps its
                // type filter.
                if (canNotClick) return
                // 事件发送。
                EventBus.getDefault().post(CommonEvent(2))
                // 显示弹窗。
                model.viewModelScope.launch(Dispatchers.Main) {
                    // The window opens at once when isTop is true. Otherwise it opens 300 ms after
                    // the event is posted.
                    if (!InsureSearchManager.build().isTop) {
                        delay(300)
                    }
                    // On dismiss the show flag is cleared, the caller's listener runs and the
                    // header text is refreshed. showOne is set only after show() returns.
                    oneWindow.create(v).setOnWindowDismissListener {
                        showOne = false
                        listener()
                        headerHolder.updateText(1)
                    }.show()
                    showOne = true
                }
            }

            override fun clickTwo(v: View, listener: () -> Unit) {
                // 事件发送。
                EventBus.getDefault().post(CommonEvent(2))
                // 显示弹窗。
                model.viewModelScope.launch(Dispatchers.Main) {
                    if (!InsureSearchManager.build().isTop) {
                        delay(300)
                    }
                    twoWindow.create(v).setOnWindowDismissListener {
                        showTwo = false
                        listener()
                        headerHolder.updateText(1)
                    }.show()
                    showTwo = true
                }
            }
        })

        // RV滑动事件。
        dataBinding.projectList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // While needDelay is set, each scroll callback starts its own delayed send. The
                // flag is cleared only when one of them finishes, so callbacks in the meantime are
                // deferred too.
                if (needDelay) {
                    model.viewModelScope.launch {
                        delay(500)
                        needDelay = false
                        sendEvent(dy)
                    }
                } else {
                    sendEvent(dy)
                }
            }
        })
        // 是否展示筛选项。
        headerHolder.updateText(1)
        headerHolder.showScreen(InsureSearchManager.build().showXF())
    }

    /**
     * The first call after a page load only arms needNotice. Later calls post type 22 with dy
     * unless a delayed send is pending. Example: a load sets needNotice false; a scroll with dy 12
     * posts nothing and sets it true; the next scroll with dy 8 posts CommonEvent(22, 8).
     */
    internal fun sendEvent(dy: Int) {
        if (needNotice) {
            if (!needDelay) {
                EventBus.getDefault().post(CommonEvent(22, dy))
            }
        }
        needNotice = true
    }

    override fun initBindObserver() {
        // 搜索列表。
        model.searchProductListLiveData.observe(getOwner()) {
            needNotice = false
            // Page 1 replaces the list, and fewer than 10 items means no more data. Example: page
            // 3 returns 4 items after 20, so length is 21 (the header offset), size is 4, and the
            // footer shows no more.
            val refresh = page == 1
            val isNoMore = (it?.list.getSize() < 10)
            val length = dataList.getSize() + 1
            val size = it?.list.getSize()
            dataList.addNoNullArray(refresh, it?.list)
            // total falls back to 0 when the result is null.
            headerHolder.setResultText(model.getResultText(it?.total ?: 0))
            if (refresh) adapter.notifyDataSetChanged() else adapter.notifyItemRangeInserted(length, size)
            dataBinding.refreshLayout.finishLoading(refresh, isNoMore)
            // Type 7 is posted after every load, whether it is the first page or a later one.
            EventBus.getDefault().post(CommonEvent(7))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshProjectList(event: CommonEvent) {
        // 只有当前类型的才能执行。
        if (isParentAc) {
            // Every registered instance receives the event. Only the instance whose isParentAc
            // matches the manager's select state goes on to handle it.
            if (!InsureSearchManager.build().isSelect) return
        } else {
            if (InsureSearchManager.build().isSelect) return
        }
        when (event.type) {
            // 刷新列表数据。
            6, 8 -> {
                headerHolder.showScreen(InsureSearchManager.build().showXF())
                // Types 6 and 8 reset paging to 1, so the observer replaces the list instead of
                // appending.
                page = 1
                model.getProductList(page)
            }
            // 更新头部文字。
            17 -> headerHolder.updateText(1)
        }
    }

    /**
     * Pairs with the registration in initData, using the same getOwner() object.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销EventBus。
        EventBus.getDefault().unregister(getOwner())
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

    companion object {
        /**
         * 构建。
         */
        fun build(isParentAc: Boolean): Fragment {
            // The only argument is isParentAc, which initData reads back with a default of false.
            val fragment = InsureProductListFragment()
            val bundle = Bundle()
            bundle.putBoolean("isParentAc", isParentAc)
            fragment.arguments = bundle
            return fragment
        }
    }
}
