/*
 * Shows a bottom sheet where the user marks up to three SimpleBean entries and, on confirm, passes
 * the checked ones to succBlock. Selection lives in each bean's check flag, which the click
 * handler changes in place. Because of this, the caller's list keeps the changes even if the
 * dialog is cancelled. A header shows the checked count out of the total and is refreshed after
 * each stored tap.
 */
package com.velbeto.dongbaohui.minemodule.ui.dialog

import android.view.Gravity
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.ui.adapter.GoodFieldSelectionAdapter
import com.velbeto.dongbaohui.mylibrary.api.bean.SimpleBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import top.limuyang2.ldialog.LDialog
import top.limuyang2.ldialog.base.BaseLDialog
import top.limuyang2.ldialog.base.ViewHandlerListener
import top.limuyang2.ldialog.base.ViewHolder
import top.limuyang2.ldialog.base.setOnClickListener
import top.limuyang2.ldialog.base.setText

/**
 * 擅长领域选择器
 */
fun goodDieldSelectionDialog(
    content: BaseFragment,
    list: List<SimpleBean>?,
    succBlock: (List<SimpleBean>?) -> Unit
): LDialog {
    return LDialog.init(content.childFragmentManager)
        .setLayoutRes(R.layout.mine_d_good_field_selection)
        .setGravity(Gravity.BOTTOM)
        .setWidthScale(1.0f)
        .setAnimStyle(R.style.LDialogBottomAnimation)
        .setViewHandlerListener(object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseLDialog<*>) {
                // 取消
                holder.setOnClickListener(R.id.tv_cancel) {
                    dialog.dismiss()
                }

                // 确定
                holder.setOnClickListener(R.id.tv_ok) {
                    // Keeps only beans with check set. If list is null, succBlock receives null.
                    val checkedItems = list?.filter { it.check }
                    succBlock.invoke(checkedItems)
                    dialog.dismiss()
                }

                val rvList = holder.getView<RecyclerView>(R.id.rv_list)
                // 标题
                holder.setText(
                    R.id.atv_size,
                    StringUtils.getString(R.string.mine_good_field_selection_size, list?.filter { it.check }?.size, list?.size)
                )

                // With a null list, no adapter is set; the header was already given null counts
                // and the buttons still work.
                if (list == null) return
                val goodFieldSelectionAdapter = GoodFieldSelectionAdapter(list as MutableList<SimpleBean>)
                rvList.adapter = goodFieldSelectionAdapter
                rvList.addItemDecoration(SpacesItemDecoration(12))

                // checkedItems counts the flags before this tap. With fewer than 3 checked, the
                // tap just toggles the view. With 3 checked, the view and the tapped bean are both
                // forced to unchecked.
                goodFieldSelectionAdapter.setOnItemClickListener { adapter, view, position ->
                    val checkedItems = list.filter { it.check }
                    if (view is CheckedTextView) {
                        val simpleBean = adapter.getItem(position)
                        // checkedItems is counted before this tap, so the third check is still allowed.
                        if (checkedItems.size < 3) {
                            view.isChecked = !view.isChecked
                        } else {
                            view.isChecked = false
                            if (simpleBean is SimpleBean) {
                                simpleBean.check = false
                            }
                        }
                        // Counted after the tap. Example: with 2 checked, tapping a new entry
                        // checks the view, but its bean is still false, so the count stays 2. With
                        // 3 checked, tapping a checked entry clears it, and the count is 2.
                        val checkedCount = list.filter { it.check }.size
                        // Reached only when 3 were checked and the tap hit an unchecked entry. The
                        // toast then shows 3.
                        if (checkedCount > 2) {
                            ToastUtils.showShort(
                                StringUtils.getString(
                                    R.string.mine_max_check_num,
                                    checkedItems.size
                                )
                            )
                        } else {
                            // Copies the view state into the bean, such as a third check or an
                            // uncheck made at 3. It then redraws the header count.
                            if (simpleBean is SimpleBean) {
                                simpleBean.check = view.isChecked
                                // 标题
                                holder.setText(
                                    R.id.atv_size,
                                    StringUtils.getString(R.string.mine_good_field_selection_size, list.filter { it.check }.size, list.size)
                                )
                            }
                        }
                    }
                }
            }
        })
        .show()
}
