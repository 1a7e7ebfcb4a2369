package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.RecommendGoldAgentBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIFindCounselorExclusiveRecommendBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.setAdapter

/**
 * 描述 : 推荐金牌讲师
 */
class HomeFindCounselorExclusiveRecommendAdapter :
    BaseBindingQuickAdapter<RecommendGoldAgentBean, HomeIFindCounselorExclusiveRecommendBinding>(
        HomeIFindCounselorExclusiveRecommendBinding::inflate
    ) {

    /**
     * Binds one recommended agent. Each view's visibility, text and adapter are set in both
     * branches because recycled holders keep earlier state.
     */
    override fun convert(
        holder: BaseBindingHolder,
        item: RecommendGoldAgentBean
    ) {
        val booking = holder.viewBinding

        //  点赞数
        if (item.evaluateNum.isNullOrEmpty()) {
            booking.praiseTv.visibility = View.GONE
        } else {
            booking.praiseTv.visibility = View.VISIBLE
            booking.praiseTv.text = item.evaluateNum
        }
        if (item.onlineStatus == 1) {
            booking.statusSv.visibility = View.VISIBLE
            booking.statusSv.text = getString(R.string.home_find_counselor_status_online)
            booking.statusSv.setSv_fillColor(ContextCompat.getColor(context, R.color.base_72DE60))
        } else {
            booking.statusSv.visibility = View.GONE
            // Text and fill colour are reset even while hidden, so no online styling stays on a
            // recycled view.
            booking.statusSv.text = getString(R.string.home_find_counselor_status_offline)
            booking.statusSv.setSv_fillColor(ContextCompat.getColor(context, R.color.base_a3a8b1))
        }
        //  特长
        if (item.specialty.isEmpty()) {
            booking.tagRv.visibility = View.GONE
        } else {
            booking.tagRv.visibility = View.VISIBLE
            // A new tag adapter is built on every bind. For example "a,b" yields two tags, and
            // "a," yields a second, empty tag.
            val adapter = HomeFindCounselorTagNewAdapter(item.specialty.split(","))
            adapter.addSpace(4)
            booking.tagRv.setAdapter(adapter)
        }
        //  点评
        if (item.agentEvaluate?.isEmpty() == true) {
            // Only a non-null empty list hides the reviews. Null takes the else branch and is
            // passed to setNewInstance.
            booking.evaluateRv.visibility = View.GONE
        } else {
            val adapter = HomeFindCounselorEvaluateAdapter()
            booking.evaluateRv.visibility = View.VISIBLE
            booking.evaluateRv.layoutManager = LinearLayoutManager(context)
            booking.evaluateRv.adapter = adapter
            adapter.setNewInstance(item.agentEvaluate)
            // The inner list does not scroll by itself, so scroll gestures go to the enclosing
            // list.
            booking.evaluateRv.isNestedScrollingEnabled = false
        }
        //  头像
        booking.userIv.loadCircleImage(item.pictureUrl)
        //  昵称
        booking.userNameTv.text = item.agentName
        //  年龄
        if (item.age.isNullOrEmpty()) {
            booking.ageTv.visibility = View.GONE
        } else {
            booking.ageTv.visibility = View.VISIBLE
            booking.ageTv.text = String.format(getString(R.string.home_age), item.age)
        }

        // Gender is compared as the string "1" here. Any other value, including null, shows the
        // female icon.
        if (item.gender == "1") {
            booking.ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.base_icon_sex_male, 0, 0, 0)
        } else {
            booking.ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.base_icon_sex_female, 0, 0, 0)
        }
        //  距离
        var distanceStr = ""
        if (item.distanceDesc.isNullOrEmpty()) {
            distanceStr = ""
        } else {
            // The trailing space separates distance from city, so an empty distance leaves no
            // leading space.
            distanceStr = String.format(getString(R.string.home_distance), item.distanceDesc) + " "
        }
        //  城市
        val cityStr = if (item.city.isNullOrEmpty()) {
            ""
        } else {
            item.city
        }
        booking.distanceCityTv.text = "$distanceStr$cityStr"
        //  公司名称｜职位｜年限
        val stringBuilder = StringBuilder()
        // Every segment here is optional. With only a position, the text begins with " | ".
        if (!item.companyShortName.isNullOrEmpty()) {
            stringBuilder.append(item.companyShortName)
        }
        if (!item.position.isNullOrEmpty()) {
            stringBuilder.append(" | ")
            stringBuilder.append(item.position)
        }
        if(!item.workTime.isNullOrEmpty()){
            stringBuilder.append(" | ")
            stringBuilder.append(item.workTime)
        }
        booking.agentInfoTv.text = stringBuilder

        //  简介
        if (item.bio.isNullOrEmpty()) {
            booking.quoteTv.visibility = View.GONE
            booking.quoteIv.visibility = View.GONE
        } else {
            booking.quoteTv.visibility = View.VISIBLE
            booking.quoteIv.visibility = View.VISIBLE
            booking.quoteTv.text = item.bio
        }

        // Any status other than "0", including null, shows the appointment icon.
        if (item.status == "0") {
            booking.appointmentStatusIv.visibility = View.GONE
        } else {
            booking.appointmentStatusIv.visibility = View.VISIBLE
        }
    }
}
