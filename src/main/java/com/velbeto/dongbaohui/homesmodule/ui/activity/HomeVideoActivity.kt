/*
 * Hosts a HomeVideoFragment in content_layout, passing it the homeVideoTab intent extra and this
 * page's name, "VideoListPage", as arguments.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.ui.fragment.HomeVideoFragment
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity

@Route(path = "/home/HomeVideoActivity")
class HomeVideoActivity : BaseActivity(R.layout.home_a_video) {


    override fun initData() {
        pageName = "VideoListPage"
        // Adds the fragment only when the container is empty, so a fragment restored after
        // recreation is not joined by a second copy.
        if (supportFragmentManager.findFragmentById(R.id.content_layout) == null) supportFragmentManager.beginTransaction().add(R.id.content_layout,
            HomeVideoFragment.newInstance(Bundle().apply {
                putString("homeVideoTab", intent.getStringExtra("homeVideoTab"))
                putString("key_page_name", pageName)
            })
        ).commit()
    }

    override fun initListener() {

    }

    override fun initBindObserver() {
    }

    override fun initNetWorkRequest() {
    }
}
