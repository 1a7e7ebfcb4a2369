/*
 * Lets a product-term view request a data refresh and report clicks, with a nullable view.
 */
package com.velbeto.search.vh

import android.view.View

interface OnViewSearchProductTermListener {

    fun updateData()

    fun clickItem(view: View?)
}
