/*
 * Binds product ranking rows from InsureIViewBinding. The top three ranks get a badge background
 * in place of a number, and every row shows a score in a condensed bold typeface and a short name.
 */
package com.velbeto.insure.ui.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductRankDto
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.insure.R
import com.velbeto.insure.databinding.InsureIViewBinding

class ScoreRankingAdapter :BaseBindingQuickAdapter<ProductRankDto,ViewBinding>(
    InsureIViewBinding::inflate) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseBindingHolder, item: ProductRankDto) {
        // The cast relies on the adapter being built with InsureIViewBinding::inflate.
        val binding = holder.viewBinding as InsureIViewBinding
        binding.tvScore.typeface = TypeFaceUtils.HarmonyOS_Sans_Condensed_Bold
        // Holders are recycled, so the text and background are cleared first. Otherwise a medal
        // from a previous top-three row would stay behind a later rank number.
        binding.tvRanking.text = ""
        binding.tvRanking.background = null
        when(item.rank){
            1-> binding.tvRanking.background = ContextCompat.getDrawable(binding.root.context,R.drawable.insure_rank_gold)
            2-> binding.tvRanking.background = ContextCompat.getDrawable(binding.root.context,R.drawable.insure_rank_silver)
            3-> binding.tvRanking.background = ContextCompat.getDrawable(binding.root.context,R.drawable.insure_rank_bronze)
            else -> binding.tvRanking.text = item.rank.toString()
        }
        binding.tvScore.text = item.totalScore
        binding.tvName.text = item.shortName
    }
}
