/*
 * Binds one consultant per row: the avatar URL is loaded into the head image, and name, company,
 * age, city and bio go into their text views.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadImage
import com.google.android.material.imageview.ShapeableImageView
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentVOSBean
import com.velbeto.dongbaohui.recommendmodule.R

/**
 * @describe 产品的保险顾问: head, name, company, age and city, bio and whether one can book
 */
class RecommendInsuranceConsultantAdapter :
    BaseQuickAdapter<AgentVOSBean, BaseViewHolder>(R.layout.recommend_i_insurance_consultant_list_item) {
    override fun convert(holder: BaseViewHolder, item: AgentVOSBean) {
        holder.getView<ShapeableImageView>(R.id.siv_head).loadImage(item.avatarUrl)
        holder.setText(R.id.atv_name, item.nickName)
            .setText(R.id.atv_type, item.companyName)
            .setText(R.id.atv_age, item.age)
            .setText(R.id.atv_location, item.city)
            .setText(R.id.atv_description, item.bio)
            .setGone(R.id.atv_appointment, item.isAppointment != 1)
            .setGone(R.id.llc_age_location, item.age.isNullOrEmpty() && item.city.isNullOrEmpty())
    }
}
