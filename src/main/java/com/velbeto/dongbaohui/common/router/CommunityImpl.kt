/*
 * Routes community navigation requests to the question detail, answer, publish-question and search
 * screens. The three JSON-taking methods parse the string into a bean first, and start nothing if
 * parsing yields null. The search method passes its keyword straight through. The detail screen is
 * opened by route path with request code 1002, so the calling activity can receive a result; the
 * other screens are started by explicit intents without a result.
 */
package com.velbeto.dongbaohui.common.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mvp.model.entity.AnswerBean
import com.velbeto.dongbaohui.mvp.model.entity.H5DetailQuestionBean
import com.velbeto.dongbaohui.mvp.ui.activity.AnswerQuestionActivity
import com.velbeto.dongbaohui.mvp.ui.activity.PublishQuestionActivity
import com.velbeto.dongbaohui.mvp.ui.activity.QuestionSearchActivity
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.provider.CommunityService

/**
 * The router finds this CommunityService implementation under this path.
 */
@Route(path = "/app/group_community")
class CommunityImpl : CommunityService{

    override fun init(context: Context) {
    }

    override fun goToContent(activity: Activity, dataJson: String) {
        var answerBean = JsonFactory.toObj(dataJson, AnswerBean::class.java)
        answerBean?.let {
            val bundle = Bundle()
            // A null questionkey becomes an empty string, so the detail screen always receives a
            // questionId extra.
            bundle.putString("questionId", it.questionkey ?: "")

            openArouterPath(activity, "/home/QuestionDetailActivity", bundle, 1002)
        }
    }

    override fun goToAnswer(activity: Activity, dataJson: String) {
        var answerBean = JsonFactory.toObj(dataJson, AnswerBean::class.java)
        answerBean?.let {
            val openMainIntent = Intent(activity, AnswerQuestionActivity::class.java)
            // The answer screen reads the same question key under "id", not "questionId".
            openMainIntent.putExtra("id", it.questionkey ?: "")
            activity.startActivity(openMainIntent)
        }
    }


    override fun goToQuestion(activity: Activity, dataJson: String) {
        var questionBean = JsonFactory.toObj(dataJson, H5DetailQuestionBean::class.java)

        questionBean?.let {
            val openMainIntent = Intent(activity, PublishQuestionActivity::class.java)
            // productCode and shortName are put as the bean holds them, so either may arrive null.
            openMainIntent.putExtra("productCode", it.productCode)
            openMainIntent.putExtra("shortName", it.shortName)
            activity.startActivity(openMainIntent)
        }
    }

    override fun goToSearchQuestion(activity: Context, keyWord: String) {
        val openMainIntent = Intent(activity, QuestionSearchActivity::class.java)
        openMainIntent.putExtra("keyWord", keyWord)
        activity.startActivity(openMainIntent)
    }

}
