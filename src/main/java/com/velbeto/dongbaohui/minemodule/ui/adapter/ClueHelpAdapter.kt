/*
 * Renders clue cards through view binding. The status code picks the title, stamp image, card
 * background and which view groups are visible, and each optional field is shown only when it has
 * text. A single timeCount, set through updateTime, goes into every countdown as timeout - (3600 -
 * timeCount), clamped at zero. The payload override lets a caller refresh only the CountTimer:
 * call updateTime first, then notify the affected rows with the Int payload 1, and there is no
 * full rebind. Avatars for the grab states are laid out by dealPicData.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.text.Html
import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineIClueHelpBinding
import com.velbeto.dongbaohui.minemodule.ui.view.CountTimer
import com.velbeto.dongbaohui.mylibrary.api.bean.ClueBean
import com.velbeto.dongbaohui.mylibrary.base.BaseBindingQuickAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.mylibrary.common.ext.getString

/**
 * 帮助同事线索适配器
 */
class ClueHelpAdapter : BaseBindingQuickAdapter<ClueBean, MineIClueHelpBinding>(MineIClueHelpBinding::inflate) {

    /**
     * Read by both convert and the payload path. updateTime itself notifies nothing, so a new
     * value only shows once rows are rebound or notified.
     */
    private var timeCount = 0

    fun updateTime(timeCount: Int) {
        this.timeCount = timeCount
    }

    override fun convert(holder: BaseBindingHolder, item: ClueBean) {
        val viewBinding = holder.viewBinding
        // allotNum is formatted into the string resource's template.
        viewBinding.grabTv.text = R.string.mine_clue_help_grap_tips.getString().format(item.allotNum)
        viewBinding.nameContentTv.text = item.clueName
        viewBinding.phoneContentTv.text = item.cluePhone
        viewBinding.goldBeanTv.text = item.orderAmount.toString()
        viewBinding.timeTv.text = item.time

        // This and the next three blocks follow one rule: the title and content views are hidden
        // together when the field is null or empty. Both branches set visibility, because a
        // recycled row may carry the other state.
        if (item.area.isNullOrEmpty()) {
            viewBinding.cityTitleTv.visibility = View.GONE
            viewBinding.cityContentTv.visibility = View.GONE
        } else {
            viewBinding.cityTitleTv.visibility = View.VISIBLE
            viewBinding.cityContentTv.visibility = View.VISIBLE
            viewBinding.cityContentTv.text = item.area
        }

        if (item.contactTime.isNullOrEmpty()) {
            viewBinding.timeTitleTv.visibility = View.GONE
            viewBinding.timeContentTv.visibility = View.GONE
        } else {
            viewBinding.timeTitleTv.visibility = View.VISIBLE
            viewBinding.timeContentTv.visibility = View.VISIBLE
            viewBinding.timeContentTv.text = item.contactTime
        }

        if (item.insuranceIntention.isNullOrEmpty()) {
            viewBinding.insureIntentTitleTv.visibility = View.GONE
            viewBinding.insureIntentContentTv.visibility = View.GONE
        } else {
            viewBinding.insureIntentTitleTv.visibility = View.VISIBLE
            viewBinding.insureIntentContentTv.visibility = View.VISIBLE
            viewBinding.insureIntentContentTv.text = item.insuranceIntention
        }

        if (item.insuredObject.isNullOrEmpty()) {
            viewBinding.whoInsureTitleTv.visibility = View.GONE
            viewBinding.whoInsureContentTv.visibility = View.GONE
        } else {
            viewBinding.whoInsureTitleTv.visibility = View.VISIBLE
            viewBinding.whoInsureContentTv.visibility = View.VISIBLE
            viewBinding.whoInsureContentTv.text = item.insuredObject
        }

        // The colour is reset to the default on every bind because status 70 switches it to blue,
        // and a recycled row would otherwise keep that blue.
        viewBinding.phoneContentTv.setTextColor(R.color.base_525866.getColor())
        // A status not listed here matches no branch, so the title, stamp, background and group
        // views stay as the recycled row last had them.
        when (item.status) {
            10,
            40 -> {
                //定义 已抢..
                viewBinding.titleTv.text = R.string.mine_clue_have_grab.getString()

                // Statuses 10 and 40 share this branch, and only the button text differs.
                if (item.status == 10) {
                    viewBinding.grabClueNowSv.text = R.string.mine_clue_grab_now.getString()
                } else {
                    viewBinding.grabClueNowSv.text = R.string.mine_clue_exchange_now.getString()
                }
                viewBinding.jumpClueMineView.visibility = View.GONE
                //容错处理, 超时过后, 时间小于0的不显示
                var mineTimeOut = item.timeout - (60 * 60 - timeCount)
                if (mineTimeOut < 0) mineTimeOut = 0
                viewBinding.countTimer.updateTimeDefault(mineTimeOut)

                viewBinding.peopleGroup.visibility = View.VISIBLE
                viewBinding.jumpClueMine.visibility = View.GONE
                viewBinding.statusIv.visibility = View.GONE
                viewBinding.bgIv.setImageResource(R.drawable.mine_clue_img_card_valid)
                viewBinding.group.visibility = View.VISIBLE

                dealPicData(item, viewBinding)
            }
            // Statuses 20, 30, 50 and 60 differ only in the stamp image. Each of them shows the
            // invalid card background, hides group and keeps the avatar row visible.
            20 -> {
                viewBinding.titleTv.text = R.string.mine_clue_have_grab.getString()

                viewBinding.jumpClueMineView.visibility = View.GONE
                viewBinding.peopleGroup.visibility = View.VISIBLE
                viewBinding.jumpClueMine.visibility = View.GONE
                viewBinding.statusIv.visibility = View.VISIBLE
                viewBinding.statusIv.setImageResource(R.drawable.mine_clue_img_time_out)
                viewBinding.bgIv.setImageResource(R.drawable.mine_clue_img_card_invalid)
                viewBinding.group.visibility = View.GONE

                dealPicData(item, viewBinding)
            }
            30 -> {
                viewBinding.titleTv.text = R.string.mine_clue_have_grab.getString()

                viewBinding.jumpClueMineView.visibility = View.GONE
                viewBinding.peopleGroup.visibility = View.VISIBLE
                viewBinding.jumpClueMine.visibility = View.GONE
                viewBinding.statusIv.visibility = View.VISIBLE
                viewBinding.statusIv.setImageResource(R.drawable.mine_clue_img_be_taken)
                viewBinding.bgIv.setImageResource(R.drawable.mine_clue_img_card_invalid)
                viewBinding.group.visibility = View.GONE

                dealPicData(item, viewBinding)
            }
            50,
            60 -> {
                //定义 已抢..
                viewBinding.titleTv.text = R.string.mine_clue_have_grab.getString()

                viewBinding.jumpClueMineView.visibility = View.GONE
                viewBinding.peopleGroup.visibility = View.VISIBLE
                viewBinding.jumpClueMine.visibility = View.GONE
                viewBinding.statusIv.visibility = View.VISIBLE
                viewBinding.statusIv.setImageResource(R.drawable.mine_clue_img_close)
                viewBinding.bgIv.setImageResource(R.drawable.mine_clue_img_card_invalid)
                viewBinding.group.visibility = View.GONE

                dealPicData(item, viewBinding)
            }
            // Status 70 hides peopleGroup and does not call dealPicData. It shows the jump views
            // and the success stamp instead.
            70 -> {
                viewBinding.titleTv.text = R.string.mine_clue_exchange_success.getString()

                viewBinding.jumpClueMineView.visibility = View.VISIBLE
                viewBinding.peopleGroup.visibility = View.GONE
                viewBinding.jumpClueMine.visibility = View.VISIBLE
                viewBinding.statusIv.visibility = View.VISIBLE
                viewBinding.statusIv.setImageResource(R.drawable.mine_clue_img_success)
                viewBinding.bgIv.setImageResource(R.drawable.mine_clue_img_card_success)
                viewBinding.group.visibility = View.GONE

                viewBinding.grabPeopleOneIv.visibility = View.INVISIBLE
                viewBinding.grabPeopleTwoIv.visibility = View.INVISIBLE

                viewBinding.phoneContentTv.setTextColor(R.color.base_0055ff.getColor())
                // The phone number is wrapped in an underline tag, and Html.fromHtml turns it into
                // styled text.
                viewBinding.phoneContentTv.text = Html.fromHtml("<u>${item.cluePhone}</u>")
            }
        }
    }

    /**
     * All six avatar slots are hidden first, so a recycled row never shows stale avatars. The
     * "more" slot then appears when there are 5 or more URLs, and slots 0 to 4 are filled in
     * order. With 3 URLs, slots one to three show and the rest stay hidden. With 7 URLs, all five
     * slots and "more" show, and URLs after the fifth are ignored. A null list leaves every slot
     * hidden.
     */
    private fun dealPicData(item: ClueBean, binding: MineIClueHelpBinding) {
        binding.grabPeopleOneIv.visibility = View.INVISIBLE
        binding.grabPeopleTwoIv.visibility = View.INVISIBLE
        binding.grabPeopleThreeIv.visibility = View.INVISIBLE
        binding.grabPeopleFourIv.visibility = View.INVISIBLE
        binding.grabPeopleFiveIv.visibility = View.INVISIBLE
        binding.grabPeopleMoreIv.visibility = View.INVISIBLE

        val urls = item.avatarUrls
        if ((urls?.size ?: 0) >= 5) {
            binding.grabPeopleMoreIv.visibility = View.VISIBLE
        }

        urls?.forEachIndexed { index, s ->
            when (index) {
                0 -> {
                    binding.grabPeopleOneIv.visibility = View.VISIBLE
                    binding.grabPeopleOneIv.loadCircleImage(s)
                }
                1 -> {
                    binding.grabPeopleTwoIv.visibility = View.VISIBLE
                    binding.grabPeopleTwoIv.loadCircleImage(s)
                }
                2 -> {
                    binding.grabPeopleThreeIv.visibility = View.VISIBLE
                    binding.grabPeopleThreeIv.loadCircleImage(s)
                }
                3 -> {
                    binding.grabPeopleFourIv.visibility = View.VISIBLE
                    binding.grabPeopleFourIv.loadCircleImage(s)
                }
                4 -> {
                    binding.grabPeopleFiveIv.visibility = View.VISIBLE
                    binding.grabPeopleFiveIv.loadCircleImage(s)
                }
                else -> Unit
            }
        }
    }

    /**
     * With no payloads, the two-argument onBindViewHolder runs a full bind. Otherwise each payload
     * equal to Int 1 recomputes the countdown from the current timeCount and updates only the
     * count_timer view. Any other payload is ignored here.
     */
    override fun onBindViewHolder(holder: BaseBindingHolder, position: Int, payloads: MutableList<Any>) {
        val baseHolder = holder
        super.onBindViewHolder(baseHolder, position, payloads)

        if (payloads.size < 1) onBindViewHolder(baseHolder, position)
        else {
            for (payload in payloads) {
                if (payload is Int && payload == 1){
                    // This uses the same formula and zero clamp as convert, so a full bind and a
                    // payload refresh show the same value for a given timeCount.
                    var mineTimeOut = (data[position] as ClueBean).timeout - (60 * 60 - timeCount)
                    baseHolder.getView<CountTimer>(R.id.count_timer).updateTimeDefault(if (mineTimeOut < 0) 0 else mineTimeOut)
                }
            }
        }
    }
}
