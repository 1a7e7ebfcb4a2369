/*
 * Fills a question-and-answer card layout from one CardItemBean. It shows the question title, an
 * optional digest, read and comment counts with a collect state, the answering author's profile,
 * and up to three pictures. All work runs in updateViewData, which reads only the item passed to
 * the constructor and writes only into the binding's views. Sections do not depend on each other.
 * A missing digest, author or picture list hides the matching views instead of leaving old
 * content.
 */
package com.velbeto.dongbaohui.mylibrary.view.cardadapter

import android.text.TextUtils
import android.view.View
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.ctetin.expandabletextviewlibrary.app.StatusType
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.databinding.BaseTabIModelQueWithAnswerBinding
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath

class ModelQueWithAnswerViewHolder(
    val binding: BaseTabIModelQueWithAnswerBinding, val item: CardItemBean
) : CardBaseViewHolder {

    /**
     * Sections are filled top to bottom in layout order, and none reads what another wrote, so
     * they can be reordered without changing the result.
     */
    override fun updateViewData() {

        binding.actvQuestion.text = item.title

        // TextUtils.isEmpty counts both null and zero-length text as empty, so either case hides
        // the digest view.
        if (TextUtils.isEmpty(item.digest)) {
            binding.atvContent.visibility = View.GONE
        } else {
            binding.atvContent.setContent(item.digest)
            binding.atvContent.visibility = View.VISIBLE
            // The listener ignores the StatusType it receives, so tapping either the expand or the
            // contract control opens item.jumpUrl; a null jumpUrl is replaced before the call.
            binding.atvContent.setExpandOrContractClickListener(
                object : ExpandableTextView.OnExpandOrContractClickListener {
                    override fun onClick(type: StatusType) {
                        openArouterWebPath(item.jumpUrl ?: "")
                    }
                }, false
            )
        }

        // Count text and collect state come only from bottomTagBean; when it is null these views
        // are not touched at all.
        item.bottomTagBean?.apply {
            binding.atvMsgCount.text = "$readNum $commentNum"
            // Label and start icon are both picked from isCollection so they always agree; the
            // three zeros mean no top, end or bottom drawable.
            binding.acbCollect.text =
                getString(if (isCollection) R.string.base_collected else R.string.base_collect)
            binding.acbCollect.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (isCollection) R.drawable.base_icon_collected else R.drawable.base_icon_collect,
                0,
                0,
                0
            )
        }
        item.authorInfo?.apply {
            binding.answerLayout.visibility = View.VISIBLE
            binding.sivHead.loadImage(authorAvatarUrl, R.drawable.base_default_header)
            binding.atvName.text = this.authorNickname
            // authorTag is compared with the localized base_normal_user string. A match marks an
            // ordinary user, who gets a signature and no type or year tags. Any other tag,
            // including null, takes the expert branch.
            if (getString(R.string.base_normal_user) == authorTag) {
                // isNullOrBlank is used here, so a whitespace-only signature also falls back to
                // base_no_sign.
                if (authorSignature.isNullOrBlank()) binding.atvDescribe.text =
                    getString(R.string.base_no_sign)
                else binding.atvDescribe.text = authorSignature
                binding.atvType.visibility = View.GONE
                binding.atvYear.visibility = View.GONE
            } else {
                // Expertise text is the base_adept_at string immediately followed by adeptAt, with
                // no separator inserted between them.
                if (TextUtils.isEmpty(adeptAt)) binding.atvDescribe.text =
                    getString(R.string.base_no_sign)
                else binding.atvDescribe.text = "${getString(R.string.base_adept_at)}$adeptAt"
                // Type and year tags are each shown only when their own text is non-empty, so an
                // expert card can show both, either or neither.
                if (TextUtils.isEmpty(authorTag)) binding.atvType.visibility = View.GONE
                else {
                    binding.atvType.visibility = View.VISIBLE
                    binding.atvType.text = authorTag
                }
                if (TextUtils.isEmpty(workTime)) binding.atvYear.visibility = View.GONE
                else {
                    binding.atvYear.visibility = View.VISIBLE
                    binding.atvYear.text = workTime
                }
            }
        } ?: run {
            // Without authorInfo the whole answer block is hidden, not just its tags.
            binding.answerLayout.visibility = View.GONE
        }

        // Both the collect row and the question button follow the single questionCollectVisible
        // flag.
        if (item.questionCollectVisible) {
            binding.collectLayout.visibility = View.VISIBLE
            binding.acbQuestion.visibility = View.VISIBLE
        } else {
            binding.collectLayout.visibility = View.GONE
            binding.acbQuestion.visibility = View.GONE
        }

        item.imgUrls.apply {
            // A null or empty list hides all three slots with GONE. Otherwise slots are filled in
            // order and unused ones become INVISIBLE, so the row keeps its three-slot width. For
            // example, two URLs show picOne and picTwo and leave picThree as blank space. URLs
            // past the third are ignored.
            if (this.isNullOrEmpty()) {
                binding.picOneIv.visibility = View.GONE
                binding.picTwoIv.visibility = View.GONE
                binding.picThreeIv.visibility = View.GONE
            } else {
                val size = this.size
                if (size < 1) {
                    binding.picOneIv.visibility = View.INVISIBLE
                } else {
                    binding.picOneIv.loadImage(this[0])
                    binding.picOneIv.visibility = View.VISIBLE
                }
                if (size < 2) {
                    binding.picTwoIv.visibility = View.INVISIBLE
                } else {
                    binding.picTwoIv.loadImage(this[1])
                    binding.picTwoIv.visibility = View.VISIBLE
                }
                if (size < 3) {
                    binding.picThreeIv.visibility = View.INVISIBLE
                } else {
                    binding.picThreeIv.loadImage(this[2])
                    binding.picThreeIv.visibility = View.VISIBLE
                }
            }
        }
    }
}
