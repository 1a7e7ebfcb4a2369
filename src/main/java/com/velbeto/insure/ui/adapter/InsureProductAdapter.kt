/*
 * Binds a list of ProductData into recycler rows, each drawn by an InsureProductItemHolder that
 * pulls its values from an anonymous OnClickProductItemListener. When canClick is true, a tap adds
 * the product to InsureCache or removes it from there, and adding is capped by comparing maxCount
 * with InsureDataHelper.selectCount(). An accepted tap then rebinds that row and calls the change
 * listener. When canClick is false, a tap opens the product's jumpUrl instead.
 */
package com.velbeto.insure.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.InsureCache
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.booleanTag
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.insure.R
import com.velbeto.insure.vh.InsureProductItemHolder
import com.velbeto.insure.vh.OnClickProductItemListener
import com.velbeto.insure.vh.OnSelectChangeListener

class InsureProductAdapter(val dataList: List<ProductData>, val canClick: Boolean, val maxCount: Int) :
    BaseNewRecyclerAdapter() {

    /**
     * Optional; change() is called after each accepted toggle and skipped while this is null.
     */
    private var mListener: OnSelectChangeListener? = null
    fun setSelectChangeListener(listener: OnSelectChangeListener?) {
        this.mListener = listener
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.base_i_product_select_layout)
    }

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        // bean is handled as nullable, so each getter below yields null instead of failing for a
        // position getBean cannot resolve.
        val bean = dataList.getBean(position)
        InsureProductItemHolder(vh.itemView).init(object : OnClickProductItemListener {
            // This is a getter, so InsureDataHelper is asked again on every read instead of
            // keeping the state from bind time.
            override val isSelected: Boolean get() {
                return InsureDataHelper.hasSelected(bean?.productCode)
            }

            override fun showSelect(): Boolean {
                return canClick
            }

            override val cover: String? get() {
                return bean?.companyIcon
            }

            override val company: String? get() {
                return bean?.companyShortName
            }

            override val productName: String? get() {
                return bean?.shortName
            }

            override val des: String? get() {
                return bean?.feature
            }

            override val tip: String? get() {
                return bean?.productValue
            }

            // price is non-null, so a missing bean or minPremium becomes an empty string.
            override val price: String get() {
                return bean?.minPremium ?: ""
            }

            override val status: Int? get() {
                return bean?.status
            }

            override fun clickItem(v: View) {
                if (canClick) {
                    val selected = v.booleanTag()
                    if (selected) {
                        // Adding is capped. With maxCount 3 and three already selected,
                        // selectCount() returns 3, the check fails and the tap is dropped.
                        if (InsureDataHelper.selectCount() < maxCount) {
                            InsureCache.build().addProduct(bean)
                        } else {
                            // Returning here skips the tag write, the row refresh and the listener
                            // call, so a rejected add leaves the row unchanged.
                            return
                        }
                    } else {
                        InsureCache.build().removeProduct(bean)
                    }
                    v.tag = selected
                    notifyItemChanged(position)
                    mListener?.change()
                } else { bean?.jumpUrl?.let { openArouterWebPath(it) }}
            }
        })
    }

    override fun getDataCount(): Int {
        return dataList.getSize()
    }

}
