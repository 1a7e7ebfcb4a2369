/*
 * Lets a holder ask its adapter for the hasRobed flag while binding.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

interface OnMineIClueVieListener {

    fun hasRobed(): Boolean
}
