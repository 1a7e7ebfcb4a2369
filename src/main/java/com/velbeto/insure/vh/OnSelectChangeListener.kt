/*
 * A single callback that carries no data about what changed.
 */
package com.velbeto.insure.vh

interface OnSelectChangeListener {
    fun change()
}
