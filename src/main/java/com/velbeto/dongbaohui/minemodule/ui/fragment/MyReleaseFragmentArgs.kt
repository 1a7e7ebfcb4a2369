/*
 * Holds the tab index the release screen opens on, written to and read from a Bundle under the key
 * "default_index".
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyReleaseFragmentArgs(
    val defaultIndex : Int = 0
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("default_index", defaultIndex)
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : MyReleaseFragmentArgs {
            bundle.classLoader = MyReleaseFragmentArgs::class.java.classLoader
            // An absent key falls back to 0, the first tab, matching the constructor default.
            val defaultIndex = if (bundle.containsKey("default_index")) {
                bundle.getInt("default_index")
            }else{
                0
            }
            return MyReleaseFragmentArgs(defaultIndex)
        }
    }
}
