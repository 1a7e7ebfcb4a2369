/*
 * Recycler adapter that shows a list of CardDataBean entries, each carrying its card content as
 * JSON. The view type for a position comes from CommonCardHelper.bizViewType, getChildView gets
 * the matching view from CommonCardHelper.itemViewLayout, and bindingViewHolder sends each numeric
 * type to one BizCard helper that fills the view. Subclasses add card kinds through the three open
 * other* hooks, which supply the fallback type, view and binding. The click callback is handed to
 * a helper only at bind time, so rows bound before setOnItemChildClickListener receive the earlier
 * value, null by default.
 */
package com.velbeto.dongbaohui.mylibrary.common.adapter

import android.view.View
import android.view.ViewGroup

import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.R
import com.velbeto.dongbaohui.mylibrary.api.bean.BizCard
import com.velbeto.dongbaohui.mylibrary.api.bean.CardDataBean
import com.velbeto.dongbaohui.mylibrary.api.bean.ItemData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard13VideoHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard1DefaultHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard1SImgHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard1VVideoHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard2DefaultHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard2SImgHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard2VVideoHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard3DefaultHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard3SImgHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard3VVideoHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard4DefaultHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard5QuestionAnswerHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard5QuestionAnswerNewHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard5QuestionHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard6DefaultHelper
import com.velbeto.dongbaohui.mylibrary.common.card.BizCard7DefaultHelper
import com.velbeto.dongbaohui.mylibrary.common.card.CommonCardHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

/**
 * 业务卡片Adapter
 */
open class CommonCardAdapter : BaseNewRecyclerAdapter() {
    /**
     * Adapter positions index straight into this list, and getDataCount reads its size. It is
     * public and mutable, so changes made from outside need a matching notify call.
     */
    val data = mutableListOf<CardDataBean>()
    /**
     * Callback passed to every card helper, holding a view, the position and a string; it is null
     * until setOnItemChildClickListener is called.
     */
    private var itemClickListener: ((View, Int, String) -> Unit)? = null
    /**
     * Replaces all contents, and a null list leaves the adapter empty. The whole list is redrawn,
     * with no per-item animation.
     */
    fun setNewInstance(list: MutableList<CardDataBean>?) {
        data.clear()
        list?.let { this.data.addAll(it) }
        notifyDataSetChanged()
    }

    /**
     * Appends the cards and announces only the new range. With 5 existing cards and 3 new ones,
     * positions 5 to 7 are inserted. The start is read before addAll; read after it, the start
     * would point past the new items.
     */
    fun addData(list: MutableList<CardDataBean>?) {
        val size = data.getSize()
        list?.let { data.addAll(it) }
        notifyItemRangeInserted(size, list.getSize())
    }

    /**
     * Same result as setNewInstance(null): the list is cleared and fully redrawn.
     */
    fun resetEmpty() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Parses the JSON stored at the position into the given class through JsonFactory. The caller
     * picks T, which should agree with type, because nothing here checks that they match. A
     * missing bean passes a null json on to JsonFactory.
     */
    fun <T> dataBean(position: Int, type: Class<*>): T? = JsonFactory.toObj(itemCardData(position)?.json, type as java.lang.reflect.Type)
    fun itemCardData(position: Int) = data.getBean(position)
    /**
     * Parses the card JSON at the position as a BizCard.
     */
    fun bizBean(position: Int) = dataBean<BizCard>(position, BizCard::class.java)

    /**
     * otherViewType is called for every position, whatever the card, and its result is passed with
     * the bean to CommonCardHelper.bizViewType.
     */
    override fun dataItemViewType(position: Int): Int {
        return CommonCardHelper.bizViewType(data.getBean(position), otherViewType(data.getBean(position)))
    }

    /**
     * Dispatches on the type from dataItemViewType. Each branch builds an ItemData from the same
     * bean's json, position, cardNeed and pageName, and passes it with the current click callback
     * to one helper.
     */
    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        val json = data.getBean(position)?.json
        vh.itemView.let { itemView ->
            when (viewType) {
                // In card families 1 to 3, the codes ending in 301 and 401 share the Default
                // helper, 302 goes to the VVideo helper and 402 goes to the SImg helper.
                1000301, 1000401 -> BizCard1DefaultHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                1000302 -> BizCard1VVideoHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                1000402 -> BizCard1SImgHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                2000301, 2000401 -> BizCard2DefaultHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                2000302 -> BizCard2VVideoHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                2000402 -> BizCard2SImgHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                3000301, 3000401 -> BizCard3DefaultHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                3000302 -> BizCard3VVideoHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                3000402 -> BizCard3SImgHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                4000201 -> BizCard4DefaultHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                5000501 -> BizCard5QuestionHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                // Two codes in family 5 pick different answer helpers: 5000602 uses the New
                // variant and 5000601 the older one.
                5000602 -> BizCard5QuestionAnswerNewHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                5000601 -> BizCard5QuestionAnswerHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                6000701 -> BizCard6DefaultHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                7000501 -> BizCard7DefaultHelper.init(itemView, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
                // Only this branch also passes pageIndex, cardBeanList and query from the bean.
                // Any code not listed, including what otherViewType returns, goes to
                // otherViewHolder.
                1300013 -> BizCard13VideoHelper.init(
                    itemView, ItemData(
                        json, position, itemCardData(position)?.cardNeed, pageIndex = data.getBean(position)?.pageIndex,
                        videoCardBeanList = data.getBean(position)?.cardBeanList,
                        query = data.getBean(position)?.query,
                        pageName = data.getBean(position)?.pageName,
                    ), itemClickListener
                )
                else -> otherViewHolder(vh.itemView, viewType, ItemData(json, position, itemCardData(position)?.cardNeed, pageName = data.getBean(position)?.pageName), itemClickListener)
            }
        }
    }

    /**
     * otherViewLayout is called for every holder that is created, before itemViewLayout decides
     * which view to use, because its result is passed as an argument.
     */
    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return CommonCardHelper.itemViewLayout(parent, viewType, otherViewLayout(parent, viewType))
    }

    override fun getDataCount(): Int = data.getSize()

    /**
     * Fallback type for subclasses to override; dataItemViewType calls it for every position.
     */
    open fun otherViewType(bean: CardDataBean?): Int = 8888888
    /**
     * Default fallback view, built from base_i_default through createView.
     */
    open fun otherViewLayout(parent: ViewGroup, viewType: Int): View = parent.createView(R.layout.base_i_default)
    /**
     * Binds the types not handled above. It is empty here, so those rows stay unbound unless a
     * subclass overrides it.
     */
    open fun otherViewHolder(view: View, viewType: Int, item: ItemData, listener: ((View, Int, String) -> Unit)?) {}
    /**
     * Sets the callback for later binds only; rows already bound are not rebound here.
     */
    fun setOnItemChildClickListener(listener: ((View, Int, String) -> Unit)?) {
        itemClickListener = listener
    }
}
