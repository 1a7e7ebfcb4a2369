// Stand-in for ViewBindingKTX 2.x (com.dylanc.viewbinding), not served here: a fragment property that builds its
// ViewBinding once per view and forgets it when the fragment's view is destroyed (telling a BindingLifecycleOwner first).
package com.dylanc.viewbinding

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingDelegate<VB : ViewBinding>(private val bind: () -> VB) : ReadOnlyProperty<Fragment, VB> {
    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB =
        binding ?: bind().also {
            binding = it
            thisRef.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (thisRef as? BindingLifecycleOwner)?.onDestroyViewBinding(it)
                    binding = null
                }
            })
        }
}
