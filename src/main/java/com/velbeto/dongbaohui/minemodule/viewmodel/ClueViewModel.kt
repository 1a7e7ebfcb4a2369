/*
 * View model for the clue screens. Each request method passes one repository call to
 * BaseViewModel's launch, with an empty second block, and hands it one of six StateLiveData
 * holders that the UI reads through the getters at the end. Some holders are shared: getClueRob
 * and getClueInfo both publish to clueLiveData, and payClue, deleteClue and putClueNote all
 * publish to commonLiveData. packDataList and getClueCard build ClueCard display models locally,
 * with no request. startCount drives a one-second countdown on the single timer field, which
 * cancelTimer and onCleared release.
 */
package com.velbeto.dongbaohui.minemodule.viewmodel

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.bean.ClueNote
import com.velbeto.dongbaohui.minemodule.repo.MineRepo
import com.velbeto.dongbaohui.minemodule.ui.view.ClueCard
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueDetailBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueInfo
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueNoteList
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NoteParam
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.common.ext.getDimen
import com.velbeto.dongbaohui.mylibrary.common.ext.getString

import java.util.Timer
import java.util.TimerTask

class ClueViewModel(val mineRepo: MineRepo) : BaseViewModel() {
    private val mineClueListLiveData = StateLiveData<ClueNoteList>()
    private val commonLiveData = StateLiveData<Any>()
    private val clueListLiveData = StateLiveData<BasePagingResp<MutableList<ClueBean>>>()
    private val clueLiveData = StateLiveData<ClueBean>()
    private val userLiveData = StateLiveData<UserInfoBean>()
    private val clueDetailLiveData = StateLiveData<ClueDetailBean>()
    /**
     * Holds at most one countdown, because startCount cancels any previous timer before scheduling
     * a new one.
     */
    private var timer: Timer? = null

    fun getMineClueDetail(id: Int) {
        launch({
            mineRepo.getMineClueDetail(id, clueDetailLiveData)
        }, {})
    }

    fun getUserInfo() {
        launch({
            mineRepo.requestGetUserInfo(userLiveData)
        }, {})
    }

    fun getClueRob(clueRequestBean: ClueRequestBean) {
        launch({
            mineRepo.getClueRob(clueRequestBean, clueLiveData)
        }, {
        })
    }

    /**
     * This list defaults to 50 items per page, while getMineClueList defaults to 10.
     */
    fun getClueList(pageIndex: Int, pageSize: Int = 50) {
        launch({
            mineRepo.getClueList(pageIndex, pageSize, clueListLiveData)
        }, {
        })
    }

    fun payClue(clueNo: String?) {
        launch({
            mineRepo.putClue(clueNo, commonLiveData)
        }, {
        })
    }

    fun deleteClue(clueNo: String?) {
        launch({
            mineRepo.deleteClue(clueNo, commonLiveData)
        }, {
        })
    }

    fun getClueInfo(clueNo: String?) {
        launch({
            mineRepo.getClueInfo(clueNo, clueLiveData)
        }, {
        })
    }

    fun putClueNote(param: NoteParam) {
        launch({
            mineRepo.putMineClueList(param, commonLiveData)
        }, {
        })
    }

    fun getMineClueList(type: Int, pageIndex: Int, pageSize: Int = 10) {
        launch({
            mineRepo.getMineClueList(type, pageIndex, pageSize, mineClueListLiveData)
        }, {
        })
    }

    /**
     * Flattens the grouped response into one ClueNote per entry and calls the listener on the same
     * thread. dateList receives the group's date once per entry, not once per group, so it stays
     * index-aligned with result. For example, a group dated D with two entries adds two notes and
     * D twice. A null base or null outer list gives two empty lists.
     */
    fun packDataList(
        base: ClueNoteList?,
        listener: (list: List<ClueNote>, dateList: List<String>) -> Unit
    ) {
        val result = ArrayList<ClueNote>()
        val dateList = ArrayList<String>()
        base?.let {
            it.list?.forEach { clueNote ->
                clueNote.list.forEach { data ->
                    val clueCard = ClueCard()
                    clueCard.width = getDimen(R.dimen.dp_85)
                    val infoArray = ArrayList<ClueInfo>()
                    dateList.add(clueNote.date)
                    // The first pair supplies the card's name and gold. Later pairs are kept only
                    // when their value is non-empty, so cds [(A,"5"),(B,""),(C,"x")] gives name A,
                    // gold 5 and info [(C,"x")]. The id and imId are only set inside this loop, so
                    // empty cds leaves them unset on the card.
                    data.cds.forEachIndexed { index, noteClue ->
                        clueCard.imId = data.imId
                        clueCard.id = data.id
                        if (index == 0) {
                            clueCard.name = noteClue.key
                            clueCard.gold = noteClue.value
                        } else if (!noteClue.value.isNullOrEmpty()) {
                            val clueInfo = ClueInfo(noteClue.key, noteClue.value)
                            infoArray.add(clueInfo)
                        }
                    }
                    clueCard.infoArray = infoArray
                    result.add(
                        ClueNote(
                            clueCard,
                            clueNote.date,
                            data.id,
                            data.remark,
                            data.appUser,
                            data.imId
                        )
                    )
                }
            }
        }
        listener(result, dateList)
    }

    /**
     * The name and phone rows are always added, even when bean is null, in which case their values
     * are null. The area, insured object, intention and contact time rows appear only when
     * non-empty. A null bean or null amount shows gold "0".
     */
    fun getClueCard(bean: ClueBean?): ClueCard {
        val clue: ClueCard = ClueCard()
        clue.name = getString(R.string.mine_clue_detail)
        clue.gold = (bean?.orderAmount ?: 0).toString()
        clue.width = getDimen(R.dimen.dp_85)
        clue.color = R.color.base_525866
        val array = ArrayList<ClueInfo>()
        array.add(ClueInfo(getString(R.string.mine_clue_name), bean?.clueName))
        if (!bean?.area.isNullOrEmpty()){
            array.add(ClueInfo(getString(R.string.mine_clue_city), bean?.area))
        }
        array.add(ClueInfo(getString(R.string.mine_clue_phone), bean?.cluePhone))
        if (!bean?.insuredObject.isNullOrEmpty()){
            array.add(ClueInfo(getString(R.string.mine_clue_who_insure), bean?.insuredObject))
        }
        if (!bean?.insuranceIntention.isNullOrEmpty()){
            array.add(ClueInfo(getString(R.string.mine_clue_insure_intent), bean?.insuranceIntention))
        }
        if (!bean?.contactTime.isNullOrEmpty()){
            array.add(ClueInfo(getString(R.string.mine_clue_time), bean?.contactTime))
        }
        clue.infoArray = array
        return clue
    }

    /**
     * Works only for status 40; for any other status or a null bean, an existing timer keeps
     * running. The listener runs on the Timer's background thread, first at once and then every
     * 1000 ms. With timeout 3 it receives 3, 2, 1; then the count reaches 0, the timer stops and
     * the clue is fetched again into clueLiveData. A timeout of 0 or less never reaches 0, so that
     * countdown runs until cancelled.
     */
    fun startCount(bean: ClueBean?, listener: (Int) -> Unit) {
        if (bean != null && bean.status == 40) {
            var timeCount = bean.timeout
            cancelTimer()
            timer = Timer()
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    listener.invoke(timeCount)
                    timeCount--
                    if (timeCount == 0) {
                        cancelTimer()
                        getClueInfo(bean.clueNo)
                    }
                }

            }, 0, 1000)
        }
    }

    /**
     * Clearing the field makes a second call do nothing.
     */
    fun cancelTimer() {

        timer?.let {
            it.cancel()
            timer = null
        }
    }

    /**
     * Stopping the timer here keeps its task from calling the listener or issuing a request after
     * the view model is cleared.
     */
    override fun onCleared() {
        cancelTimer()
        super.onCleared()
    }

    fun getClueListLiveData(): StateLiveData<BasePagingResp<MutableList<ClueBean>>> = clueListLiveData

    fun getClueLiveData(): StateLiveData<ClueBean> = clueLiveData

    fun getUserLiveData(): StateLiveData<UserInfoBean> = userLiveData

    fun getCommonLiveData(): StateLiveData<Any> = commonLiveData

    fun getMineClueListLiveData(): StateLiveData<ClueNoteList> = mineClueListLiveData

    fun getClueDetailLiveData(): StateLiveData<ClueDetailBean> = clueDetailLiveData
}
