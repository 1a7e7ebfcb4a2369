/*
 * Turns custom-element IM messages into chat list entries and draws them.
 * createCommonInfoFromTimMessage parses the element's JSON into a CustomHelloMessage and wraps it
 * in a CustomMessageInfo. That info's msgType, from 200002 to 200013, is chosen from businessID.
 * createCommonViewHolder supplies one shared layout for exactly those view types.
 * bindCommonViewHolder then hands each CustomMessageInfo to CustomMessageDraw, which parses the
 * JSON again and routes it to a drawing controller chosen by businessID.
 * HelloConversationController builds the conversation-list preview from the same info's extra
 * field.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IBaseAction
import com.tencent.qcloud.tim.uikit.base.IBaseInfo
import com.tencent.qcloud.tim.uikit.base.IBaseViewHolder
import com.tencent.qcloud.tim.uikit.base.TUIChatControllerListener
import com.tencent.qcloud.tim.uikit.base.TUIConversationControllerListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageBaseHolder
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

class CustomChatController : TUIChatControllerListener {

    /**
     * Returns null for any non-custom message or one with no payload. Decoding or JSON failures
     * are swallowed into a null CustomHelloMessage, so a malformed payload still yields an info,
     * with null extra and msgType 200005.
     */
    override fun createCommonInfoFromTimMessage(timMessage: V2TIMMessage): IBaseInfo? {
        if (timMessage.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            val customElem = timMessage.customElem
            if (customElem != null && customElem.data != null) {
                val data = try {
                    String(customElem.data, Charsets.UTF_8)
                } catch (e: Exception) {
                    null
                }
                val helloMessage = try {
                    val gson = Gson()
                    // If decoding failed, data is null here, and Gson returns null for null input,
                    // so that case also falls through as null.
                    gson.fromJson(data, CustomHelloMessage::class.java)
                } catch (e: Exception) {
                    null
                }
                return createMessageInfo(helloMessage, timMessage)
            }
        }
        return null
    }

    /**
     * Marker subclass: bindCommonViewHolder and HelloConversationController use an is-check on it
     * to recognise infos built here.
     */
    inner class CustomMessageInfo : MessageInfo()

    private fun createMessageInfo(
        helloMessage: CustomHelloMessage?,
        timMessage: V2TIMMessage
    ): MessageInfo {
        val info: MessageInfo = CustomMessageInfo()
        /**
         * Prefers contentObj.listItemContent. When that is null or empty, which is also the case
         * when helloMessage is null, it falls back to plain content.
         */
        if (helloMessage?.contentObj?.listItemContent.isNullOrEmpty()) {
            info.extra = helloMessage?.content
        } else
            info.extra = helloMessage?.contentObj?.listItemContent

        /**
         * Each known businessID maps to a fixed msgType that createCommonViewHolder accepts as a
         * view type. A null message or an unknown ID gets 200005. The same IDs are matched again
         * in realizeDrawing, so adding one means updating both places.
         */
        when (helloMessage?.businessID) {
            "HDImTypeViewThreeBtn" -> info.msgType = 200002
            "HDImTypeViewOneBtn" -> info.msgType = 200003
            "HDImTypeViewProduct" -> info.msgType = 200004
            "HDImTypeExchange" -> info.msgType = 200006
            "HDImTypeSel" -> info.msgType = 200007
            "HDImTypeNotice" -> info.msgType = 200008
            "HDImTypeInviteEvaluate" -> {
                // When extra is null, the safe-call toString() also gives null, and in that case
                // the fixed invitation text is used as well.
                if (info.extra?.toString().isNullOrEmpty()) {
                    info.extra = "诚挚邀请您对本次服务进行评价"
                }
                info.msgType = 200009

            }
            "HDImTypeArticleLink" -> info.msgType = 200010
            "HDImTypeOrder" -> {
                info.msgType = 200011
                // This runs only when both listItemContent and content were empty. For example,
                // isSucc true takes orderCompleted's text and false takes noOrder's. The !! holds
                // because businessID matched, so helloMessage is non-null.
                if (info.extra?.toString().isNullOrEmpty()) {
                    if (helloMessage!!.isSucc) {
                        info.extra = helloMessage.contentObj?.orderCompleted?.listItemContent
                    } else
                        info.extra = helloMessage.contentObj?.noOrder?.listItemContent
                }
            }
            "HDImTypeOrderDetail" -> info.msgType = 200012
            "HDImTypeAnswerLink" -> info.msgType = 200013
            else -> info.msgType = 200005
        }
        /**
         * Fills the common MessageInfo attributes from the raw message before the info is
         * returned.
         */
        MessageInfoUtil.setMessageInfoCommonAttributes(info, timMessage)
        return info
    }


    /**
     * Draws one custom message into its holder. It re-parses the raw element instead of reading
     * extra, so it sees the full CustomHelloMessage.
     */
    class CustomMessageDraw : IOnCustomMessageDrawListener {
        override fun onDraw(
            parent: ICustomMessageViewGroup,
            info: MessageInfo,
            position: Int
        ) {
            if (info.timMessage.elemType != V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                return
            }
            val customElem = info.timMessage.customElem
            var helloMessage: CustomHelloMessage? = null
            try {
                val gson = Gson()
                val data: String = String(customElem.data)
                // A parse error leaves helloMessage null, and then nothing is drawn for that row.
                helloMessage = gson.fromJson(data, CustomHelloMessage::class.java)
            } catch (e: Exception) {
            }
            // This MessageBaseHolder check is what lets the casts in realizeDrawing succeed.
            if (parent is MessageBaseHolder && helloMessage != null) {
                realizeDrawing(parent, info, position, helloMessage)
            }
        }

        private fun realizeDrawing(
            parent: ICustomMessageViewGroup,
            info: MessageInfo,
            position: Int,
            data: CustomHelloMessage
        ) {
            // Answer links and article links share ArticleTIMUIController. The notice ID and any
            // unknown ID fall to CustomTipTIMUIController.
            when (data.businessID) {
                "HDImTypeViewThreeBtn" -> {
                    CustomPhoneTIMUIController.onDraw(
                        parent,
                        data,
                        position,
                        (parent as MessageBaseHolder).onItemClickListener,
                        info
                    )
                }
                "HDImTypeAnswerLink" -> {
                    ArticleTIMUIController.onDraw(
                        parent,
                        data,
                        position,
                        (parent as MessageBaseHolder).onItemClickListener,
                        info
                    )
                }
                "HDImTypeExchange" -> {
                    CustomExchangeNumberTIMUIController.onDraw(
                        parent,
                        data,
                        position,
                        (parent as MessageBaseHolder).onItemClickListener,
                        info
                    )
                }
                "HDImTypeViewProduct" -> {
                    CustomProductTIMUIController.onDraw(
                        parent,
                        data,
                        position,
                        (parent as MessageBaseHolder).onItemClickListener,
                        info
                    )
                }
                "HDImTypeOrder" -> {
                    OrderTIMUIController.onDraw(
                        parent,
                        data,
                        position,
                        (parent as MessageBaseHolder).onItemClickListener,
                        info
                    )
                }
                "HDImTypeViewOneBtn" -> {
                    CustomWechatTIMUIController.onDraw(
                        parent,
                        data,
                        position,
                        (parent as MessageBaseHolder).onItemClickListener,
                        info
                    )
                }
                "HDImTypeArticleLink" -> {
                    ArticleTIMUIController.onDraw(
                        parent,
                        data,
                        position,
                        (parent as MessageBaseHolder).onItemClickListener,
                        info
                    )
                }
                "HDImTypeInviteEvaluate" -> {
                    EvaluationTIMUIController.onDraw(
                        parent,
                        data,
                        position,
                        (parent as MessageBaseHolder).onItemClickListener,
                        info
                    )
                }
                "HDImTypeOrderDetail" -> {
                    OrderDetailTIMUIController.onDraw(
                        parent,
                        data,
                        position,
                        (parent as MessageBaseHolder).onItemClickListener,
                        info
                    )
                }
                "HDImTypeSel" -> {
                    CustomEnableTipTIMUIController.onDraw(
                        parent,
                        data,
                        position,
                        (parent as MessageBaseHolder).onItemClickListener,
                        info
                    )
                }
                else -> {
                    CustomTipTIMUIController.onDraw(
                        parent,
                        data,
                        position,
                        (parent as MessageBaseHolder).onItemClickListener,
                        info
                    )
                }
            }
        }
    }

    /**
     * Accepts exactly the twelve msgType values 200002 to 200013 set in createMessageInfo, and
     * inflates the same im_i_item layout for all of them. The drawing controllers add the real
     * content at bind time. Any other view type returns null.
     */
    override fun createCommonViewHolder(parent: ViewGroup, viewType: Int): IBaseViewHolder? {
        if (viewType == 200002
            || viewType == 200003
            || viewType == 200004
            || viewType == 200005
            || viewType == 200006
            || viewType == 200007
            || viewType == 200008
            || viewType == 200009
            || viewType == 200010
            || viewType == 200011
            || viewType == 200012
            || viewType == 200013
        ) {
            // The inflater comes from the app context, not from parent's context.
            val inflater: LayoutInflater = LayoutInflater.from(TUIKit.getAppContext());
            val helloView: View = inflater.inflate(R.layout.im_i_item, parent, false)
            return HelloViewHolder(helloView)
        } else return null
    }

    override fun bindCommonViewHolder(
        baseViewHolder: IBaseViewHolder,
        baseInfo: IBaseInfo?,
        position: Int
    ): Boolean {
        // Returning true claims the binding. False is returned for holders or infos that this
        // controller did not build.
        if (baseViewHolder is ICustomMessageViewGroup) {
            if (baseInfo is CustomMessageInfo) {
                // A new drawer is created for each bind, and it keeps no state between binds.
                CustomMessageDraw().onDraw(baseViewHolder, baseInfo, position)
                return true
            }
        }
        return false
    }

    override fun onRegisterMoreActions(): MutableList<IBaseAction>? {
        return null
    }

    /**
     * 自定义会话列表信息展示
     */
    class HelloConversationController : TUIConversationControllerListener {
        /**
         * The preview text is extra as a string, or a fixed fallback when extra is null. Infos of
         * any other class give null.
         */
        override fun getConversationDisplayString(baseInfo: IBaseInfo): CharSequence? {
            if (baseInfo is CustomMessageInfo) {
                return if (baseInfo.getExtra() != null) {
                    baseInfo.getExtra().toString()
                } else {
                    "自定义消息"
                }
            }
            return null
        }
    }
}
