/*
 * Launched for offline push messages, it waits 200 ms, then parses its launching intent with
 * OfflineMessageDispatcher. On success it opens IMActivity on ChatFragment, with the sender as
 * "key_im_id". It finishes either way.
 */
package com.velbeto.dongbaohui.immodule.ui.activity

import android.os.Bundle

import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.immodule.tools.customtenxun.OfflineMessageDispatcher
import com.velbeto.dongbaohui.mylibrary.base.BaseSchemeHostActivity
import com.velbeto.dongbaohui.mylibrary.databinding.BaseASchemeHostBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath

class IMSchemeHostActivity : BaseSchemeHostActivity() {


    /**
     * Lazy, so the layout is only set as content on first access, which happens in initData's
     * postDelayed call.
     */
    private val binding: BaseASchemeHostBinding by lazy {
        BaseASchemeHostBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            val owner: Any = it
            if (owner is ViewDataBinding) {
                owner.lifecycleOwner = this
            }
        }
    }

    override fun initData() {
        super.initData()
        pageName = "IMSchemeHostActivity"
        val activity = this
        //延迟解析离线推送消息，解析成功后跳转到聊天页
        binding.root.postDelayed({
            val intent =  OfflineMessageDispatcher.parseOfflineMessage(activity.intent)
            LogUtils.e("parseOfflineMessage $intent")
            intent?.let {
                val webHref = it
                activity.openArouterPath("/immodule/IMActivity", Bundle().apply {
                    putString("key_label", "ChatFragment")
                    putString("key_im_id", webHref.sender)
                }, pageName =  activity.pageName)
            }
            LogUtils.d("OfflineMessageDispatcher : IMSchemeHostActivity $intent")
            // It finishes even when parsing returned null, so a push that cannot be parsed opens
            // nothing.
            finish()
        } ,200)
    }



}
