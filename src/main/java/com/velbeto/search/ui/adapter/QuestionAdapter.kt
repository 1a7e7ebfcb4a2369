/*
 * Lists questions from BoxComment entries in item_search_box_comment views, binding each row
 * through ItemSearchQuestionHolder with a listener built for its position. The title and last time
 * come from the bean, and no head icon is given. The model text pairs the comment count with the
 * answer label, and a tap opens the question detail route through ARouter.
 */
package com.velbeto.search.ui.adapter

import android.content.Context
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.mylibrary.api.bean.BoxComment
import com.velbeto.dongbaohui.mylibrary.base.BaseLinearAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.notNullText
import com.velbeto.search.R

class QuestionAdapter(val list: List<BoxComment>?) : BaseLinearAdapter() {
    override fun getItemCount(): Int = list.getSize()

    override fun getItemView(context: Context): View {
        return context.createView(R.layout.item_search_box_comment)
    }

    override fun onBindViewHolder(vh: VH, position: Int) {
        val bean = list.getBean(position)
        ItemSearchQuestionHolder(vh.itemView).init(object : OnItemSearchQuestionListener {
            override val title: String? get() = bean?.title

            override fun headIcon(): String? = NULL()

            override fun modelText(): String? {
                // A tab separates count and label, so a commentNum of 3 gives "3", a tab, then the
                // string_search_answer text; the count goes through notNullText first.
                return "${bean?.commentNum.notNullText()}\t${getString(R.string.string_search_answer)}"
            }

            override val time: String? get() = bean?.lastTime

            override fun clickItem(v: View) {
                ARouter.getInstance().build("/app/QuestionDetailActivity")
                    .with(Bundle().apply {
                        // The bean's bizId goes to the route under the key questionId; if the bean
                        // is null, a null value is put.
                        putString("questionId", bean?.bizId)
                    }).navigation()
            }

        })
    }

}
