/*
 * Declares community navigation as an ARouter IProvider, where each method opens a screen from an
 * Activity.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface CommunityService : IProvider {

    /**
     * The payload is passed in as a JSON string.
     */
    fun goToQuestion(activity: Activity, dataJson: String)

    fun goToAnswer(activity: Activity, dataJson: String)

    fun goToContent(activity: Activity, dataJson: String)

    /**
     * Takes a Context and a search keyword, not an Activity and JSON.
     */
    fun goToSearchQuestion(activity: Context, keyWord: String)
}
