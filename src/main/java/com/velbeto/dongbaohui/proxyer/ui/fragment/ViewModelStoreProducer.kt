/*
 * Looks up the owner on every call and returns its ViewModelStore, so the owner is resolved only
 * when needed.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
