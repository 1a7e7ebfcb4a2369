/*
 * Builds the screen's HomeFFindCounselorExclusiveBinding on demand from the fragment's existing
 * root view, calling the generated static bind(View) by reflection.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.homesmodule.databinding.HomeFFindCounselorExclusiveBinding

internal class HomeFindCounselorBindingProvider(
    private val fragment: Fragment
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        // requireView throws IllegalStateException if the fragment has no view yet, so invoke only
        // after its view exists.
        val view = fragment.requireView()
        // Binding is created reflectively through the generated static bind(View)
        return HomeFFindCounselorExclusiveBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, view) as HomeFFindCounselorExclusiveBinding
    }
}
