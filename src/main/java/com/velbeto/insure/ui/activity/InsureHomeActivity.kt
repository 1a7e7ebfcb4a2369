/*
 * Hosts the insurance home screen by putting an InsureHomeNewFragment into R.id.fcv_container. It
 * hands the fragment a bundle that turns its back button on and forwards the two id extras from
 * the launching intent.
 */
package com.velbeto.insure.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureAHomeBinding
import com.velbeto.insure.ui.fragment.InsureHomeNewFragment

/**
 * 保险首页
 */
@Route(path = "/insure/InsureHomeActivity")
class InsureHomeActivity : BaseActivity(R.layout.insure_a_home) {

    // Inflates the binding reflectively and uses its root as the content view
    val binding by lazy {
        // Calls the generated static inflate(LayoutInflater) by reflection. Because the property
        // is lazy, nothing is inflated or set as content until binding is first read.
        val viewBinding = InsureAHomeBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as InsureAHomeBinding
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
        val bundle = Bundle().apply {
            putBoolean("key_insure_back_show", true)
            // A missing extras bundle and a missing key both end as an empty string, so the
            // fragment never gets a null id.
            putString("key_insure_first_id", intent.extras?.getString("key_insure_first_id", "")?:"")
            putString("key_insure_second_id", intent.extras?.getString("key_insure_second_id", "")?:"")

        }
        // replace removes any fragment already in the container rather than stacking a second one.
        supportFragmentManager.beginTransaction().replace(R.id.fcv_container,InsureHomeNewFragment.newInstance(bundle) )
            .commit();


    }

    override fun initListener() {

    }

    override fun initNetWorkRequest() {
    }

}
