/*
 * ARouter interceptor, priority 1, that gates navigation on login state. When LoginContant.token
 * is null or empty, listed route paths are interrupted and unlisted paths continue; with a token,
 * every postcard continues. Some routes are decided by extras: a key_label string for the business
 * and Mine pages, or a key_web_need_login boolean for the web view. Each branch calls one of
 * onContinue or onInterrupt, both through the nullable callback.
 */
package com.velbeto.dongbaohui.loginmodule.intercepter

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.loginmodule.tools.LoginContant

@Interceptor(priority = 1)
class LoginInterceptorImpl : IInterceptor {
    override fun init(context: Context?) {
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        val nextPath = postcard?.path //当前即将执行的路径
        LogUtils.e("lastPath " + nextPath + " LoginContant.token" + LoginContant.token)

        //未登录状态判断处理
        if (LoginContant.token.isNullOrEmpty()) {
            // Paths are matched as exact strings, so any path not listed here falls to the else
            // branch and continues.
            when (nextPath) {

                "/home/HomeMessageNotificationActivity", //消息通知页
                "/Mine/MineClassDiscountCouponActivity", //优惠券

                "/Mine/MineAttentionActivity", //关注
                "/app/MyFansActivity", //粉丝
                "/app/PublishQuestionActivity", //课点-发布提问
                "/editModule/PublishAnswerEditActivity", -> { //课点-发表回答
                    // Interrupts with a null cause: these routes are closed to anyone without a
                    // token, whatever their extras.
                    callback?.onInterrupt(null) //用户信息不存在 不允许访问
                }

                "/Mine/BusinessEmpowermentActivity" -> {  //商务赋能
                    val extras = postcard?.extras
                    // Only a key_label other than ClassFragment blocks. For example,
                    // key_label=ClassFragment continues, key_label=Other is interrupted, and no
                    // extras or no key_label continues.
                    if (extras != null && extras.containsKey("key_label")) {
                        if (extras.getString("key_label") == "ClassFragment") {
                            callback?.onContinue(postcard) //放行
                        } else {
                            callback?.onInterrupt(null) //用户信息不存在 不允许访问
                        }
                    } else {
                        callback?.onContinue(postcard) //放行
                    }
                }
                //我的路由判定
                "/Mine/MineActivity" -> {
                    val extras = postcard?.extras
                    // Only the listed fragment labels need login. An unlisted label such as
                    // SettingsFragment, or a missing key_label, lets MineActivity open.
                    if (extras != null && extras.containsKey("key_label")) {
                        when (extras.getString("key_label")) {
                            "MyCollectionFragment", //我的收藏
                            "QualificationCertificationFragment", //资质认证
                            "CancellationFragment",
                            "MyAttentionFragment",
                            "MyReleaseFragment", //我的发布
                            "FootprintFragment", //我的足迹
                            "EditInfoFragment", -> {   //编辑个人资料
                                callback?.onInterrupt(null) //用户信息不存在 不允许访问
                            }
                            else -> {
                                callback?.onContinue(postcard) //放行
                            }
                        }
                    } else {
                        callback?.onContinue(postcard) //放行
                    }
                }

                //WebView路由判定
                "/app/WebViewActivity", ->{
                    val extras = postcard?.extras
                    if (extras != null) {
                        // Blocks only when key_web_need_login is present and true; the early
                        // return stops onContinue below from also firing.
                        if(extras.containsKey("key_web_need_login")){
                            val isNeedLogin = extras.getBoolean("key_web_need_login")
                            if(isNeedLogin){
                                callback?.onInterrupt(null) //用户信息不存在 不允许访问
                                return
                            }
                        }
                    }
                    callback?.onContinue(postcard) //放行
                }

                "/immodule/IMActivity",
                -> {
                    //聊天页
                    callback?.onInterrupt(null) //用户信息不存在 不允许访问
                }
                else -> callback?.onContinue(postcard) //放行
            }
        } else {
            // A non-empty token lets every route through without any extras check.
            callback?.onContinue(postcard) //用户信息存在放行
        }
    }
}
