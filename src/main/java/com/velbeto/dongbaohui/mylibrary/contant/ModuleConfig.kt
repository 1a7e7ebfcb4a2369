/*
 * Collects the fully qualified class names of each sub-module's Application class and lists them
 * in moduleInits, from LOGIN_MODULE first to EDIT_MODULE last.
 */
package com.velbeto.dongbaohui.mylibrary.contant

/**
 * These are plain strings, so the compiler does not catch a misspelled class name.
 */
object ModuleConfig {

    const val LOGIN_MODULE = "com.velbeto.dongbaohui.loginmodule.debug.LoginApp"

    const val IM_MODULE = "com.velbeto.dongbaohui.immodule.debug.IMApp"

    const val MINE_MODULE = "com.velbeto.dongbaohui.minemodule.debug.MineApp"

    const val COMMUNITY_MODULE = "com.velbeto.dongbaohui.communitymodule.debug.CommunityApp"

    const val RECOMMEND_MODULE = "com.velbeto.dongbaohui.recommendmodule.debug.RecommendApp"

    const val HOME_MODULE = "com.velbeto.dongbaohui.homesmodule.debug.HomeApp"

    /**
     * Unlike the debug.XxxApp names, the insure and search entries follow a different package
     * pattern.
     */
    const val INSURE_MODULE = "com.velbeto.insure.InsureApplication"

    const val SEARCH_MODULE = "com.velbeto.search.SearchApplication"

    const val TRACK_MODULE = "com.velbeto.dongbaohui.trackmodule.debug.TrackApp"

    const val EDIT_MODULE = "com.velbeto.dongbaohui.editmodule.debug.EditApp"

    /**
     * 各子模块 Application 的类名
     */
    val moduleInits = arrayOf(LOGIN_MODULE, IM_MODULE , MINE_MODULE , COMMUNITY_MODULE, RECOMMEND_MODULE
        ,HOME_MODULE, INSURE_MODULE , SEARCH_MODULE, TRACK_MODULE , EDIT_MODULE)
}
