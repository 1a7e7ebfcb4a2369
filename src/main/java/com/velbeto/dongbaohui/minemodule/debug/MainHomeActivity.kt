/*
 * A debug screen whose buttons open router paths. The binding is created lazily by calling the
 * generated static inflate method through reflection, and that same step sets the content view.
 * initListener gives each of five buttons a Bundle whose "key_label" holds a fragment name, and
 * one button also adds a "default_index". The other init overrides are empty.
 */
package com.velbeto.dongbaohui.minemodule.debug

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineActivityMainBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath

class MainHomeActivity : BaseActivity(R.layout.mine_activity_main) {

    /**
     * viewBinding实例化
     */
    val binding: MineActivityMainBinding by lazy {
        // inflate through the generated static inflate(LayoutInflater) and use it as the content view
        val viewBinding = MineActivityMainBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MineActivityMainBinding
        // Because lazy runs this block only once, the content view is set on the first read of
        // binding and never again.
        setContentView(viewBinding.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        viewBinding
    }

    override fun initBindObserver() {
    }

    override fun initData() {
    }

    override fun initNetWorkRequest() {
    }

    override fun initListener() {
        binding.apply {
            // acb1, acb3 and acb5 all open the same /Mine/MineActivity path and differ only in
            // their key_label. acb2 uses a different route.
            acb1.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("key_label", "EditInfoFragment")
                openArouterPath("/Mine/MineActivity", bundle)
            }
            acb2.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("key_label", "ExhibitionArchivesFragment")
                openArouterPath("/Mine/BusinessEmpowermentActivity", bundle)
            }
            acb3.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("key_label", "CancellationFragment")
                openArouterPath("/Mine/MineActivity", bundle)
            }
            acb4.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("key_label", "MyReleaseFragment")
                // Only this button also passes default_index, here 3.
                bundle.putInt("default_index", 3)
                openArouterPath("/Mine/MineActivity", bundle)
            }
            acb5.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("key_label", "QualificationCertificationFragment")
                openArouterPath("/Mine/MineActivity", bundle)
            }
        }
    }
}
