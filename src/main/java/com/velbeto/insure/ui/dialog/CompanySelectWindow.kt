/*
 * Singleton bottom popup that shows the company picker. initView builds a CompanySelectHolder and
 * answers its callbacks by dismissing, reloading or hiding the keyboard, then loads the unfiltered
 * list once. Every load goes through fillData, which asks CacheManager by keyword and hands the
 * result to the holder.
 */
package com.velbeto.insure.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.velbeto.common.manager.CacheManager
import com.velbeto.dongbaohui.mylibrary.base.BaseWindow
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.common.ext.hideInput
import com.velbeto.insure.R

class CompanySelectWindow : BaseWindow() {



    /**
     * Assigned only after the holder's init returns, so callbacks that run during init must not
     * touch it.
     */
    private lateinit var holder:CompanySelectHolder

    companion object{
        private val instance by lazy { CompanySelectWindow() }
        fun build():CompanySelectWindow= instance
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getModel(): Int = 1

    override fun getYSpace(): Int = getDimen(R.dimen.dp_4)

    override fun getView(context: Context): View=createView(context,R.layout.window_company_select)

    override fun isOutsideTouchable(): Boolean = false

    override fun initView(v: View) {
        holder=CompanySelectHolder(v).init(object :OnClickCompanySelectListener{
            override fun closeWindow() {
                dismiss()
            }

            override fun initHeight(view: View) {

            }

            override fun search(isHide: Boolean, s: String?) {
                fillData(s)
                if(isHide) hideInput(v)
            }

            // Clearing the search text before reloading with a null keyword keeps the box and the
            // list in step.
            override fun reset() {
                holder.bind.etSearch.setEditText("")
                fillData()
            }

        })
        fillData()
    }

    /**
     * The callback's msg is not used; a null list leaves the holder's previous list in place.
     */
    private fun fillData(s:String?=null){
        CacheManager.build().getCompanyListByKeyWord(s){
                msg,list-> holder.refreshData(list)
        }
    }
}
