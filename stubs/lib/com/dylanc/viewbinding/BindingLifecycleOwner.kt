// Stand-in for ViewBindingKTX 2.x (com.dylanc.viewbinding), not served here: a fragment told, through its binding
// delegates, when the view of a binding is being destroyed (the binding can still be read then).
package com.dylanc.viewbinding

import androidx.viewbinding.ViewBinding

interface BindingLifecycleOwner {
    fun onDestroyViewBinding(destroyingBinding: ViewBinding) {}
}
