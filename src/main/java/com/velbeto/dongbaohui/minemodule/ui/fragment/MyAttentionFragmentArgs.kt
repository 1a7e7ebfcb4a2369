/*
 * Holds the starting tab index for MyAttentionFragment and converts it to and from a Bundle under
 * the key default_index.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyAttentionFragmentArgs(
    val defaultIndex: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("default_index", this.defaultIndex)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAttentionFragmentArgs {
            bundle.setClassLoader(MyAttentionFragmentArgs::class.java.classLoader)
            val __defaultIndex : Int
            // A missing key falls back to 0, the first tab, matching the constructor default.
            if (bundle.containsKey("default_index")) {
                __defaultIndex = bundle.getInt("default_index")
            } else {
                __defaultIndex = 0
            }
            return MyAttentionFragmentArgs(__defaultIndex)
        }
    }
}
