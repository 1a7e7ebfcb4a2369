/*
 * Binds a question-and-answer card by parsing the item's JSON into a BizCard once and handing
 * BaseIBizCard5QuestionAnswerNewHolder an anonymous listener whose getters read the question,
 * answer, answering user and actions from that parsed card. Clicks come back through clickItem and
 * are dispatched by view id. The question button opens the publish-answer editor for logged-in
 * users and the login route otherwise. The question area, author head or name, and answer area
 * each open their own jumpUrl as a web path tagged with the item's page name. A null parse leaves
 * every getter null and makes the jump branches do nothing.
 */
package com.velbeto.dongbaohui.mylibrary.common.card

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.BizActions
import com.velbeto.dongbaohui.mylibrary.api.bean.BizAnswer
import com.velbeto.dongbaohui.mylibrary.api.bean.BizAnswerUser
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.BizQuestion
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.common.vh.BaseIBizCard5QuestionAnswerNewHolder
import com.velbeto.dongbaohui.mylibrary.common.vh.OnBaseIBizCard5QuestionAnswerNewListener
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider

/*
* 问答（问 + 答）
* */
object BizCard5QuestionAnswerNewHelper {
    @SuppressLint("SetTextI18n")
    fun init(v: View, item: ItemData, listener: ((view: View, position: Int, link: String) -> Unit)? = null) {
        // Parsed once per init; the listener captures this object, so every getter and click reads
        // the same snapshot without reparsing.
        val card: BizCard? = JsonFactory.toObj(item.json, BizCard::class.java)
        BaseIBizCard5QuestionAnswerNewHolder(v).init(object: OnBaseIBizCard5QuestionAnswerNewListener {
            override val question: BizQuestion?
                get() = card?.question

            override val answer: BizAnswer?
                get() = card?.answer

            override val answerUser: BizAnswerUser?
                get() = card?.answerUser

            override val actions: BizActions?
                get() = card?.actions

            // There is no else branch, so clicks from any other view id are ignored.
            override fun clickItem(v: View) {
                when (v.id) {
                    R.id.acb_question -> {
                        // Login state is checked at click time, through the LoginProvider service
                        // looked up via ARouter, not when the card is bound.
                        if (ARouter.getInstance().navigation(LoginProvider::class.java).isLogin()) {
                            val bundle = Bundle()
                            // The editor receives the question key under "id", which is null when
                            // the card or its question is missing.
                            bundle.putString("id", card?.question?.questionKey)
                            bundle.putBoolean("key_answer_back", true)
                            bundle.putString("key_refer_page_name", "SearchQA")
                            bundle.putString("key_refer_page_name", item.pageName)
                            ARouter.getInstance().build("/editModule/PublishAnswerEditActivity").with(bundle).navigation()
                        } else {
                            openArouterPath("/login/LoginActvity")
                        }
                    }
                    R.id.cl_question -> {
                        card?.question?.jumpUrl?.also {
                            openArouterWebPath(url = it, pageName = item.pageName)
                        }
                    }
                    // The head image and the name share one branch and the same user jumpUrl.
                    R.id.siv_head, R.id.atv_name -> {
                        card?.answerUser?.jumpUrl?.also {
                            openArouterWebPath(url = it, pageName = item.pageName)
                        }
                    }
                    R.id.cl_answer -> {
                        card?.answer?.jumpUrl?.also {
                            openArouterWebPath(url = it, pageName = item.pageName)
                        }
                    }
                }
            }
        })
    }
}
