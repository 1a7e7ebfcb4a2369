/*
 * Produces a FragmentProxyerBinding by calling its static bind(View) through reflection on the
 * fragment's current view; requireView throws if the view is not yet created.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.databinding.FragmentProxyerBinding

class FragmentBindingProvider(private val fragment: Fragment): () -> ViewBinding {
    override fun invoke(): ViewBinding =
        FragmentProxyerBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, fragment.requireView()) as FragmentProxyerBinding
}
