/*
 * Shows the counselor-exclusive screen. It sets the title bar text, puts a
 * HomeFindCounselorFragment into content_layout with key_insure_back_show set to true, and
 * finishes the activity when the close icon is tapped. Views come from the lazy binding, so
 * whichever of initData or initListener reads binding first inflates the layout and makes it the
 * content view.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeAFindCounselorTalkBinding
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeFindCounselorFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity

/**
 *@Description: 找顾问专属
 */
@Route(path = "/home/HomeFindCounselorTalkActivity")
class HomeFindCounselorTalkActivity :
    BaseActivity(R.layout.home_a_find_counselor_talk) {

    // Inflates the binding through its static inflate method and makes its root the content view
    private val binding: HomeAFindCounselorTalkBinding by lazy {
        // Calls the generated static inflate(LayoutInflater) by reflection with a null receiver;
        // the cast throws if the method returns any other type.
        val inflated = HomeAFindCounselorTalkBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as HomeAFindCounselorTalkBinding
        setContentView(inflated.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        inflated
    }

    override fun initData() {
        binding.titleBar.tvTitle.text = getString(R.string.home_find_counselor_exclusive)

        // replace rather than add, so running initData again swaps out the fragment already in
        // content_layout instead of stacking a second one.
        supportFragmentManager.beginTransaction().replace(
            R.id.content_layout,
            HomeFindCounselorFragment.newInstance(Bundle().apply { putBoolean("key_insure_back_show",true) })
        ).commit()
    }

    override fun initNetWorkRequest() {
    }

    override fun initBindObserver() {
    }

    override fun initListener() {
        binding.titleBar.ivClose.setOnClickListener {
            finish()
        }
    }

}
