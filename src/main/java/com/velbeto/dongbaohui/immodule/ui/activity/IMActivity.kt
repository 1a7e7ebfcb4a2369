/*
 * Shows the IM chat screens inside a navigation host, once the IM SDK session is in place.
 * initData either logs in with the stored IM id and signature, logs the user out when those are
 * missing or login fails, or goes straight to initIntent. initIntent takes the start page from the
 * "key_label" extra. It registers FixFragmentNavigator, inflates im_navigation, and attaches the
 * chat-related extras as default arguments of the start destination before setting the graph.
 * navController is set there and later read by back(). onNewIntent sends a new chat id into the
 * existing fragment stack, and onActivityResult passes results to the host fragment.
 */
package com.velbeto.dongbaohui.immodule.ui.activity

import android.content.Intent

import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.tools.IMNotificationHelper
import com.velbeto.dongbaohui.immodule.tools.customtenxun.IMFileUtils
import com.velbeto.dongbaohui.immodule.tools.customtenxun.ThirdPushTokenMgr
import com.velbeto.dongbaohui.immodule.ui.fragment.ChatFragment
import com.velbeto.dongbaohui.immodule.ui.fragment.ConversationListFragment
import com.velbeto.dongbaohui.immodule.ui.fragment.ConversationListFragmentDirections
import com.velbeto.dongbaohui.mylibrary.api.bean.H5JumpNativeBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.tools.navigation.FixFragmentNavigator
import com.velbeto.dongbaohui.mylibrary.tools.navigation.WindowNavHostFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

@Route(path = "/immodule/IMActivity")
class IMActivity :
    BaseActivity(R.layout.im_activity) {

    //当前导航的顶层控制器
    private var navController: NavController? = null
    /**
     * Holds the "key_label" extra, matched against each graph node's label to pick the start
     * destination; it stays null when the intent has no extras.
     */
    private var label: String? = null


    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so IM notifications are cleared each time the
        // screen becomes visible.
        IMNotificationHelper.clearIMNotificationAll()
    }

    override fun initNetWorkRequest() {
    }

    override fun initListener() {
    }

    override fun initBindObserver() {

    }

    override fun initData() {
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.fixSoftInputLeaks(this)
        LogUtils.e("IM loginStatus " + V2TIMManager.getInstance().loginStatus)
        // Login is only attempted here when loginStatus equals 3; any other status skips straight
        // to navigation setup.
        if (V2TIMManager.getInstance().loginStatus == 3) {//IM未登录
            // The check is only true when the value is present and empty, so a null provider or
            // null IM info falls through to the login branch with null credentials.
            if (getLoginProvider()?.getImInfo()?.imId?.isEmpty() == true || getLoginProvider()?.getImInfo()?.imSig?.isEmpty() == true) {
                //缺少IM账号信息，退出登录
                getLoginProvider()?.loginOut {
                    ARouter.getInstance().build("/app/mainActivity").navigation()
                }
            } else {
                // Navigation setup waits for the login callback, and the push token is handed to
                // the SDK before initIntent runs.
                TUIKit.login(getLoginProvider()?.getImInfo()?.imId, getLoginProvider()?.getImInfo()?.imSig, object : IUIKitCallBack {
                    override fun onSuccess(data: Any?) {
                        ThirdPushTokenMgr.setPushTokenToTIM()
                        initIntent()

                    }

                    // A failed login logs the user out, then opens the main page and the login
                    // page on top of it.
                    override fun onError(module: String, code: Int, desc: String) {
                        ToastUtils.showLong("登录过期，请重新登录！")
                        LogUtils.e(" IM " + "errCode = $code, errInfo = $desc")
                        getLoginProvider()?.loginOut {
                            ARouter.getInstance().build("/app/mainActivity").navigation()
                            ARouter.getInstance().build("/login/LoginActvity").navigation()
                        }
                    }

                })
            }


        } else {
            initIntent()
        }
    }


    private fun initIntent() {
        // Both checks read TUIKit's general config, not the login provider; if either value is
        // empty, a toast is shown and the activity finishes without building a graph.
        if (!StringUtils.isEmpty(TUIKitConfigs.getConfigs().generalConfig.userId) && !StringUtils.isEmpty(TUIKitConfigs.getConfigs().generalConfig.userSig)) { //已登录
            //获取startDestination标记
            intent.extras?.apply {
                // A bundle without "key_label" throws here, so every caller that passes extras
                // must include it.
                label = getString("key_label") ?: throw Exception("bundle 取消必要参数KEY_LEASING_LABEL，作为初始startDestination页面")
            }

            navController = Navigation.findNavController(this,
                R.id.fragment_repair
            )
            val fragment = supportFragmentManager.findFragmentById(R.id.fragment_repair)!!
            //初始化自定义Navigator并在导航的顶层控制器注册
            val navigator =
                FixFragmentNavigator(this, supportFragmentManager, fragment.id)
            // This is registered before inflation because the inflater builds each destination
            // through this navigator provider.
            navController?.navigatorProvider?.addNavigator(navigator)

            //在这里对graph进行了初始化
            val graph = navController?.navInflater?.inflate(R.navigation.im_navigation)
            //在graph注册nodes的时候 加入聊天到动态参数chatInfo，对应跳转二级页面的数据实体类
            graph?.forEach {
                // Only the node whose label equals the passed label becomes the start destination
                // and gets the extra arguments.
                if (label == it.label) {
                    graph.startDestination = it.id
                    var chatInfo = intent.extras?.getSerializable("key_chatInfo")
                    val imId = intent.extras?.getString("key_im_id")
                    val appointmentJudgment = intent.extras?.getString("key_im_content")
                    LogUtils.e("imId $imId")
                    // A non-empty "key_im_id" wins over a serialized "key_chatInfo": it is
                    // replaced by a fresh ChatInfo carrying only that id.
                    if (imId != null && imId.isNotEmpty()) {
                        val chatInfoToId = ChatInfo()
                        chatInfoToId.id = imId
                        chatInfo = chatInfoToId
                    }
                    // If neither extra gives a ChatInfo, no arguments are attached to the
                    // destination.
                    if (chatInfo != null) {
                        val arg = NavArgument.Builder().setType(NavType.SerializableType(ChatInfo::class.java)) //标注类型 这样后面就可以直接用类不用强制转型
                            .setIsNullable(true) //设置可以为空
                            .setDefaultValue(chatInfo) //设置默认值
                            .build()
                        // "key_im_content" is a JSON string, parsed by Gson into H5JumpNativeBean
                        // and stored as the default value.
                        val arg2 = NavArgument.Builder().setType(NavType.ParcelableType(H5JumpNativeBean::class.java)) //标注类型 这样后面就可以直接用类不用强制转型
                            .setIsNullable(true) //设置可以为空
                            .setDefaultValue(
                                GsonUtils.fromJson(
                                    appointmentJudgment,
                                    H5JumpNativeBean::class.java
                                )
                            ) //设置默认值
                            .build()

                        // This reads "key_im_appointment_judgment" and defaults to false when it
                        // is absent.
                        val appointmentJudgmentChat =  NavArgument.Builder().setType(NavType.BoolType) //标注类型 这样后面就可以直接用类不用强制转型
                            .setDefaultValue(intent.extras?.getBoolean("key_im_appointment_judgment")?:false) //设置默认值
                            .build()

                        // This reads "key_im_appointment_judgment_chat" and defaults to true when
                        // no extras exist; when extras exist, getBoolean gives false for a missing
                        // key.
                        val isBuyerOrSeller =  NavArgument.Builder().setType(NavType.BoolType) //标注类型 这样后面就可以直接用类不用强制转型
                            .setDefaultValue(intent.extras?.getBoolean("key_im_appointment_judgment_chat")?:true) //设置默认值
                            .build()
                         LogUtils.e("referPageName ${intent.extras?.getString("key_refer_page_name")}")
                        val referPageName =  NavArgument.Builder().setType(NavType.StringType) //标注类型 这样后面就可以直接用类不用强制转型
                            .setDefaultValue(intent.extras?.getString("key_refer_page_name")?:"") //设置默认值
                            .build()
                        // Defaults go on the start destination itself, so the fragment reads them
                        // from its arguments without any navigate call passing them.
                        val navDestination = graph.findNode(it.id)
                        navDestination?.addArgument(
                            "key_chatInfo",
                            arg
                        ) //给需要额外传递参数的destination添加argument
                        navDestination?.addArgument(
                            "key_im_content",
                            arg2
                        ) //给需要额外传递参数的destination添加argument
                        navDestination?.addArgument(
                            "key_im_appointment_judgment",
                            appointmentJudgmentChat
                        ) //给需要额外传递参数的destination添加argument
                        navDestination?.addArgument(
                            "key_im_appointment_judgment_chat",
                            isBuyerOrSeller
                        ) //给需要额外传递参数的destination添加argument
                        navDestination?.addArgument(
                            "key_refer_page_name",
                            referPageName
                        ) //给需要额外传递参数的destination添加argument
                    }
                }
            }
            // The graph is set only after the arguments are added, so the start destination is
            // created with them.
            navController?.setGraph(graph!!)

            IMFileUtils.initPath()
        } else {
            ToastUtils.showShort(getString(R.string.base_loginout))
            finish()
        }
    }


    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.fragments.last()
        if (fragment is BaseFragment) {
            val baseFragment = supportFragmentManager.fragments.last() as BaseFragment
            // A BaseFragment can consume back by returning false; other fragments always go back.
            if (baseFragment.onBackPressed()) back()
        } else {
            back()
        }
    }

    private fun back() {
        super.onBackPressed()
        // If navigateUp does not return true, including when navController is null, the activity
        // finishes with its exit transition.
        if (navController?.navigateUp() != true) {
            finishAfterTransition()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val chatInfo = ChatInfo()
        // Only a non-empty "key_im_id" triggers routing; other new intents are ignored.
        val fromGroupMessage = (intent != null) && (intent.extras != null) && (intent.extras!!.getString("key_im_id") != null && intent.extras!!.getString("key_im_id")!!.isNotEmpty())
        if (fromGroupMessage) {
            chatInfo.id = intent?.extras?.getString("key_im_id")
            // Fragments are walked newest first, and the loop stops at the first chat or
            // conversation list fragment.
            for (i in supportFragmentManager.fragments.size - 1 downTo 0) {
                val fragment = supportFragmentManager.fragments[i]
                if (fragment is ChatFragment) {
                    // An open chat is switched to the new id in place, without pushing a new
                    // destination.
                    fragment.onNewIntent(chatInfo)
                    break
                } else if (fragment is ConversationListFragment) {
                    fragment.findNavController().navigate(ConversationListFragmentDirections.toChatfragment(chatInfo))
                    break
                } else {
                    // Other fragments, except the nav host and Glide's request manager fragment,
                    // are popped and the search goes on.
                    if (fragment !is WindowNavHostFragment && fragment !is SupportRequestManagerFragment) {
                        fragment.findNavController().popBackStack()
                    }
                }
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_repair)
        // Results are passed to the nav host fragment looked up by id.
        fragment?.onActivityResult(requestCode, resultCode, data)
    }


}
