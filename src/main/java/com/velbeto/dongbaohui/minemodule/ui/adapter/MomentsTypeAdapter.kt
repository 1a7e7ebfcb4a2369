/*
 * Shows a selectable list of MomentsType entries. Each bind wraps the bean in an anonymous
 * listener handed to ItemMomentsTypeHolder, so a click writes the choice back into the bean and
 * into MomentsTypeManager. liveData then announces the new state to observers.
 */
package com.velbeto.dongbaohui.minemodule.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.tools.MomentsTypeManager
import com.velbeto.dongbaohui.mylibrary.api.bean.MomentsType
import com.velbeto.dongbaohui.mylibrary.base.BaseNewRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize

class MomentsTypeAdapter(val list: List<MomentsType>) : BaseNewRecyclerAdapter() {
    /**
     * Carries the latest selection state from a click. Because postValue is used, several clicks
     * before the main thread runs may reach observers as only the last value.
     */
    val liveData = MutableLiveData<Boolean>()

    override fun bindingViewHolder(vh: VH, viewType: Int, position: Int) {
        // A null result from getBean leaves the row unbound.
        val bean = list.getBean(position)
        if (bean != null) {
            ItemMomentsTypeHolder(vh.itemView).init(object : OnMineIMomentsTypeListener {
                override fun getName(): String = bean.name
                override fun getIcon(): String = bean.icon
                override fun isSelected(): Boolean = bean.userSelect == 1
                override fun clickItem(v: View, isSelected: Boolean) {
                    // The bean in the list is changed in place, so a later rebind reads the new
                    // userSelect through isSelected().
                    bean.userSelect = if (isSelected) 1 else 0
                    if (isSelected) {
                        // The manager is updated by id in the same step, keeping its stored
                        // selection in step with the bean flag.
                        MomentsTypeManager.build().putSelectMomentsType(bean.id)
                    } else {
                        MomentsTypeManager.build().removeSelectMomentsType(bean.id)
                    }
                    liveData.postValue(isSelected)
                }

            })
        }
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.mine_i_moments_type)
    }

    override fun getDataCount(): Int {
        return list.getSize()
    }
}
