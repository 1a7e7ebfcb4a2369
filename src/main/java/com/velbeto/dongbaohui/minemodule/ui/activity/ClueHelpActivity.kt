/*
 * Hosts mine_navigation inside the fragment_repair container and starts it at the destination
 * whose label equals the "key_label" extra. initData registers FixFragmentNavigator, inflates the
 * graph, picks the start destination and may give it a "default_index" default argument. Only
 * after that does it assign the graph to the controller. Back presses fall through to navigateUp,
 * and the activity finishes when that cannot go further.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.content.Intent
import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.tools.navigation.FixFragmentNavigator

@Route(path = "/Mine/ClueHelpActivity")
class ClueHelpActivity : BaseActivity(R.layout.mine_a_mine) {

    /**
     * When extras exist but lack "key_label", initData throws. When there are no extras at all,
     * label stays null.
     */
    private var label: String? = null
    private lateinit var navController: NavController

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogUtils.e("onNewIntent")
    }

    override fun initData() {
        LogUtils.e("initData")
        intent.extras?.let { bundle ->
            label = bundle.getString("key_label") ?: throw Exception("bundle 取消必要参数KEY_LEASING_LABEL，作为初始startDestination页面")
        }
        navController = Navigation.findNavController(this, R.id.fragment_repair)
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_repair)!!
        val navigator = FixFragmentNavigator(this, supportFragmentManager, fragment.id)
        // Registered before inflating, because the inflater resolves each destination through the
        // navigators the provider already holds.
        navController.navigatorProvider.addNavigator(navigator)
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.mine_navigation)
        // Each destination's label is compared with the extra, and a match becomes the start
        // destination. If the intent holds "default_index", for example 2, that int becomes the
        // default value of the destination's "default_index" argument.
        graph.forEach {
            if (label == it.label) {
                graph.setStartDestination(it.id)
                intent.extras?.let { bundle ->
                    if (bundle.containsKey("default_index")) {
                        val i = intent.extras?.getInt("default_index")
                        i?.let { value ->
                            val arg = NavArgument.Builder()
                                .setType(NavType.IntType)
                                .setDefaultValue(value)
                                .build()
                            val node = graph.findNode(it.id)
                            node?.addArgument("default_index", arg)
                        }
                    }
                }
            }
        }
        // Assigned last, so the controller opens its first screen from the finished graph with the
        // chosen start destination and argument.
        navController.graph = graph
    }

    override fun initBindObserver() {

    }

    override fun initListener() {

    }

    override fun initNetWorkRequest() {

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling. When navigateUp returns false, the activity
        // finishes with its exit transition.
        if (!navController.navigateUp()) {
            finishAfterTransition()
        }
    }
}
