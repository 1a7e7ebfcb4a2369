/*
 * Activity whose four BaseActivity hooks for network requests, data, observers and listeners are
 * all empty. Its only real work is the lazy binding, which is created only when something first
 * reads it and then becomes the content view.
 */
package com.velbeto.dongbaohui.communitymodule.debug

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.velbeto.dongbaohui.communitymodule.R
import com.velbeto.dongbaohui.communitymodule.databinding.CommunityAMainBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity

class MainActivity : BaseActivity(R.layout.community_a_main) {
    // Inflates the binding reflectively on first access and sets it as the content view
    val binding by lazy {
        // The lookup needs a static inflate(LayoutInflater) on the generated class, so invoke
        // takes null as its receiver; if no such method exists, getMethod throws
        // NoSuchMethodException.
        val binding = CommunityAMainBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as CommunityAMainBinding
        setContentView(binding.root)
        // Widening to Any lets the type test compile; a data binding given this activity as
        // lifecycle owner can observe LiveData used in the layout.
        val activity: Any = binding
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        binding
    }

    override fun initNetWorkRequest() {

    }

    override fun initData() {
    }

    override fun initBindObserver() {
    }

    override fun initListener() {
    }

}
