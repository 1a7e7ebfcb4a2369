/*
 * Repository for the edit screens: it loads question details, topic and hot-talk lists and paged
 * question searches, publishes answers and videos, and uploads files. Most methods pass a suspend
 * API call to BaseRepository's executeResp together with the caller's StateLiveData, and that
 * LiveData receives the result instead of a return value. editApi comes from the constructor,
 * while mineApi and homeApi are resolved through Koin. The upload method does not use executeResp
 * and posts its own success or failure state.
 */
package com.velbeto.dongbaohui.editmodule.repo

import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.homesmodule.bean.HomeQuerstionDetailBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.BitmapUtils
import com.velbeto.dongbaohui.libcoremodule.network.DataState
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.EditApi
import com.velbeto.dongbaohui.mylibrary.api.HomedApi
import com.velbeto.dongbaohui.mylibrary.api.MineApi
import com.velbeto.dongbaohui.mylibrary.api.bean.EditTalkBean
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishAnswerBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishAnswerResponseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.QuestionAnswerBean
import com.velbeto.dongbaohui.mylibrary.base.BaseRepository
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Extends BaseRepository for executeResp and implements KoinComponent so that the inject()
 * delegates below can resolve their APIs.
 */
class EditRepo(private val editApi: EditApi) : BaseRepository(), KoinComponent {

    /**
     * The inject() delegate is lazy, so the Koin lookup happens on first use and fails at that
     * point if no binding exists.
     */
    private val mineApi: MineApi by inject()
    private val homeApi: HomedApi by inject()
    suspend fun queryQuestionDetails(
            questionKey: String,
            stateLiveData: StateLiveData<HomeQuerstionDetailBean>
    ) {
        executeResp({
            homeApi.queryQuerstionDetails(questionKey)
        }, stateLiveData)
    }
    // 上传文件
    suspend fun fileUploadTengxun(
            path: String,
            url: String,
            videoFlag: Boolean = false,
            liveData: StateLiveData<Any>
    ) {
        // Videos are sent as the raw file, while images are first compressed and the returned File
        // is uploaded; a failure here happens before the flow and is not caught by it.
        val fileImg =if(videoFlag)  File(path) else BitmapUtils.compressImage(path)
        val reqFile = fileImg.asRequestBody()
        // The flow emits the single upload response, and the catch below turns any exception from
        // the upload into a posted result, so it does not reach the caller.
        flow {
            val body = mineApi.fileUploadTengxun(reqFile, url)
            LogUtils.e("fileUploadTengxun body $body")
            emit(body)
        }.catch {
            // Posts a BaseResp with its default fields, not the success state set in
            // collectLatest.
            liveData.postValue(BaseResp())
            LogUtils.e("fileUploadTengxun $it")
        }.collectLatest {
            LogUtils.e("fileUploadTengxun $it")
            // Success is set by hand with errorCode 200 whatever the response body contains; the
            // body is only logged.
            liveData.postValue(BaseResp<Any>().apply { errorCode = 200; dataState = DataState.STATE_SUCCESS })
        }
    }

    suspend fun getTenXunUploadUrl(fileName: String, type: Int, liveData: StateLiveData<String>) {
        executeResp(
                { mineApi.getTengxunUploadUrl(fileName, type) },
                liveData
        )
    }

    suspend fun getTopicPublishList(
           stateLiveData: StateLiveData<List<EditTalkBean>>
    ) {
        executeResp({
            editApi.getTopicPublishList()
        },
                stateLiveData
        )
    }

    suspend fun publishAnswer(publishAnswerBean: PublishAnswerBean,
        stateLiveData: StateLiveData<PublishAnswerResponseBean>) {
        executeResp({
            editApi.publishAnswer(publishAnswerBean)
        },
                stateLiveData
        )
    }
    suspend fun publishVideo(publishTextAndImageEntity: PublishTextAndImageEntity,
        stateLiveData: StateLiveData<Any>) {
        executeResp({
            editApi.publishVideo(publishTextAndImageEntity)
        },
                stateLiveData
        )
    }

    suspend fun getHotTalkList(count: Int, stateLiveData: StateLiveData<List<HotTalkEntity>>) {
        executeResp({
            editApi.getHotTalkList(count)
        },
                stateLiveData
        )
    }

    /**
     * pageSize defaults to 20, and liveData follows it, so callers relying on the default must
     * pass liveData by name.
     */
    suspend fun getQuestionList(
        title: String,
        pageIndex: Int,
        pageSize: Int = 20,
        liveData: StateLiveData<BasePagingResp<List<QuestionAnswerBean>>>
) {
        executeResp({
            editApi.getQuestionList(
                title,
                pageIndex,
                pageSize
            )
        }, liveData)
}
}
