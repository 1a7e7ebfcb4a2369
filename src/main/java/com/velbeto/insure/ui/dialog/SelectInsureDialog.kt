/*
 * Shows a bottom dialog for searching and selecting products, loaded 10 at a time through
 * InsureRepo. show inflates the layout, and initView clears the InsureCache selection and wires
 * the holder's events. refresh and search restart at page 1 and loadMore moves to the next page,
 * and each goes through getProductList. A first page replaces the holder's list, and any later
 * page is appended to it. commit hands the selection to the listener and closes the dialog.
 */
package com.velbeto.insure.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.Window
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseDialog
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hideInput
import com.velbeto.dongbaohui.mylibrary.common.listener.OnSelectProjectListener
import com.velbeto.insure.R
import com.velbeto.insure.repo.InsureRepo
import com.velbeto.insure.vh.OnSelectShortEventListener
import com.velbeto.insure.vh.SelectInsureHolder
import kotlin.LazyThreadSafetyMode

class SelectInsureDialog : BaseDialog() {

    companion object {
        /**
         * One instance is shared by all build() calls, and it takes no lock on first access.
         */
        private val instance: SelectInsureDialog by lazy(mode = LazyThreadSafetyMode.NONE) {
            SelectInsureDialog()
        }

        fun build() = instance
    }

    /**
     * Assigned in initView. The response callback in getProductList writes to it.
     */
    lateinit var holder: SelectInsureHolder

    private var mListener: OnSelectProjectListener?= null

    fun setListener(listener: OnSelectProjectListener):SelectInsureDialog{
        mListener = listener
        return this
    }

    override fun initWindow(window: Window) {
        window.attributes.run {
            // The dialog is 0.82 of the screen height, so a 2000-pixel screen gives a height of
            // 1640.
            height = (ConstantCache.screenHeight()*0.82).toInt()
            width = ConstantCache.screenWidth()
            gravity = Gravity.BOTTOM
            window.setWindowAnimations(R.style.Animation_AppCompat_DropDownUp)
            // The edited params are assigned back to the window so the new size and gravity take
            // effect.
            window.attributes = this
        }
    }

    fun show(context: Context){
        // initView() reads view, so init must run first.
        init(context,R.layout.dialog_select_insure_short,R.style.MyDialogStyle)
        // No list is requested here; the first load happens only when the holder calls refresh.
        initView()
    }

    fun initView(){
        InsureCache.build().cleanSelect()
        // These locals are captured by the listener object, so its callbacks share them, and each
        // initView starts again at page 1 with an empty keyword.
        var page = 1
        var keyWord = ""
        holder = SelectInsureHolder(view).init(object : OnSelectShortEventListener {
            override fun cancel() {
                closeDialog()
            }

            override fun commit(selectList: List<ProductData>) {
                mListener?.resultProject(selectList)
                closeDialog()
            }

            override fun refresh() {
                page = 1
                getProductList(keyWord, page)
            }

            override fun loadMore() {
                // The page advances before the request, so after a refresh two loadMore calls ask
                // for pages 2 and then 3.
                page ++
                getProductList(keyWord, page)
            }

            override fun search(searchContent: String?) {
                // The searchContent argument is ignored; the search uses the keyword last stored
                // by changeText.
                refresh()
                hideInput(view)
            }

            override fun changeText(searchContent: String?) {
                keyWord = searchContent?:""
            }
        })
    }

    fun getProductList(keyWord: String, page: Int) {
        // Each request asks for 10 items. A null response leaves the holder unchanged.
        InsureRepo().getProductList(keyWord,page,10) { _, resp ->
            if (resp!=null){
                if (page == 1){
                    holder.refreshData(resp.list)
                }else{
                    holder.loadMoreData(resp.list)
                }
                // Passes true when the page holds fewer than the 10 requested, so 7 items give
                // true and 10 give false.
                holder.finishLoading(resp.list.getSize()<10)
            }
        }
    }

    override val model: Int get() {
        return 1
    }

}
