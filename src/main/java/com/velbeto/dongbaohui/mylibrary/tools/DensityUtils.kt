/*
 * Rescales an activity's display metrics so that the screen width always equals 375 dp. The first
 * call records the application's original density and font density. Every call then writes the
 * derived values into the activity's metrics. The application's own metrics are read here but not
 * changed.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

object DensityUtils {
    private const val WIDTH = 375f

    private var appDensity = 0f
    private var appScaleDensity = 0f


    fun setDensity(application: Application, activity: Activity) {
        val appDisplayMetrics = application.resources.displayMetrics
        // A zero value means no call has happened yet, so the originals are captured and the
        // callback is registered only once.
        if (appDensity == 0.0f) {
            appDensity = appDisplayMetrics.density
            appScaleDensity = appDisplayMetrics.scaledDensity

            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0) {
                        // This refreshes the font density after the user changes the font scale.
                        // Activities pick it up on their next setDensity call.
                        appScaleDensity = application.resources.displayMetrics.scaledDensity
                    }
                }

                override fun onLowMemory() {

                }
            })
        }

        // For example, 1080 pixels gives a density of 2.88 and a densityDpi of 460, since the cast
        // truncates 460.8.
        val targetDensity = appDisplayMetrics.widthPixels / WIDTH
        // This keeps the user's font-to-density ratio; an original 3.0 and 3.3 gives 2.88 × 1.1 =
        // 3.168.
        val targetScaleDensity = targetDensity * (appScaleDensity / appDensity)
        val targetDensityDpi = (160 * targetDensity).toInt()

        val displayMetrics = activity.resources.displayMetrics
        displayMetrics.density = targetDensity
        displayMetrics.scaledDensity = targetScaleDensity
        displayMetrics.densityDpi = targetDensityDpi
    }
}
