/*
 * Runs on a Timer thread and posts ZHPXRunnable to the UI thread; the cast throws if
 * fragmentContext isn't an Activity.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import android.app.Activity
import java.util.TimerTask

class ZHPXTimerTask(fragment: ProxyerFrament) : TimerTask() {
    private var mFragment: ProxyerFrament = fragment
    override fun run() {
        (mFragment.getFragmentContext() as Activity).runOnUiThread(ZHPXRunnable(mFragment))
    }
}
