/*
 * Receives the app bar scroll distance from InsureHomeHolder, both clamped and raw.
 */
package com.velbeto.insure.vh

interface OnInsureHomeScrollListener {
    fun scroll(clampedOffset: Float, offset: Float)
}
