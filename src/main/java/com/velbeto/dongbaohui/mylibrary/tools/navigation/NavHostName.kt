package com.velbeto.dongbaohui.mylibrary.tools.navigation

/**
 * description: 标注导航宿主名称参数（Navigator 各方法的 navHostName）
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class NavHostName
