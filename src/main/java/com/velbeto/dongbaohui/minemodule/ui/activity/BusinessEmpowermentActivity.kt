/*
 * Hosts a navigation graph whose start page is picked at runtime by the label passed in the launch
 * extras, or sends the "Moments" label to MomentsActivity instead. initData reads the label and
 * then either forwards and finishes, or calls switchNavigation. switchNavigation registers a
 * FixFragmentNavigator on the host's controller, inflates the graph, marks the node whose label
 * matches as the start destination, and hands the graph to the controller. Back presses use that
 * controller and finish the activity once nothing is left to pop.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import androidx.navigation.NavArgument
import androidx.navigation.NavController
import androidx.navigation.NavType
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.tools.navigation.FixFragmentNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/Mine/BusinessEmpowermentActivity")
class BusinessEmpowermentActivity :
    BaseActivity(R.layout.mine_a_business_empowerment) {
    private lateinit var navController: NavController

    // Label of the destination used as the start destination of the graph
    private var label: String? = null

    val model: BusinessViewModel by viewModel()

    private var isInit = true

    override fun initData() {
        KeyboardUtils.fixAndroidBug5497(this)
        KeyboardUtils.fixSoftInputLeaks(this)
        // When extras exist without key_label, this throws. When there are no extras at all, label
        // stays null and no graph node matches it.
        intent.extras?.apply {
            label = getString("key_label")
                ?: throw Exception("bundle 取消必要参数KEY_LEASING_LABEL，作为初始startDestination页面")
        }
        if (label == "Moments") {
            MomentsActivity.start(getOwner())
            finish()
        } else {
            switchNavigation()
        }
    }

    override fun initBindObserver() {}

    override fun initListener() {}

    override fun initNetWorkRequest() {}

    private fun switchNavigation() {
        navController = Navigation.findNavController(this, R.id.fragment_repair)

        // The navigator is added to the provider before the graph is assigned, so it is in place
        // when the controller reaches the start destination.
        FixFragmentNavigator(
            this,
            supportFragmentManager,
            supportFragmentManager.findFragmentById(R.id.fragment_repair)!!.id
        ).apply {
            navController.navigatorProvider.addNavigator(this)
        }
        navController.navInflater.inflate(R.navigation.mine_business_empowerment_navigation)
            .apply {
                // Only top-level nodes are checked. If none has the label, the start destination
                // from the navigation XML stays. An int default_index extra, e.g. 2, becomes that
                // node's default argument value 2.
                for (node in iterator()) {
                    if (this@BusinessEmpowermentActivity.label == node.label) {
                        setStartDestination(node.id)
                        if (intent.extras?.containsKey("default_index") == true) {
                            intent.extras?.getInt("default_index")?.let { dv ->
                                NavArgument.Builder().setType(NavType.IntType)
                                    .setDefaultValue(dv)
                                    .build().let {
                                        findNode(node.id)?.addArgument("default_index", it)
                                    }

                            }
                        }
                    }
                }
            }.let {
                // Assigning the graph is the step that opens the chosen start destination.
                navController.graph = it
            }
    }

    /**
     * The default handling runs first. navigateUp then pops the graph, and when it cannot, the
     * activity finishes with its exit transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!navController.navigateUp()) {
            finishAfterTransition()
        }
    }
}
