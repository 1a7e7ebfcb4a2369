/*
 * Supplies text and a logo for a merchant row; unlike the getters, changeLine pushes a line count
 * from the row to the listener.
 */
package com.velbeto.search.vh

import android.view.View

interface OnItemSearchBoxCompanyListener {

    fun clickItem(view: View)

    /*商家名字*/
    fun getName(): String?

    /*商家描述*/
    fun getDes(): String?

    /*商家logo*/
    fun getCover(): String?

    /*商家描述*/
    fun getContent(): String?

    /*更多内容时是否改变行数*/
    fun changeLine(line: Int)

    /*更多内容时是否有间隙*/
    fun showSpace(): Boolean
}
