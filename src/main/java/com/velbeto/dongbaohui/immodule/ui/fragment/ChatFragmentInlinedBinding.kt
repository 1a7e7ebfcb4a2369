package com.velbeto.dongbaohui.immodule.ui.fragment

import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.velbeto.dongbaohui.immodule.databinding.ImFChatBinding

/** Binds ImFChatBinding to the fragment's view through the generated static bind method. **/
class ChatFragmentInlinedBinding(val fragment: Fragment) : Function0<ViewBinding> {
    override fun invoke(): ViewBinding {
        // Throws if the fragment has no view yet.
        val view = fragment.requireView()
        // Calls the generated static bind through reflection.
        return ImFChatBinding::class.java.getMethod("bind", View::class.java).invoke(null, view) as ImFChatBinding
    }
}
