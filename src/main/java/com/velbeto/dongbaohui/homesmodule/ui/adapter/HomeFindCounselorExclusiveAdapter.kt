package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeFindCounselorExclusiveBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIFindCounselorExclusiveBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.TextExt
import com.velbeto.dongbaohui.mylibrary.common.ext.getString

/**
 * 描述 : 发现顾问专属
 */
class HomeFindCounselorExclusiveAdapter :
    BaseBindingQuickAdapter<HomeFindCounselorExclusiveBean, HomeIFindCounselorExclusiveBinding>(
        HomeIFindCounselorExclusiveBinding::inflate
    ) {

    /**
     * Binds one counselor row. Each field sets visibility in both branches because holders are
     * recycled and would otherwise keep the previous row's state.
     */
    override fun convert(
        holder: BaseBindingHolder,
        item: HomeFindCounselorExclusiveBean
    ) {
        val booking = holder.viewBinding

        //  top标识
        if (item.sort == 1) {
            booking.topIv.visibility = View.VISIBLE
        } else {
            booking.topIv.visibility = View.GONE
        }
        //  备注
        if (item.remark.isNullOrEmpty()) {
            // A null or empty remark shows remarkSv.
            booking.remarkSv.visibility = View.VISIBLE
            booking.remarkTitleTv.visibility = View.GONE
            booking.remarkContentTv.visibility = View.GONE
        } else {
            booking.remarkSv.visibility = View.GONE
            booking.remarkTitleTv.visibility = View.VISIBLE
            booking.remarkContentTv.visibility = View.VISIBLE
            booking.remarkContentTv.text = TextExt.build().init("${item.remark}  ")
                .appendImg(booking.remarkContentTv.context, R.drawable.base_icon_edit_remark).toText()
        }
        //  消息数
        if (item.msgNum == 0) {
            booking.messageCountSv.visibility = View.GONE
        } else {
            booking.messageCountSv.visibility = View.VISIBLE
            booking.messageCountSv.text = item.msgNum.toString()
        }
        //  点赞数
        if (item.evaluateNum != null && item.evaluateNum != 0) {
            // Hidden when the count is 0 or null.
            booking.praiseTv.visibility = View.VISIBLE
            booking.praiseTv.text = "${item.evaluateNum}" + getString(R.string.home_praise)
        } else {
            booking.praiseTv.visibility = View.GONE
        }
        //  头像
        booking.userIv.loadImage(item.avatarUrl, R.drawable.base_default_header_80)
        //  昵称
        booking.userNameTv.text = item.nickName
        //  年龄
        booking.ageTv.text = String.format(getString(R.string.home_age), item.age.toString())
        if (item.gender == 1) {
            // Any gender other than 1 shows the female icon.
            booking.ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.base_icon_sex_male, 0, 0, 0)
        } else {
            booking.ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.base_icon_sex_female, 0, 0, 0)
        }
        //  距离(米/千米)
        var distanceStr = if (item.distanceCount == 0) {
            ""
        } else {
            // The test is strictly greater than 1000, so exactly 1000 shows in metres. Integer
            // division truncates, e.g. 2500 gives 2 and 1999 gives 1.
            if (item.distanceCount > 1000) {
                getString(R.string.recommend_location_str) + "${item.distanceCount / 1000}" + getString(R.string.recommend_location_kilometer)
            } else {
                getString(R.string.recommend_location_str) + "${item.distanceCount}" + getString(R.string.recommend_location_rice)
            }
        }
        //  城市
        val cityStr = if (item.city.isNullOrEmpty()) {
            ""
        } else {
            item.city
        }
        // The separating space is always present, even when one or both parts are empty.
        booking.distanceCityTv.text = "$distanceStr $cityStr"

        //  公司名称｜职位｜年限
        val stringBuilder = StringBuilder()
        if (!item.companyName.isNullOrEmpty()) {
            stringBuilder.append(item.companyName)
        }
        if (!item.position.isNullOrEmpty()) {
            stringBuilder.append(" | ")
            stringBuilder.append(item.position)
        }
        // This separator is appended unconditionally, so with no company or position the text
        // starts with " | " before the years.
        stringBuilder.append(" | ")
        val years = String.format(getString(R.string.home_work_years), item.workYears)
        stringBuilder.append(years)
        booking.agentInfoTv.text = stringBuilder

        //  简介
        if (item.bio.isNullOrEmpty()) {
            // As with the remark, a null or empty bio hides the quote.
            booking.quoteTv.visibility = View.GONE
            booking.quoteIv.visibility = View.GONE
        } else {
            booking.quoteTv.visibility = View.VISIBLE
            booking.quoteIv.visibility = View.VISIBLE
            booking.quoteTv.text = item.bio
        }
    }
}
