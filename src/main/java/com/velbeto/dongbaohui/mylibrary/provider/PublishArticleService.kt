/*
 * Declares, as an ARouter IProvider, a call that opens the publish-article screen from an Activity
 * with a JSON payload.
 */
package com.velbeto.dongbaohui.mylibrary.provider

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface PublishArticleService : IProvider {

    fun goToPublishArticle(activity: Activity, dataJson: String)
}
