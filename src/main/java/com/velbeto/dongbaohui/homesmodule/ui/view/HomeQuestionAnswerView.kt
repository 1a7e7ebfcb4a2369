/*
 * Shows a question card on the home page: a question title, an answer count and a horizontal list
 * of answers that open linked pages. Callers push a CardBean through updateData, which stores the
 * question link and refreshes the texts and the list. The click listeners set up in init read that
 * stored link or the tapped adapter item, post a tracking click, and then navigate. Every tracking
 * call uses the same fixed page name, which is also passed as the referring page when the full
 * question list opens.
 */
package com.velbeto.dongbaohui.homesmodule.ui.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomeVQuestionAnswerBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeQAAdapter
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId

class HomeQuestionAnswerView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Read at click time by the title and answer-count listeners, so it always reflects the latest
     * updateData call.
     */
    private var questionUrl = ""
    private val qaAdapter: HomeQAAdapter by lazy { HomeQAAdapter() }
    /**
     * Attached to this view at construction; property initializers run before init, so binding is
     * ready when initView uses it.
     */
    val binding: HomeVQuestionAnswerBinding =
        HomeVQuestionAnswerBinding.inflate(LayoutInflater.from(context), this, true)

    private val pageName = "UserHomePage"

    init {
        initView()
        // Called with null so the view starts with an empty title, the default answer count and an
        // empty list until real data arrives.
        updateData(null)
        initListener()
    }

    private fun initView() {
        binding.rvQuestionAnswer.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvQuestionAnswer.adapter = qaAdapter
    }

    private fun initListener() {
        // Global debouncing drops rapid repeat taps across these views, which stops one tap from
        // opening a page twice.
        ClickUtils.applyGlobalDebouncing(binding.atvMore) {
            trackClick("questionMore", EventId.INDEX_INDEX_QUESTION_MORE_CLICK)
            val bundle = Bundle()
            bundle.putString("key_refer_page_name", pageName)
            bundle.putString("pidType", "200015")
            openArouterPath("/home/HomeQuestionAnswerActivity", bundle)
        }

        // If no link has been set, the title and answer-count views pass an empty string to
        // openArouterWebPath.
        ClickUtils.applyGlobalDebouncing(binding.atvQuetion) {
            trackClick("questionDetail", EventId.INDEX_INDEX_QUESTION_DETAIL_CLICK)
            openArouterWebPath(questionUrl)
        }

        ClickUtils.applyGlobalDebouncing(binding.atvAnswer) {
            trackClick("questionDetail", EventId.INDEX_INDEX_QUESTION_DETAIL_CLICK)
            openArouterWebPath(questionUrl)
        }

        // Child clicks are only delivered for views registered here, so a new clickable view in
        // the item layout must be added to this list.
        qaAdapter.addChildClickViewIds(R.id.siv_head, R.id.ll_answer)
        qaAdapter.setOnItemChildClickListener { _, view, position ->
            val item = qaAdapter.getItem(position)
            when (view.id) {
                R.id.siv_head -> {
                    item.answerUser?.jumpUrl?.let { openArouterWebPath(it) }
                }
                R.id.ll_answer -> {
                    val resourceId = item.resourceCardVO?.resourceId
                    // Tracking is skipped when the item has no resource id, but navigation below
                    // still happens if the answer has a link.
                    resourceId?.let { trackClick("AnswerDetail", EventId.INDEX_INDEX_ANSWER_DETAIL_CLICK, it) }
                    item.answer?.jumpUrl?.let { openArouterWebPath(it) }
                }
                else -> {}
            }
        }
    }

    fun updateData(data: CardBean?) {
        // With no question card or link, the stored link falls back to an empty string.
        questionUrl = data?.questionCardVO?.jumpUrl?.toString() ?: ""
        binding.atvQuetion.text = data?.questionCardVO?.title ?: ""
        // The answer count comes from actionsCardVO while the title comes from questionCardVO, so
        // either can be missing on its own.
        binding.atvAnswer.text = data?.actionsCardVO?.commentNum ?: "0回答"
        // A null list, as on the first call from init, clears the adapter.
        qaAdapter.setList(data?.questionCardVO?.homePageAskAnswer)
    }

    private fun trackClick(areaId:String, eventId: String) {
        TrackEvent.postCommClick(context, "index", PageId.INDEX, areaId, eventId, referPageName = pageName)
    }

    private fun trackClick(areaId:String, eventId: String, resourceId: String) {
        // The resource id is wrapped in a one-field JSON string; for example, id 42 becomes
        // {"resourceId":"42"}.
        TrackEvent.postCommClick(context, "index", PageId.INDEX, areaId, eventId, String.format("{\"resourceId\":\"%s\"}", resourceId), pageName)
    }
}
