/*
 * Section list adapter: header rows use the header layout and get their title in convertHeader.
 * Other rows use the child layout, fill a nested RecyclerView with a new CardAdapter over the
 * row's cards, and show or hide a view-more link whose taps go to the child click listener.
 */
package com.velbeto.dongbaohui.homesmodule.ui.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeUnderstandInsureBean
import com.velbeto.dongbaohui.mylibrary.common.ext.removeAnim
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDirectionDecoration
import com.velbeto.dongbaohui.mylibrary.view.cardadapter.CardAdapter

class HomeUnderstandInsureAdapter :
    BaseSectionQuickAdapter<HomeUnderstandInsureBean, BaseViewHolder>(
        R.layout.home_i_understand_insure_header,
        R.layout.home_i_understand_insure_child
    ) {

    init {
        // Without this registration, taps on the link are not reported to the adapter's child
        // click listener.
        addChildClickViewIds(
            R.id.atv_view_more
        )
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HomeUnderstandInsureBean
    ) {
        val rvContent = holder.getView<RecyclerView>(R.id.rv_content)
        val moreTv = holder.getView<AppCompatTextView>(R.id.atv_view_more)
        rvContent.removeItemDecoration(SpacesItemDirectionDecoration(0f, 0f, 12f, 0f))
        rvContent.addItemDecoration(SpacesItemDirectionDecoration(0f, 0f, 12f, 0f))
        rvContent.removeAnim()
        // A new CardAdapter on every bind keeps a recycled holder from showing the previous
        // section's cards.
        val cardAdapter = CardAdapter()
        cardAdapter.setNewInstance(item.cardBeans)
        rvContent.adapter = cardAdapter
        // Only hasNextPage equal to 1 shows the link; 0, any other value or null hides it, so a
        // recycled row never keeps a stale link.
        item.hasNextPage?.let {
            if (it == 1) {
                moreTv.visibility = View.VISIBLE
            } else {
                moreTv.visibility = View.GONE
            }
        } ?: run {
            moreTv.visibility = View.GONE
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: HomeUnderstandInsureBean) {
        helper.setText(R.id.atv_title, item.title)
    }
}
