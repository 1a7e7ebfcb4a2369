/*
 * Posted to the UI thread, it shows the fragment's GSSX popup window.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

class GSSXRunnable(fragment: ProxyerFrament) : Runnable {
    private var mFragment: ProxyerFrament = fragment
    override fun run() {
        mFragment.showPopWindowGSSX()
    }
}
