// Stand-in for ViewBindingKTX 2.x (com.dylanc.viewbinding), not served here: the `by binding()` / `by viewBinding()`
// fragment delegates, which bind the fragment's own view through the binding class's static bind(View) (reflection).
package com.dylanc.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

inline fun <reified VB : ViewBinding> Fragment.binding(): FragmentBindingDelegate<VB> =
    FragmentBindingDelegate { VB::class.java.getMethod("bind", View::class.java).invoke(null, requireView()) as VB }

inline fun <reified VB : ViewBinding> Fragment.viewBinding(): FragmentBindingDelegate<VB> = binding()
