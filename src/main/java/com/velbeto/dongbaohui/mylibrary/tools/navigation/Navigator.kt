package com.velbeto.dongbaohui.mylibrary.tools.navigation

import android.os.Bundle

/**
 * description: 导航接口
 * 在需要跳转时，调用 Navigator.navigateTo()，将应用逻辑与 Android API 调用分离并在导航调用站点提供可传递额外的参数，
 * 可以避免样板代码
 */
interface Navigator {

    /**
     *  导航到目的地
     *  @param navId 具体跳转的目的地 ID， 参考 参考实现类 NavigatorImpl
     *  @param navHostName 具体宿主的名称
     *  @param navArgs 传递的参数
     */
    fun navigateTo(navId: Int, @NavHostName navHostName: Int, navArgs: Bundle? = null)

    /**
     *  导航到指定目的地
     *  @param navId 具体跳转的目的地 ID， 参考 参考实现类 NavigatorImpl
     *  @param navHostName 具体宿主的名称
     *  @param navArgs 传递的参数
     */
    fun navigateToClearStack(navId: Int, @NavHostName navHostName: Int, navArgs: Bundle? = null)

    /**
     *  返回指定目的地
     *  @param navId 具体指定目的地 ID， 参考 参考实现类 NavigatorImpl
     *  @param navHostName 具体宿主的名称
     *  @param inclusive true 同时也弹出 navId 指定的目的地；false 其登场过程中所有其他目的地。
     *  <P>注意</P> 返回到指定页面,必须保证栈内有此页面,否则会出现问题
     */
    fun stepBackTo(navId: Int, @NavHostName navHostName: Int, inclusive: Boolean)

    /**
     *  返回
     *  @param navHostName 具体宿主的名称
     */
    fun stepBack(@NavHostName navHostName: Int)
}
