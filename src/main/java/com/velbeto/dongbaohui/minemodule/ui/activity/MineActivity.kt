/*
 * Opens mine_navigation in the fragment_repair container at the destination whose label equals the
 * "key_label" extra. It uses the same layout, navigator registration and start logic as the clue
 * help screen. The graph is fully prepared before it is handed to the controller, and back presses
 * end the activity once navigateUp fails.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.tools.navigation.FixFragmentNavigator

@Route(path = "/Mine/MineActivity")
class MineActivity : BaseActivity(R.layout.mine_a_mine) {

    private var label: String? = null
    private lateinit var navController: NavController

    override fun initData() {
        // A bundle without "key_label" throws here. An intent with no extras leaves label null,
        // which is then compared with each destination's label.
        intent.extras?.let { bundle ->
            label = bundle.getString("key_label") ?: throw Exception("bundle 取消必要参数KEY_LEASING_LABEL，作为初始startDestination页面")
        }

        navController = Navigation.findNavController(this, R.id.fragment_repair)

        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_repair)!!
        val navigator = FixFragmentNavigator(this, supportFragmentManager, fragment.id)
        // Must precede inflation, because the inflater looks up a navigator for every destination
        // it reads.
        navController.navigatorProvider.addNavigator(navigator)
        val inflater = navController.navInflater
        val graph = inflater.inflate(R.navigation.mine_navigation)
        // On a label match, that destination becomes the start. An int "default_index" extra, such
        // as 1, is attached to it as the argument's default value.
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
        // Setting the graph shows the chosen start destination with any default argument already
        // in place.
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
        // Checked after the default back handling. False from navigateUp finishes the activity
        // with its transition.
        if (!navController.navigateUp()) {
            finishAfterTransition()
        }
    }
}
