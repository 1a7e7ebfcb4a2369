/*
 * Holds five HarmonyOS Sans typefaces loaded from the app's font assets. All five are created
 * together the first time TypeFaceUtils is accessed and are reused after that, so that first
 * access must come after BaseApp.instance is set.
 */
package com.velbeto.dongbaohui.mylibrary.tools

import android.graphics.Typeface
import com.velbeto.dongbaohui.mylibrary.base.BaseApp

object TypeFaceUtils {
    val HarmonyOS_Sans_SC_Regular = Typeface.createFromAsset(BaseApp.instance?.assets, "font/HarmonyOS_Sans_SC_Regular.ttf")
    val HarmonyOS_Sans_SC_Thin = Typeface.createFromAsset(BaseApp.instance?.assets, "font/HarmonyOS_Sans_SC_Thin.ttf")
    val HarmonyOS_Sans_Condensed_Medium = Typeface.createFromAsset(BaseApp.instance?.assets, "font/HarmonyOS_Sans_Condensed_Medium.ttf")
    val HarmonyOS_Sans_Medium = Typeface.createFromAsset(BaseApp.instance?.assets, "font/HarmonyOS_Sans_Medium.ttf")
    val HarmonyOS_Sans_Condensed_Bold = Typeface.createFromAsset(BaseApp.instance?.assets, "font/HarmonyOS_Sans_Condensed_Bold.ttf")

}
