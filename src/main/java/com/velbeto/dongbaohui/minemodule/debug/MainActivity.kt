/*
 * Debug entry screen whose only action opens the mine module's activity through an ARouter path.
 */
package com.velbeto.dongbaohui.minemodule.debug

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.ActivityMainBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath

class MainActivity : BaseActivity(R.layout.activity_main) {

    /**
     * The first read of this property inflates the layout and makes its root the content view.
     */
    val binding: ActivityMainBinding by lazy {
        ActivityMainBinding.inflate(layoutInflater).apply {
            setContentView(root)
            val activity: Any = this@MainActivity
            if (activity is ViewDataBinding) {
                activity.lifecycleOwner = this@MainActivity
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // Reading binding here triggers that inflation, if nothing has read it earlier.
        binding.tvHello.setOnClickListener {
            val bundle=Bundle()
            // The label tells the opened activity which fragment to show.
            bundle.putString("key_label", "CancellationFragment")
            openArouterPath("/Mine/MineActivity",bundle)
        }

    }

    override fun initNetWorkRequest() {
    }

    override fun initBindObserver() {
    }
}
