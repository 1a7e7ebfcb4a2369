/*
 * Shared factory that wraps fixed child views of a layout in holder objects. Each getter looks up
 * one known view id inside the given root and passes the result to a new holder, so the root must
 * contain that id. build() hands out one lazily created instance.
 */
package com.velbeto.dongbaohui.mylibrary.base

import android.view.View
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.common.vh.BottomCommitHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.DialogTitleHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.EmptyHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.SearchTitleHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.TextTitleHolder

open class BaseHolderManager {
    companion object {
        /**
         * NONE takes no lock, so the first access is not guarded against concurrent threads.
         */
        private val instance by lazy(LazyThreadSafetyMode.NONE) { BaseHolderManager() }
        fun build(): BaseHolderManager = instance
    }

    /**
     * A new holder is built on every call; nothing is cached, so callers keep the returned holder
     * themselves.
     */
    fun getTextTitle(v: View): TextTitleHolder = TextTitleHolder(v.findViewById(R.id.titleText))

    fun getDialogTitle(v: View): DialogTitleHolder = DialogTitleHolder(v.findViewById(R.id.titleDialog))

    fun getSearchTitle(v: View): SearchTitleHolder = SearchTitleHolder(v.findViewById(R.id.titleSearch))

    fun getEmptyHolder(v: View): EmptyHolder = EmptyHolder(v.findViewById(R.id.viewEmpty))

    fun getBottomCommitHolder(v: View): BottomCommitHolder = BottomCommitHolder(v.findViewById(R.id.viewCommit))
}
