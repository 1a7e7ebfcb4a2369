/*
 * Declares analytics click reporting as an ARouter IProvider. Each method takes a Context plus
 * identifiers for one kind of click.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *desc   :埋点相关
 */
interface TrackProvider : IProvider {

    open fun postPosterResourceClick(context: Context, resourceId: String, type: Int)

    open fun postArticleResourceClick(context: Context, resourceId: String, type: Int)

    open fun postHomeProductResourceClick(context: Context, resourceId: String, type: Int)

    open fun postHomeArticleResourceClick(context: Context, resourceId: String, type: Int)

    /**
     * Takes type before resourceId, the reverse of the resource-click methods above, so positional
     * arguments must not be copied from those calls.
     */
    open fun postShareClick(context: Context, type: Int, resourceId: String)

    open fun postHomeFindCounselorClick(context: Context, type: Int)

    open fun postTopButtonClick(context: Context, resourceId: Int)

    /**
     * All five identifiers are Strings, so calls with swapped arguments still compile; named
     * arguments guard against this.
     */
    fun postCommClick(context: Context, productId: String, pageId: String, areaId: String, eventId: String, customArgs: String)

    fun postSearchCardClick(context: Context, customArgs: String)

    fun postRecommendCardClick(context: Context, customArgs: String)
}
