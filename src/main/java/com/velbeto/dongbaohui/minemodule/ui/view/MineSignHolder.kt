/*
 * View holder that binds the signature layout to its root view through BaseHolder's createBind.
 */
package com.velbeto.dongbaohui.minemodule.ui.view

import android.view.View
import com.velbeto.dongbaohui.minemodule.databinding.MineDSignatureBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseHolder

class MineSignHolder(rootView: View) : BaseHolder<MineDSignatureBinding>(rootView) {

    override fun createBind(rootView: View): MineDSignatureBinding = MineDSignatureBinding.bind(rootView)

}
