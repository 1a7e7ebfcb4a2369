/*
 * Debug launcher screen whose buttons either open IMActivity with a key_label naming the fragment
 * to show or log out through the login provider. The binding is inflated lazily and sets the
 * content view the first time it is read, which happens in initListener. Each click handler is
 * debounced, so repeated taps do not open several screens.
 */
package com.velbeto.dongbaohui.immodule.debug

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.databinding.ImActivityMainBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit

class MainIMActivity : BaseActivity(R.layout.im_activity_main),
    ConversationManagerKit.MessageUnreadWatcher {
  /**
   * Inflation and setContentView run only on the first access, and later reads return the same
   * binding. The lifecycle owner is set only when the binding is a ViewDataBinding.
   */
  val binding : ImActivityMainBinding by lazy {
      // 加载布局并设置为页面内容
      val inflated = ImActivityMainBinding.inflate(layoutInflater)
      setContentView(inflated.root)
      val boundLayout: Any = inflated
      if (boundLayout is ViewDataBinding) {
          boundLayout.lifecycleOwner = this@MainIMActivity
      }
      inflated
  }
    override fun initData() {

    }

    override fun initBindObserver() {

    }

    override fun initNetWorkRequest() {

    }

    override fun initListener() {

        ClickUtils.applySingleDebouncing(binding.acbJumpChat) {
            val chatInfo = ChatInfo()
            // The chat target goes along as a Serializable ChatInfo under key_chatInfo, next to
            // the label.
            chatInfo.id="tx_%242a%2410%24ZNmUzE7Im4PYgzGSHV-Z6.dOOfQB4UMXDjP4Em7EgIrZLI5D.5aGe"
            chatInfo.chatName="张三"
           openArouterPath(
               "/immodule/IMActivity",
               Bundle().apply {
                   putString("key_label","ChatFragment")
                   putSerializable("key_chatInfo",chatInfo)
               })
        }
        ClickUtils.applySingleDebouncing(binding.acbJumpChatlist) {
          // Reuses this activity's incoming extras when present, so those arguments are forwarded
          // with the label added; otherwise a new Bundle is used.
          openArouterPath("/immodule/IMActivity", (intent.extras?:Bundle()).apply {
              putString("key_label","ConversationListFragment")
          })
        }
        ClickUtils.applySingleDebouncing(binding.acbJumpLoginout) {

            // The call is skipped when no login provider is returned, and the callback logs the
            // value it receives.
            getLoginProvider()?.loginOut(this){
               LogUtils.e("$it  退出登陆成功")
            }
        }
        ClickUtils.applySingleDebouncing(binding.addUsefulExpressionsAcb) {
            openArouterPath("/immodule/IMActivity", (intent.extras?:Bundle()).apply {
                putString("key_label","ImUsefulExpressionsEditFragment")
            })
        }
        ClickUtils.applySingleDebouncing(binding.imManagementPhrasesAcb) {
            openArouterPath("/immodule/IMActivity", (intent.extras?:Bundle()).apply {
                putString("key_label","CommonWordsFragment")
            })
        }
    }

    override fun updateUnread(count: Int) {

    }
}
