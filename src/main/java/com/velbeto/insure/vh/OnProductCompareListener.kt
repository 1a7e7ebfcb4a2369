/*
 * Two callbacks for a comparison screen: commit and finish.
 */
package com.velbeto.insure.vh

interface OnProductCompareListener {
    fun commit()
    fun finish()
}
