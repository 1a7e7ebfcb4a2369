/*
 * Wraps network calls for chat and message-centre features, so a caller passes request data and a
 * StateLiveData, and the outcome arrives through that live data rather than as a return value.
 * Each method wraps one API call in a suspend lambda and hands it to the inherited executeResp
 * along with the caller's live data. Most calls go to the constructor-injected imApi, while the
 * two follow methods use mineApi, which is fetched from the Koin root scope. Every method is
 * suspend, so it must be called from a coroutine.
 */
package com.velbeto.dongbaohui.immodule.repo

import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.IMApi
import com.velbeto.dongbaohui.mylibrary.api.MineApi
import com.velbeto.dongbaohui.mylibrary.api.bean.AddCommonWordBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.IMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NewAddFansBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PraiseAndCollectionBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RequestVipOrder
import com.velbeto.dongbaohui.mylibrary.api.bean.SystemNoticeBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UpdateCommonWordsBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseRepository
import org.koin.core.rootScope

//IM仓库
class IMRepo(private val imApi: IMApi): BaseRepository() {
    /**
     * Cached Koin root scope, used here only to resolve mineApi.
     */
    private val rootScope = getKoin().rootScope
    /**
     * Resolved lazily, so the Koin lookup runs only when follow or loginUnFollow first touches it,
     * and that instance is reused afterwards.
     */
    private val mineApi: MineApi by lazy { rootScope.get() }
    /*预约请求*/
    suspend fun addAgentAppointment(
        bean: AppointmentRequestBean,
        stateLiveData: StateLiveData<Any>
    ){
        // This and the next six calls pass false as the third executeResp argument, while the
        // calls from getUserInfoByImId onward leave it at its default.
        executeResp({imApi.addAgentAppointment(bean)},stateLiveData,false)
    }
    /*预约轮询请求*/
    suspend fun getAgentAppointmentResult(agentId:String,stateLiveData: StateLiveData<AppointmentResultBean>){
        executeResp({imApi.getAgentAppointmentResult(agentId)},stateLiveData,false)
    }

    /*新增常用语*/
    suspend fun addCommonWord(bean: AddCommonWordBean,stateLiveData: StateLiveData<UsefulExpressItemBean>){
        executeResp({imApi.addCommonWord(bean)},stateLiveData,false)
    }
    /*获取常用语*/
    suspend fun getCommonWords(stateLiveData: StateLiveData<List<UsefulExpressItemBean>>){
        executeResp({imApi.getCommonWords()},stateLiveData,false)
    }
    /*编辑常用语*/
    suspend fun commonWordUpdate(bean: UpdateCommonWordsBean,stateLiveData: StateLiveData<Any>){
        executeResp({imApi.commonWordUpdate(bean)},stateLiveData,false)
    }
    /*支付预约回调*/
    suspend fun appointmentPay(bean:AppointmentBean,stateLiveData: StateLiveData<Any>){
        executeResp({imApi.appointmentPay(bean)},stateLiveData,false)
    }
    /*发送消息*/
    suspend fun sendIMMsg(bean: IMBean,stateLiveData: StateLiveData<Any>){
        executeResp({imApi.sendIMMsg(bean)},stateLiveData,false)
    }

    /*获取用户信息*/
    suspend fun getUserInfoByImId(imId: String,stateLiveData: StateLiveData<UserInfoBean>){
        executeResp({imApi.getUserInfoByImId(imId)},stateLiveData)
    }

    /*消息中心通知数量*/
    suspend fun noticeCount(stateLiveData: StateLiveData<NoticeCountBean>) {
        executeResp({imApi.noticeCount()},stateLiveData)
    }

    /*点赞收藏新的*/
    suspend fun noticeFabulousCollect(uid:String,pageIndex: Int, pageSize: Int,stateLiveData: StateLiveData<PraiseAndCollectionBean>) {
        // pageIndex and pageSize are passed through unchanged, and this class applies no range
        // check to them.
        executeResp({imApi.noticeFabulousCollect(uid,pageIndex,pageSize)},stateLiveData)
    }

    /*新加粉丝*/
    suspend fun messageFans(uid:String,pageIndex: Int, pageSize: Int,stateLiveData: StateLiveData<NewAddFansBean>) {
        executeResp({imApi.messageFans(uid,pageIndex,pageSize)},stateLiveData)
    }

    /*取关操作*/
    suspend fun loginUnFollow(followUid: String, liveData: StateLiveData<Boolean>) {
        executeResp({
            // The bean is built inside the lambda, so it is created only when executeResp runs the
            // block.
            val bean = AgentCareBean(followUid)
            // Sends the target uid through mineApi.loginFollow, and the result goes to liveData,
            // which is typed as Boolean.
            mineApi.loginFollow(bean)
        }, liveData)
    }

    /*关注用户*/
    suspend fun follow(followUid: String, liveData: StateLiveData<Boolean>) {
        executeResp({
            val bean = AgentCareBean(followUid)
            // Wraps the uid in the same AgentCareBean as loginUnFollow, but sends it to
            // followUserV1.
            mineApi.followUserV1(bean)
        }, liveData)
    }

    /*平台通知头条信息列表*/
    suspend fun getSystemNoticeList(
        pageIndex: Int,
        pageSize: Int,
        liveData: StateLiveData<BasePagingResp<List<SystemNoticeBean>>>,
    ) {
        executeResp({
            // The observer receives the whole BasePagingResp wrapper rather than only the list of
            // SystemNoticeBean.
            imApi.systemNoticeList(pageIndex, pageSize)
        }, liveData)
    }

    /*获取Vip会员下单token*/
    suspend fun getVipOrderToken(stateLiveData: StateLiveData<String>) {
        // Fetches a String token, while getVipOrder takes a separate RequestVipOrder body; nothing
        // in this class links the two, so any ordering between them is left to the caller.
        executeResp({ imApi.getOrderToken() }, stateLiveData)
    }

    /*获取会员下单*/
    suspend fun getVipOrder(body: RequestVipOrder,stateLiveData: StateLiveData<Any>) {
        executeResp({ imApi.getOrder(body) }, stateLiveData)
    }

    /*获取免费卡信息*/
    suspend fun getOrderTrackFree(stateLiveData: StateLiveData<Any>) {
        // The result is typed Any, so the observer must cast whatever the response carries.
        executeResp({ imApi.getOrderTrackFree() }, stateLiveData)
    }
}
