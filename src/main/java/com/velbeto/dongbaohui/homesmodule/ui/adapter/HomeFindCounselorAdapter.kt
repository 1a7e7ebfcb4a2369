/*
 * Binds one recommended agent card from a RecommendGoldAgentBean. Specialty tags and evaluations
 * each get a freshly built nested adapter on every bind, or are hidden when there is no data.
 * Profile text is assembled from optional fields, and the consult button's label and colours are
 * picked from status.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.RecommendGoldAgentBean
import com.velbeto.dongbaohui.homesmodule.databinding.HomeIFindCounselorAgentBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.common.ext.setAdapter

class HomeFindCounselorAdapter :
    BaseBindingQuickAdapter<RecommendGoldAgentBean, HomeIFindCounselorAgentBinding>(
        HomeIFindCounselorAgentBinding::inflate
    ) {

    override fun convert(
        holder: BaseBindingHolder,
        item: RecommendGoldAgentBean
    ) {
        val viewBinding = holder.viewBinding
        // Collects the company, position and work-time segments that are later shown in
        // agentInfoTv.
        val agentInfo = StringBuilder()
        if (item.specialty.isNullOrEmpty()) {
            viewBinding.tagRv.visibility = View.GONE
        } else {
            viewBinding.tagRv.visibility = View.VISIBLE
            // Specialty is a comma-separated list, so "A,B" becomes two tags.
            val tagList = item.specialty.split(",")
            val tagAdapter = HomeFindCounselorTagNewAdapter(tagList)
            tagAdapter.addSpace(4)
            viewBinding.tagRv.setAdapter(tagAdapter)
        }
        // A null agentEvaluate does not equal true here, so it takes the else branch and the
        // section is shown; only a non-null empty list hides it.
        if (item.agentEvaluate?.isEmpty() == true) {
            viewBinding.line.visibility = View.GONE
            viewBinding.evaluateRv.visibility = View.GONE
        } else {
            // A new evaluation adapter is built on each bind, so expand state survives only
            // through the beans themselves.
            val evaluateAdapter = HomeFindCounselorEvaluateAdapter()
            viewBinding.line.visibility = View.VISIBLE
            viewBinding.evaluateRv.visibility = View.VISIBLE
            viewBinding.evaluateRv.layoutManager = LinearLayoutManager(context)
            viewBinding.evaluateRv.adapter = evaluateAdapter
            evaluateAdapter.setNewInstance(item.agentEvaluate)
        }
        viewBinding.userIv.loadCircleImage(item.pictureUrl)
        viewBinding.userNameTv.text = item.agentName
        viewBinding.ageTv.text = String.format(
            getString(R.string.home_age),
            item.age
        )
        // Only the exact literal gets the male icon; every other value, null included, gets the
        // female icon.
        if (item.gender == "男") {
            viewBinding.ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.base_icon_sex_male,
                0,
                0,
                0
            )
        } else {
            viewBinding.ageTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.base_icon_sex_female,
                0,
                0,
                0
            )
        }
        // Gives the formatted distance, one space, then the city, or an empty string in its place
        // when city is null or empty, which leaves a trailing space.
        viewBinding.distanceCityTv.text =
            "${
                String.format(
                    getString(R.string.home_distance),
                    item.distanceDesc
                )
            } ${if (item.city?.isNotEmpty() == true) item.city else ""}"
        // Segments after the first are prefixed with " | " regardless of earlier ones, so company
        // "A", position null and workTime "5y" give "A | 5y", while an empty company with position
        // "P" gives " | P".
        agentInfo.apply {
            if (item.companyShortName?.isNotEmpty() == true) {
                append(item.companyShortName)
            }
            if (item.position?.isNotEmpty() == true) {
                append(" | ")
                append(item.position)
            }
            if (item.workTime?.isNotEmpty() == true) {
                append(" | ")
                append(item.workTime)
            }
        }
        viewBinding.agentInfoTv.text = agentInfo
        // The quote icon and text are shown or hidden together, based on bio.
        if (item.bio.isNullOrEmpty()) {
            viewBinding.quoteTv.visibility = View.GONE
            viewBinding.quoteIv.visibility = View.GONE
        } else {
            viewBinding.quoteTv.visibility = View.VISIBLE
            viewBinding.quoteIv.visibility = View.VISIBLE
            viewBinding.quoteTv.text = item.bio
        }

        // Only status "0" gets the red fill, white text and home_appointment_consulting label; any
        // other value, null included, gets the grey "already" styling.
        if (item.status == "0") {
            viewBinding.appointmentConsultingSv.text =
                getString(R.string.home_appointment_consulting)
            viewBinding.appointmentConsultingSv.setSv_fillColor(
                ContextCompat.getColor(context, R.color.base_ff514a))
            viewBinding.appointmentConsultingSv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.base_white
                )
            )
        } else {
            viewBinding.appointmentConsultingSv.text =
                getString(R.string.home_appointment_consulting_already)
            viewBinding.appointmentConsultingSv.setSv_fillColor(
                ContextCompat.getColor(context, R.color.base_f1f3f6))
            viewBinding.appointmentConsultingSv.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.base_a3a8b1
                )
            )
        }


    }

}
