/*
 * Implements PublishArticleService: the JSON carries the topic, product and community the article
 * is published under, handed to the rich editor as the extras it forwards to the publish form.
 */
package com.velbeto.dongbaohui.common.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.mylibrary.provider.PublishArticleService
import com.velbeto.dongbaohui.richedit.PublishArticleEditActivity
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/app/group_publish_article")
class PublishArticleImpl : PublishArticleService {

    override fun init(context: Context?) {
    }

    override fun goToPublishArticle(activity: Activity, dataJson: String) {
        val intent = Intent(activity, PublishArticleEditActivity::class.java)
        // A payload that is not a JSON object opens the editor with no preset topic.
        val json = try {
            JSONObject(dataJson)
        } catch (e: JSONException) {
            JSONObject()
        }
        for (key in arrayOf("topic_id", "topic_name", "productCode", "productName", "community_id", "community_name")) {
            if (json.has(key)) {
                intent.putExtra(key, json.optString(key))
            }
        }
        activity.startActivity(intent)
    }
}
