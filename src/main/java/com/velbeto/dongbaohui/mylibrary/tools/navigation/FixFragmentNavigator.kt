/*
 * Navigator that keeps earlier fragments alive. Each navigate hides the current primary fragment
 * and adds or re-shows the target, tagged by destination id, in one reordered transaction. It
 * shares the parent FragmentNavigator's private id stack, read by reflection. Each FragmentManager
 * back-stack entry is named position-dash-id so the entries line up with that stack.
 */
package com.velbeto.dongbaohui.mylibrary.tools.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import java.util.ArrayDeque

/**
 * description: 用 hide/show 代替 replace 的 FragmentNavigator，返回时上一页不会重建。
 * 以 "fragment" 为名注册，替换导航图中 fragment 目的地的默认 Navigator
 */
@Navigator.Name("fragment")
class FixFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    /**
     * The parent's back stack of destination ids; its popBackStack pops by the same names used here.
     */
    @Suppress("UNCHECKED_CAST")
    private val backStack: ArrayDeque<Int>
        get() = FragmentNavigator::class.java.getDeclaredField("mBackStack").let {
            it.isAccessible = true
            it.get(this) as ArrayDeque<Int>
        }

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        if (manager.isStateSaved) {
            // Once the manager has saved its state a commit would throw, so navigation is skipped
            // and null is returned.
            return null
        }
        var className = destination.className
        if (className[0] == '.') {
            // Relative class names get the app package; for example, ".ui.HomeFragment" in package
            // a.b becomes "a.b.ui.HomeFragment".
            className = context.packageName + className
        }
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()
        navOptions?.let {
            // -1 means no animation was set and is mapped to 0, which setCustomAnimations treats
            // as none.
            val enter = if (it.enterAnim != -1) it.enterAnim else 0
            val exit = if (it.exitAnim != -1) it.exitAnim else 0
            val popEnter = if (it.popEnterAnim != -1) it.popEnterAnim else 0
            val popExit = if (it.popExitAnim != -1) it.popExitAnim else 0
            transaction.setCustomAnimations(enter, exit, popEnter, popExit)
        }
        manager.primaryNavigationFragment?.let { transaction.hide(it) }
        var fragment = manager.findFragmentByTag(tag)
        if (fragment != null && args != null) {
            // New arguments force a fresh instance. Without them, an existing fragment is just
            // shown again with its state intact.
            transaction.remove(fragment)
            fragment = null
        }
        if (fragment == null) {
            fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }
        transaction.setPrimaryNavigationFragment(fragment)

        val stack = backStack
        val initialNavigation = stack.isEmpty()
        val isSingleTopReplacement = navOptions != null && !initialNavigation &&
                navOptions.shouldLaunchSingleTop() && stack.peekLast() == destination.id
        val isAdded = when {
            initialNavigation -> true
            isSingleTopReplacement -> {
                if (stack.size > 1) {
                    // Single top: the top entry, such as "3-42" for destination 42 at stack size
                    // 3, is popped and re-added under the same name. The id stack stays unchanged
                    // and null is returned.
                    manager.popBackStack(backStackName(stack.size, stack.peekLast()!!), FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    transaction.addToBackStack(backStackName(stack.size, destination.id))
                }
                false
            }
            else -> {
                // A new entry is named after the stack size it will have, so pushing 7 onto a
                // two-id stack gives "3-7".
                transaction.addToBackStack(backStackName(stack.size + 1, destination.id))
                true
            }
        }
        transaction.setReorderingAllowed(true)
        transaction.commit()
        return if (isAdded) {
            stack.add(destination.id)
            destination
        } else {
            null
        }
    }

    private fun backStackName(index: Int, destId: Int) = "$index-$destId"
}
