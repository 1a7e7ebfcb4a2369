/*
 * Supplies a fragment's argument Bundle on demand, failing with IllegalStateException when the
 * fragment has none set.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
