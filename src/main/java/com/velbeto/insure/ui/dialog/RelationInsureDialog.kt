/*
 * Shows a dialog where the user searches insurance products by keyword, pages through the results
 * and hands the selection to a listener. The shared instance from build() is set up with
 * setSelectJson and setListener, then show() inflates the layout and initView() wires a
 * RelationInsureHolder whose callbacks drive paging and closing. Selected products are kept in
 * InsureSearchManager's imSelectSet, which initView refills on every show from the product list
 * given as JSON to setSelectJson. Both dismiss and commit pass that set to the listener as a list.
 */
package com.velbeto.insure.ui.dialog

import android.content.Context
import android.view.Window

import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseDialog
import com.velbeto.dongbaohui.mylibrary.common.listener.OnSelectProjectListener
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.insure.R
import com.velbeto.insure.repo.InsureRepo
import com.velbeto.insure.vh.OnRelationInsureListener
import com.velbeto.insure.vh.RelationInsureHolder

class RelationInsureDialog : BaseDialog() {


    private var mListener: OnSelectProjectListener? = null
    private var selectJson: String? = null
    private lateinit var holder: RelationInsureHolder
    /**
     * Page sent with each request; refresh sets it back to 1 and loadMore increases it.
     */
    private var page: Int = 1
    private var pageSize: Int = 10
    private var keyWord: String? = ""


    companion object {
        /**
         * Only one dialog exists per process, so the listener, keyword and page carry over between
         * shows; the lazy init takes no lock, so build() must be called from one thread.
         */
        private val instance: RelationInsureDialog by lazy(mode = LazyThreadSafetyMode.NONE) {
            RelationInsureDialog()
        }

        fun build(): RelationInsureDialog = instance
    }

    fun setSelectJson(json: String?): RelationInsureDialog {
        this.selectJson = json
        return this
    }

    override val model: Int get() = 3

    override fun initWindow(window: Window) {
        super.initWindow(window)
        window.setWindowAnimations(R.style.dialogActivityAnim)
        val statusBarHeight = StatusBarUtils.getStatusBarHeight()
        // Moves the content down by the status bar height so it is not drawn under the status bar.
        view.setPadding(0, statusBarHeight, 0, 0)
    }

    fun setListener(listener: OnSelectProjectListener?): RelationInsureDialog {
        this.mListener = listener
        return this
    }

    fun show(context: Context) {
        // init must come first because initView reads view.
        init(context, R.layout.dialog_select_insure_full, R.style.MineDialog)
        initView()
    }

    fun initView() {
        InsureSearchManager.build().imSelectSet.clear()
        val list = JsonFactory.toObj<ArrayList<ProductData>>(selectJson, JsonFactory.getType(ArrayList::class.java, ProductData::class.java)) ?: ArrayList()
        // The set starts from the selection given to setSelectJson (empty when there is none or it
        // does not parse), matching the list passed to refreshSelectData below.
        InsureSearchManager.build().imSelectSet.addAll(list)
        holder = RelationInsureHolder(view).init(object : OnRelationInsureListener {

            override fun dismiss() {
                mListener?.resultProject(InsureSearchManager.build().imSelectSet.toList())
                closeDialog()
            }

            override fun commit() {
                mListener?.resultProject(InsureSearchManager.build().imSelectSet.toList())
                closeDialog()
            }

            override fun refresh() {
                page = 1
                getProjectList(keyWord, page)
            }

            override fun loadMore() {
                // After a refresh the page is 1, so the first loadMore requests page 2 with the
                // current keyword.
                page++
                getProjectList(keyWord, page)
            }

            override fun changeText(s: String?) {
                // Only stores the keyword; nothing is requested until search or refresh runs.
                keyWord = s
            }

            override fun search(s: String?) {
                refresh()
            }
        })
        holder.refreshSelectData(list)

    }

    /**
     * The page parameter shadows the field, so the callback reports the page that was requested
     * even if the field changes before the response arrives; a null key is sent as "".
     */
    fun getProjectList(searchKey: String?, page: Int) {
        InsureRepo().getProductList(searchKey ?: "", page, pageSize) { _, resp ->
            holder.refreshData(page, resp?.list)
        }
    }


}
