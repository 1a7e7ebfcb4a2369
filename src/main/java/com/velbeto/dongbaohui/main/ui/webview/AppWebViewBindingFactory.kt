/*
 * Provides the web-view screen's binding on demand: invoke inflates AppAWebViewBinding
 * reflectively with the activity's inflater, makes its root the activity's content view, and
 * returns it.
 */
package com.velbeto.dongbaohui.main.ui.webview

import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.databinding.AppAWebViewBinding

internal class AppWebViewBindingFactory(
    private val componentActivity: ComponentActivity,
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {

        // Inflate the binding through its static inflate(LayoutInflater) method
        val bindingClass = AppAWebViewBinding::class.java
        val inflateMethod = bindingClass.getMethod("inflate", LayoutInflater::class.java)

        // The null receiver works because inflate is static.
        val binding = inflateMethod.invoke(null, componentActivity.layoutInflater) as AppAWebViewBinding

        // Every invoke replaces the whole content view, so only the newest binding stays on
        // screen.
        componentActivity.setContentView(binding.root)
        val activity: Any = componentActivity
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = componentActivity
        }
        return binding
    }
}
