/*
 * Shows InsureHomeNewFragment in its container. During data setup it logs, for several sample
 * strings, the UTF-8 byte count next to the result of getByteLen, so the two can be compared.
 */
package com.velbeto.insure

import android.util.Log

import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.tools.getByteLen
import com.velbeto.insure.ui.fragment.InsureHomeNewFragment

class MainActivity : BaseActivity(R.layout.activity_insure_demo) {
    override fun initData() {
        switchFragment(R.id.fragment_insure_demo, InsureHomeNewFragment())
        demo("圣诞节")
        demo("gg")
        demo("54")

        demo("()")


        demo("%&")


        demo("，。")


        demo("...")


        demo("圣诞节的gg54%，得到。d...")
    }

    private fun demo(txt:String){
        // In UTF-8 each Chinese character and each full-width punctuation mark takes 3 bytes, so
        // "圣诞节" gives 9 and "gg" gives 2.
        val bytes: ByteArray = txt.toByteArray(Charsets.UTF_8)
        Log.e("dfsdhhsgds", "${bytes.size}    ${txt.getByteLen()}")
    }


    override fun initBindObserver() {

    }

    override fun initListener() {

    }

    override fun initNetWorkRequest() {

    }
}
