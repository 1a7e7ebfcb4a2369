/*
 * Shows the search screen's filter dialogs for sort, insured age and policy duration, plus a
 * "more" panel and a delete confirmation. Option lists come from SearchCache, and the current
 * choices are read from ViewTermCache. Each option list gets its isSelected flags set before its
 * dialog is built, so the dialog opens with the current choice marked. A pick is written back to
 * ViewTermCache and the ViewTerm holder gets reset(true), while closing the popup calls
 * reset(false).
 */
package com.velbeto.common.helper

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.velbeto.common.manager.ViewTermCache
import com.velbeto.dongbaohui.mylibrary.api.bean.DialogBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ParamFlag
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.view.dialog.OnDialogCommitTipNextListener
import com.velbeto.dongbaohui.mylibrary.view.dialog.TipDialog
import com.velbeto.search.R
import com.velbeto.search.ui.dialog.MultipleInsureDialog
import com.velbeto.search.ui.dialog.TimeInsureDialog
import com.velbeto.search.vh.ViewTerm

object SearchDialogHelper {
    val tag = "SideslipDialogFragment"
    var isLoading = true

    /**
     * The caller's listener receives the boolean that TipDialog passes to next().
     */
    fun showDeleteDialog(context: Context, listener: (Boolean) -> Unit) {
        TipDialog.build()
            .setListener(object : OnDialogCommitTipNextListener {
                override fun next(bool: Boolean) {
                    listener.invoke(bool)
                }


                // Builds a new DialogBean each time the getter is read, with the whole message
                // colored from index 0 to msg.length.
                override val config: DialogBean? get() {
                    //弹窗文字
                    val msg = getString(R.string.string_search_msg)
                    val config = DialogBean()
                    config.title = null//标题为空
                    config.mess = TextExt.build().init(msg)
                        .appendFontColor(R.color.base_000000, 0, msg.length)
                        .toText() //弹窗内容
                    config.messGravity = Gravity.CENTER_HORIZONTAL //内容居中
                    config.leftText = //取消
                        TextExt.build().init(getString(R.string.base_cancel)).toText()
                    config.rightText = //删除
                        TextExt.build().init(getString(R.string.string_search_delete)).toText()
                    return config
                }
            }).show(context)
    }

    /**
     * 排序
     */
    fun showSortDialog(view: View, holder: ViewTerm) {
        val sortList = SearchCache.build().sortList
        // Marks an entry selected only when its itemValue equals the stored sortFlag value.
        for (param in sortList) {
            param.isSelected = isSelectedSort(param.itemValue)
        }
        // The callback stores the picked ParamFlag, which may be null, and then shows its itemName
        // on the holder.
        MultipleInsureDialog.build().setData(0, sortList, { paramFlag: ParamFlag? ->
            ViewTermCache.build().putSort(paramFlag)
            holder.setSort(paramFlag?.itemName)
            holder.reset(true)
        }).
        setOnWindowDismissListener { holder.reset(false) }.create(view).show()
    }

    /**
     * 被保人年龄段
     */
    fun showAgeDialog(view: View, holder: ViewTerm) {
        val ageList = SearchCache.build().ageList
        for (param in ageList) { //是否选中
            param.isSelected = isSelectedAge(param.itemValue)
        }
        // Stores the picked age group but, unlike sort, sets no label on the holder.
        MultipleInsureDialog.build().setData(1, ageList, { paramFlag: ParamFlag? ->
            ViewTermCache.build().putAge(paramFlag)
            holder.reset(true)
        }).setOnWindowDismissListener { holder.reset(false) }.create(view).show()
    }

    /**
     * 保单时间
     */
    fun showDurationDialog(view: View, holder: ViewTerm) {
        var timeList: List<ParamFlag> = SearchCache.build().durationList
        // An empty durationList falls back to getLocalParam(2), so the dialog still gets options.
        if (!hasData(timeList.getSize())) {
            timeList = SearchCache.build().getLocalParam(2)
        }
        for (param in timeList) {
            param.isSelected = isSelectedDuration(param.itemValue)
        }
        TimeInsureDialog.build().setData(timeList, { bool: Boolean ->
            if (!bool) {
                holder.reset(true)
            }
        }).setOnWindowDismissListener {holder.reset(false) }
            .create(view).show()
    }

    /**
     * 更多
     */
    fun showMoreDialog(manager: FragmentManager, fragment: Fragment, tag: String) {
        // Returns early only when both the company list and the first-type list are empty, so data
        // in either one is enough to switch in the fragment.
        if (!hasData(SearchCache.build().companyList.getSize()) && !hasData(SearchCache.build().firstTypeList.getSize())) return
        switchFragment(manager, R.id.fragment_dialog, fragment, tag)
    }

    /**
     * 排序是否选择
     */
    fun selectedSort(): Boolean {
        // With no stored sortFlag this returns false, and any stored value other than "0", such as
        // "3", returns true.
        val param = ViewTermCache.build().paramMap["sortFlag"] as ParamFlag?
        // a sort value of "0" counts as not selected
        return if (param?.itemValue == "0") false else param != null
    }

    /**
     * 排序是否选中
     */
    fun isSelectedSort(value: String?): Boolean {
        // With no stored sortFlag, the safe call yields null, so a null value matches and the
        // result is true.
        val param = ViewTermCache.build().paramMap["sortFlag"] as ParamFlag?
        return param?.itemValue == value
    }

    /**
     * 年龄阶段是否选中
     */
    fun isSelectedAge(value: String?): Boolean {
        val param = ViewTermCache.build().paramMap["ageGroup"] as ParamFlag?
        return param?.itemValue == value
    }

    /**
     * 存在时间是否选中
     */
    fun isSelectedDuration(value: String?): Boolean {
        // Duration allows several choices held in timeSet, so this returns true as soon as any
        // stored entry's itemValue matches.
        val params = ViewTermCache.build().timeSet
        for (param in params) if (param.itemValue == value) return true
        return false
    }
}
