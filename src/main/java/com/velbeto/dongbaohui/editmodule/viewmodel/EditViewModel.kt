/*
 * A view model that forwards each edit-screen request to EditRepo inside launch, handing the repo
 * a StateLiveData holder that it fills with the result for the view to observe. Uploading is two
 * steps: getTengxunUploadUrl records a key for the local path in filePathMap and asks for an
 * upload address, then the caller passes path and address to fileUploadTengxun with one of the
 * upload-success holders.
 */
package com.velbeto.dongbaohui.editmodule.viewmodel

import com.velbeto.dongbaohui.editmodule.repo.EditRepo
import com.velbeto.dongbaohui.homesmodule.bean.HomeQuerstionDetailBean
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.EditTalkBean
import com.velbeto.dongbaohui.mylibrary.api.bean.HotTalkEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishAnswerBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishAnswerResponseBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PublishTextAndImageEntity
import com.velbeto.dongbaohui.mylibrary.api.bean.QuestionAnswerBean
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.velbeto.dongbaohui.mylibrary.ext.underlineInterception

class EditViewModel(private val editRepo: EditRepo) : BaseViewModel() {

    val editTalkListLiveData = StateLiveData<List<EditTalkBean>>()

    val hotTalkBeanListLiveData = StateLiveData<List<HotTalkEntity>>()

    val questionLiveData = StateLiveData<BasePagingResp<List<QuestionAnswerBean>>>()

    //缓存key对应的文件路径
    val filePathMap = mutableMapOf<String, String>()

    //视频封面上传
    val coverLiveData = StateLiveData<String>()
    /**
     * These String holders match the liveData parameter of getTengxunUploadUrl, so each can
     * receive the upload address for its own media kind.
     */
    val videoLiveData = StateLiveData<String>()
    val pictureLiveData = StateLiveData<String>()
    // 文件上传结果
    val fileUploadVideoSuccessLiveData = StateLiveData<Any>()
    val fileUploadCoverSuccessLiveData = StateLiveData<Any>()
    val fileUploadPictureSuccessLiveData = StateLiveData<Any>()

    val videoPublishLiveData = StateLiveData<Any>()

    //问题详情
    val questionDetailLiveData = StateLiveData<HomeQuerstionDetailBean>()

    val answerPublishLiveData = StateLiveData<PublishAnswerResponseBean>()

    fun queryQuestionDetails(questionKey: String) {
        launch({
            editRepo.queryQuestionDetails(questionKey, questionDetailLiveData)
        }, { })
    }

    fun publishAnswer(publishAnswerBean: PublishAnswerBean) {
        launch({
            editRepo.publishAnswer(publishAnswerBean, answerPublishLiveData)
        }, { })
    }

    fun publishVideo(publishTextAndImageEntity: PublishTextAndImageEntity) {
        launch({
            editRepo.publishVideo(publishTextAndImageEntity, videoPublishLiveData)
        }, { })
    }

    /**
     * The liveData argument decides which of the three upload-result holders gets this upload's
     * outcome; videoFlag defaults to false.
     */
    fun fileUploadTengxun(path: String, url: String, videoFlag: Boolean = false, liveData: StateLiveData<Any>) {
        launch({
            editRepo.fileUploadTengxun(path, url, videoFlag, liveData)
        }, { })
    }

    //获取腾讯云存储上传地址
    fun getTengxunUploadUrl(path: String, type: Int, liveData: StateLiveData<String>) {
        //根据文件路径生成一个key作为文件名
        val underlineInterception = path.underlineInterception()
        //将路径保存到map中
        filePathMap.put(underlineInterception, path)
        // The key is stored before the request starts, so the map already holds it when the
        // address arrives; a second path that gives the same key overwrites the first entry.
        launch({
            editRepo.getTenXunUploadUrl(underlineInterception, type, liveData)
        }, { })
    }

    //获取topic列表
    fun getTopicPublishList() {
        launch({
            editRepo.getTopicPublishList(editTalkListLiveData)
        }, { })
    }

    fun getHotTalkList() {
        launch({
            // Always asks for a fixed count of 20 hot topics.
            editRepo.getHotTalkList(20, hotTalkBeanListLiveData)
        }, { })
    }

    /**
     * pageSize defaults to 10, and every page goes into the same questionLiveData.
     */
    fun getQuestionList(title: String, pageIndex: Int, pageSize: Int = 10) {

        launch({
            editRepo.getQuestionList(title, pageIndex, pageSize, questionLiveData)
        }, { })

    }
}
