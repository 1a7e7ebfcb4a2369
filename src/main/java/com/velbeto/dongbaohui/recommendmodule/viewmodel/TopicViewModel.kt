/*
 * Drives a topic screen by handing each request to RecommendRepo inside launch, with results
 * published through StateLiveData fields that the view observes. The topic detail and topic list
 * calls both read specialKey inside their launched block, so it should be assigned before either
 * runs.
 */
package com.velbeto.dongbaohui.recommendmodule.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.CardBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.recommendmodule.bean.SpecialBean
import com.velbeto.dongbaohui.recommendmodule.repo.RecommendRepo

class TopicViewModel(private val recommendRepo: RecommendRepo) : BaseViewModel() {

    val specialLiveData = StateLiveData<SpecialBean>()
    /**
     * Starts as an empty string and is passed to the repo unchanged, null included.
     */
    var specialKey: String? = ""

    val cardListLiveData = StateLiveData<BasePagingResp<List<CardBean>>>()

    fun specialDetail() {
        launch({
            recommendRepo.specialDetail(specialKey, specialLiveData)
        }, {

        })
    }

    fun specialList(pageIndex: Int) {
        launch({
            recommendRepo.specialList(specialKey, pageIndex, cardListLiveData)
        }, {

        })
    }

    /**
     * Follow and unfollow both publish here, so an observer cannot tell which call produced a
     * value.
     */
    val collecLiveData = StateLiveData<Boolean>()

    fun answerFollow(id: String) {
        launch({
            recommendRepo.answerFollow(id, collecLiveData)
        }, {

        })
    }

    fun answerUnFollow(id: String) {
        launch({
            recommendRepo.answerUnFollow(id, collecLiveData)
        }, {

        })
    }
}
