/*
 * When invoked, hides the soft keyboard of the chat layout's input area.
 */
package com.velbeto.dongbaohui.immodule.ui.fragment

class ChatFragmentHideInputCallback(private val fragment: ChatFragment): () -> Unit {
    override fun invoke() {
        //隐藏键盘
        fragment.binding.chatLayout.getInputLayout().hideSoftInputNew()
    }
}
