/*
 * Supplies an icon string and a name, and handles clicks given a Context.
 */
package com.velbeto.insure.ui.adapter

import android.content.Context

interface OnInsureCompanyItemListener {

    val companyIcon: String
    val companyName: String

    fun clickItem(context: Context)

}
