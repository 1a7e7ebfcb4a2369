/*
 * A debug screen that inflates its binding lazily and records a boolean under the key flag in a
 * Bundle kept by the activity whenever either button is clicked.
 */
package com.velbeto.dongbaohui.homesmodule.debug

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAMainBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity

class MainActivity : BaseActivity(R.layout.home_a_main) {
    /**
     * The binding is created on first access, and setContentView runs at that moment; here that
     * first access is in initListener.
     */
    val binding: HomeAMainBinding by lazy {
        HomeAMainBinding.inflate(layoutInflater).apply {
            setContentView(root)
            (this@MainActivity as? ViewDataBinding)?.lifecycleOwner = this@MainActivity
        }
    }

  var  bundle= Bundle()

    override fun initData() {

    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }

    override fun initListener() {
        binding.btnLeft.setOnClickListener {
            // Both buttons write the same key, so whichever button was clicked last decides the
            // stored value.
            bundle.putBoolean("flag",true);
        }

        binding.btnRight.setOnClickListener {
            bundle.putBoolean("flag",false);
        }
    }
}
