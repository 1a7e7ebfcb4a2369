/*
 * Posted to the UI thread, it shows the fragment's ZHPX popup window.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

class ZHPXRunnable(fragment: ProxyerFrament) : Runnable {
    private var mFragment: ProxyerFrament = fragment
    override fun run() {
        mFragment.showPopWindowZHPX()
    }
}
