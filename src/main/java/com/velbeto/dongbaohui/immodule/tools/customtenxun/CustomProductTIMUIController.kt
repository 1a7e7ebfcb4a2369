/*
 * Renders a custom chat message as a product card. onDraw inflates the shared product layout
 * through view binding, attaches its root to the chat's message group, and then fills in the card.
 * Every field is read from data.product with safe calls, so a missing message or product leaves
 * fields empty or shows the text null rather than throwing. Tapping the card opens the product's
 * jumpUrl, when one is present, through the app's ARouter web path helper.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.immodule.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CustomHelloMessage
import com.velbeto.dongbaohui.mylibrary.base.BaseApp
import com.velbeto.dongbaohui.mylibrary.databinding.BaseIProductSimilarLayoutBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo

@SuppressLint("SetTextI18n")
object CustomProductTIMUIController {

    fun onDraw(
        parent: ICustomMessageViewGroup,
        data: CustomHelloMessage?,
        position: Int,
        onItemLongClickListener: MessageLayout.OnItemLongClickListener?,
        info: MessageInfo?,
    ) {
        val bind = BaseIProductSimilarLayoutBinding.inflate(LayoutInflater.from(BaseApp.instance))
        parent.addMessageContentView(bind.root)
        bindPhoneViewHolder(bind, data)
    }

    private fun bindPhoneViewHolder(bind: BaseIProductSimilarLayoutBinding, data: CustomHelloMessage?) {
        bind.ivCover.loadImage(data?.product?.companyIcon, R.drawable.base_default_1_1)
        bind.productName.text = data?.product?.shortName
        bind.productDetail.text = data?.product?.feature
        // Concatenating nullable values turns any missing part into the text null; for example,
        // companyShortName A with no productValue gives "A | null".
        bind.productFlag.text = data?.product?.companyShortName + " | " + data?.product?.productValue
        val year = BaseApp.instance?.getString(R.string.base_yuan_year)
        val minPremium = data?.product?.minPremium
        // The price span is built only when both the year suffix and minPremium exist; otherwise
        // productPrice keeps whatever the layout supplies. minPremium is drawn at 20 sp in bold
        // and the year suffix at 12 sp.
        if (year != null && minPremium != null) {
            SpanUtils.with(bind.productPrice)
                .append(minPremium)
                .setFontSize(20, true)
                .setBold()
                .append(year)
                .setFontSize(12, true)
                .create()
        }
        // The typeface is set on the whole view, so it applies even when the price span was
        // skipped.
        bind.productPrice.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Medium

        // Single debouncing blocks repeat taps on this card only, unlike the global debouncing
        // used by the phone, tip and WeChat messages.
        ClickUtils.applySingleDebouncing(bind.root) {
            data?.product?.jumpUrl?.let {
                openArouterWebPath(it, Bundle(), pageName = "ChatInterface")
            }
        }
        // status 2: product is on sale
        val iconRes = if (data?.product?.status == 2) {
            R.drawable.base_icon_img_label_sell
        } else {
            R.drawable.base_icon_img_label_unsell
        }
        // This replaces the plain name set earlier with a span holding the sale-status icon, a 4
        // dp gap and the name. toString turns a null name into the text null.
        SpanUtils.with(bind.productName)
            .appendImage(iconRes, SpanUtils.ALIGN_CENTER)
            .appendSpace(SizeUtils.dp2px(4f))
            .append(data?.product?.shortName.toString())
            .create()
        // The card layout includes a delete icon, which this chat message always hides.
        bind.deleteIv.visibility = View.GONE
    }
}
