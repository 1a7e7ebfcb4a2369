/*
 * A view model for the chat screen and its notice pages. Most methods pass a request and a
 * StateLiveData to IMRepo through BaseViewModel.launch, and the UI observes that LiveData for the
 * result. The blacklist and direct-message methods instead call the Tencent IM SDK and report back
 * through a lambda supplied by the caller. Screen state, such as the other user's info, the
 * current uid and the receiving IM id, lives in mutable fields that must be set before the send
 * and payment methods read them. Two AtomicBoolean flags stop sendIMMsg and getUserInfoByImId from
 * running again while their flag stays set.
 */
package com.velbeto.dongbaohui.immodule.viewmodel

import android.text.TextUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.immodule.repo.IMRepo
import com.velbeto.dongbaohui.libcoremodule.network.BasePagingResp
import com.velbeto.dongbaohui.libcoremodule.network.net.StateLiveData
import com.velbeto.dongbaohui.mylibrary.api.bean.AddCommonWordBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.api.bean.IMBean
import com.velbeto.dongbaohui.mylibrary.api.bean.NoticeCountBean
import com.velbeto.dongbaohui.mylibrary.api.bean.PraiseAndCollectionBean
import com.velbeto.dongbaohui.mylibrary.api.bean.SystemNoticeBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UpdateCommonWordsBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UsefulExpressItemBean
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.base.BaseViewModel
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import java.util.concurrent.atomic.AtomicBoolean

class IMViewModel(private val imRepo: IMRepo) : BaseViewModel() {

    var isDrag: Boolean = false
    var isBlack: Boolean = false
    /**
     * Read by appointmentPay and sendIMMsg for the other party's uId; while it is null, those
     * requests carry an empty id.
     */
    var otherUserInfo: UserInfoBean? = null

    var contents: List<CustomHelloMessage>? = null

    /**
     * The receiver passed unchanged to both sendC2C methods; it starts as an empty string.
     */
    var otherImID: String? = ""

    //免费或者付费Im
    val customIMLiveData = StateLiveData<Any>()

    //获取用户信息
    val userInfoLiveData = StateLiveData<UserInfoBean>()

    // 当前用户动态、粉丝、私信未读数量
    val noticeCountLiveData = StateLiveData<NoticeCountBean>()

    //获取点赞、收藏消息列表
    val noticeFabulousCollectLiveData = StateLiveData<PraiseAndCollectionBean>()

    //获取系统消息列表
    val systemNoticeListLiveData = StateLiveData<BasePagingResp<List<SystemNoticeBean>>>()

    //顶部信息请求
    var otherChatInfo: ChatInfo? = null
    var otherUid: String = ""
    /**
     * The current user's uid, used as the second field of AppointmentBean and IMBean; it stays
     * empty unless set before a payment or sendIMMsg call.
     */
    var userUid: String = ""

    //标记是否已经发送过json消息 防止重复发送
    var isSendRequestComple: AtomicBoolean = AtomicBoolean(false)
    /**
     * Guards getUserInfoByImId so the header lookup runs once; nothing in this class clears it.
     */
    var isRequestTopInfo: AtomicBoolean = AtomicBoolean(false)

    //常用语单条
    val usefulExpressItemBeanLiveData = StateLiveData<UsefulExpressItemBean>()

    //常用语列表
    val usefulExpressBeanListLiveData = StateLiveData<List<UsefulExpressItemBean>>()

    //常用语更新列表排序
    val usefulExpressUpdateLiveData = StateLiveData<Any>()

    //添加合信
    val addAgentAppointmentLiveData = StateLiveData<Any>()

    //合信详情
    val agentAppointmentResultLiveData = StateLiveData<AppointmentResultBean>()

    /**
     * 添加合信
     */
    fun addAgentAppointment(bean: AppointmentRequestBean) {
        // The result reaches the UI only through addAgentAppointmentLiveData; every launch call in
        // this class passes an empty second block.
        launch({ imRepo.addAgentAppointment(bean, addAgentAppointmentLiveData) }, {})
    }

    /**
     * 合信结果
     */
    fun getAgentAppointmentResult(agentId: String) {
        launch({ imRepo.getAgentAppointmentResult(agentId, agentAppointmentResultLiveData) }, {})
    }

    /**
     * 更新常用语排序
     */
    fun commonWordUpdate(bean: UpdateCommonWordsBean) {
        launch({ imRepo.commonWordUpdate(bean, usefulExpressUpdateLiveData) }, {})
    }

    /**
     * 添加常用语记录
     */
    fun addCommonWord(bean: AddCommonWordBean) {
        launch({ imRepo.addCommonWord(bean, usefulExpressItemBeanLiveData) }, {})
    }

    /**
     * 获取常用语列表
     */
    fun getCommonWords() {
        launch({ imRepo.getCommonWords(usefulExpressBeanListLiveData) }, {})
    }

    //合信支付付款
    fun appointmentPay() {
        // If otherUserInfo is null or its uId is null, the request is still sent, with an empty
        // string as the other party.
        val appointmentBean = AppointmentBean(otherUserInfo?.uId ?: "", userUid)
        launch({ imRepo.appointmentPay(appointmentBean, customIMLiveData) }, {})
    }

    /**
     * Pays for the appointment just booked with the given user, the same request as appointmentPay.
     */
    fun getBusinessPay(userInfo: UserInfoBean) {
        // The other party comes from the argument instead of otherUserInfo; results land in the
        // same customIMLiveData as appointmentPay and sendIMMsg, so an observer can't tell which
        // call produced them.
        launch({ imRepo.appointmentPay(AppointmentBean(userInfo.uId ?: "", userUid), customIMLiveData) }, {})
    }

    fun sendIMMsg(typeStatus: Int?) {
        // The flag is set before the request starts and is never reset here, so two taps send one
        // IMBean, and a failed first send is not retried.
        if (!isSendRequestComple.get()) {
            isSendRequestComple.set(true)
            val imBean = IMBean(typeStatus, otherUserInfo?.uId ?: "", userUid)
            launch({ imRepo.sendIMMsg(imBean, customIMLiveData) }, {})
        }
    }

    /**
     * A call without an argument requires otherChatInfo to be set, because the default reads its
     * id with !! and throws otherwise; the default is evaluated even when the flag blocks the
     * request.
     */
    fun getUserInfoByImId(imId: String = otherChatInfo?.id!!) {
        if (!isRequestTopInfo.get()) {
            isRequestTopInfo.set(true)
            launch({ imRepo.getUserInfoByImId(imId, userInfoLiveData) }, {})
        }
    }

    // ids 格式：id,id,id
    fun addBlack(ids: String, block: (isSuccess: Boolean) -> Unit) {
        // Splitting on commas turns "a,b" into two users to block; an empty string yields a list
        // holding one empty id.
        V2TIMManager.getFriendshipManager()
            .addToBlackList(ids.split(","), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult>?) {
                    LogUtils.v("addBlackList success")
                    block(true)
                }

                override fun onError(code: Int, desc: String) {
                    LogUtils.e("addBlackList err code = $code, desc = $desc")
                    block(false)
                    // BaseApp.instance may be null, in which case a null string is passed to the
                    // toast.
                    ToastUtil.toastShortMessage(BaseApp.instance?.getString(R.string.im_add_black_list_fial))
                }
            })
    }


    // ids 格式：id,id,id
    fun deleteBlack(ids: String, block: (isSuccess: Boolean) -> Unit) {
        V2TIMManager.getFriendshipManager()
            .deleteFromBlackList(ids.split(","), object : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
                override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult>?) {
                    LogUtils.i("deleteBlackList success")
                    // The lambda receives whether the user is still blocked rather than whether
                    // the call worked: false after a successful removal, true when removal fails.
                    block(false)
                }

                override fun onError(code: Int, desc: String) {
                    LogUtils.e("deleteBlackList err code = $code, desc = $desc")
                    block(true)
                    ToastUtil.toastShortMessage(BaseApp.instance?.getString(R.string.im_remove_black_list_fiel))
                }
            })

    }


    /**
     * Each blocked entry's userID is compared with the whole ids string, so a match needs the
     * string to equal one userID exactly; a comma list like "a,b" matches only if some userID is
     * that exact text.
     */
    fun loadBlackList(ids: String, block: (isSuccess: Boolean) -> Unit) {
        V2TIMManager.getFriendshipManager()
            .getBlackList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
                override fun onSuccess(v2TIMFriendInfos: List<V2TIMFriendInfo>?) {
                    // A null or empty blacklist means nobody is blocked, so the answer is false.
                    if (v2TIMFriendInfos.isNullOrEmpty()) {
                        block(false)
                        return
                    }
                    v2TIMFriendInfos.forEach {
                        if (TextUtils.equals(it.userID, ids)) {
                            block(true)
                            // This return leaves onSuccess itself, because forEach is inline, so
                            // the false after the loop is skipped on a match.
                            return
                        }
                    }
                    block(false)
                }

                // The lambda is not called on error, so the caller gets no answer in that case.
                override fun onError(code: Int, desc: String) {
                    LogUtils.e("IM getBlackList err code = $code, desc = $desc")
                }
            })
    }

    /**
     * 获取关注、粉丝、点赞数量
     */
    fun updateNoticeCount() {
        launch({ imRepo.noticeCount(noticeCountLiveData) }, {})
    }

    /**
     * 获取点赞、收藏消息
     */
    fun updateNoticeFabulousCollect(uid: String, pageIndex: Int, pageSize: Int = 10) {
        // pageSize defaults to 10, so page 2 asks for items 11 to 20 if the server counts pages
        // from 1.
        launch({ imRepo.noticeFabulousCollect(uid, pageIndex, pageSize, noticeFabulousCollectLiveData) }, {})
    }

    /**
     * 获取系统消息
     */
    fun getSystemNoticeList(pageIndex: Int, pageSize: Int = 10) {
        // Each call posts its page into systemNoticeListLiveData, and merging pages is left to the
        // observer.
        launch({ imRepo.getSystemNoticeList(pageIndex, pageSize, systemNoticeListLiveData) }, {})
    }


    fun sendC2CTextMessage(txt: String, succBlock: (message: V2TIMMessage?) -> Unit) {
        // succBlock runs only on success; a failure is only logged, so the caller never hears of
        // it.
        V2TIMManager.getInstance().sendC2CTextMessage(txt, otherImID, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) {
                LogUtils.d(t)
                succBlock(t)
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e("sendC2CTextMessage code $code  desc :$desc ")
            }
        })
    }

    fun sendC2CCustomMessage(message: CustomHelloMessage, succBlock: (message: V2TIMMessage?) -> Unit) {
        // The whole CustomHelloMessage is serialized with Gson and sent as the custom message's
        // data.
        val sendJson: String = GsonUtils.toJson(message)
        // The JSON string is encoded as UTF-8, so ASCII-only payloads keep one byte per char.
        val sendBytes = sendJson.toByteArray(Charsets.UTF_8)
        V2TIMManager.getInstance().sendC2CCustomMessage(sendBytes, otherImID,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(t: V2TIMMessage?) {
                    succBlock(t)
                }

                override fun onError(code: Int, desc: String?) {
                    // As with text messages, a failed send is logged and succBlock is never
                    // called.
                    LogUtils.e("sendC2CCustomMessage  code $code  desc :$desc ")
                }
            })
    }
}
