/*
 * Function object that always returns the fragment given at construction, for use where a producer
 * lambda is expected.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val viewModelsFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return viewModelsFragment
    }
}
