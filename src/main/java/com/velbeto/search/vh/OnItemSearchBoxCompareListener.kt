/*
 * Supplies a titled comparison of two entries, numbered 1 and 2, each with company, name, score
 * and price as strings, plus a more flag and a click callback.
 */
package com.velbeto.search.vh

import android.view.View

interface OnItemSearchBoxCompareListener {

    fun clickItem(view: View)

    fun getTitle(): String?

    fun getCompany1(): String?

    fun getName1(): String?

    fun getScore1(): String?

    fun getPrice1(): String?

    fun getCompany2(): String?

    fun getName2(): String?

    fun getScore2(): String?

    fun getPrice2(): String?

    fun showMore(): Boolean
}
