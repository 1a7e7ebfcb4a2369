/*
 * Navigates to the recommend screen by route as soon as data initialization runs; the listener,
 * network and observer hooks of the base activity are left empty.
 */
package com.velbeto.dongbaohui.recommendmodule.debug

import androidx.databinding.ViewDataBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.recommendmodule.R
import com.velbeto.dongbaohui.recommendmodule.databinding.RecommendAMainBinding

class MainActivity : BaseActivity(R.layout.recommend_a_main) {

    /**
     * On first access this inflates the layout and installs it as the content view; the type check
     * sets the lifecycle owner only when the binding supports data binding.
     */
    val binding: RecommendAMainBinding by lazy {
        val inflated = RecommendAMainBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        val owner: Any = inflated
        if (owner is ViewDataBinding) {
            owner.lifecycleOwner = this
        }
        inflated
    }


    override fun initListener() {
    }

    override fun initData() {
        // The route string must match the path the target activity is registered under.
        openArouterPath("/recommend/RecommendActivity")
    }

    override fun initNetWorkRequest() {
    }

    override fun initBindObserver() {
    }
}
