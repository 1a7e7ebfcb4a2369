/*
 * Shows a single-choice list of AgentOrder names as check boxes, one per row, and reports the
 * chosen position back to the fragment. Each row depends on two pieces of state:
 * mZHPXLastChoosedNu decides the red highlight and trailing icon, and map decides whether the
 * check box is checked. When the user checks a box, both are updated, every row is rebound and the
 * listener is invoked. The onBind flag stops checked-state changes made during binding from
 * triggering that refresh and callback. refreshData replaces the rows without resetting either
 * piece of state.
 */
package com.velbeto.dongbaohui.proxyer.ui.adapter

import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.databinding.ItemAgentRvZhpxBinding
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentOrder
import com.velbeto.dongbaohui.mylibrary.base.BaseRecyclerAdapter
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getColor
import com.velbeto.dongbaohui.proxyer.ui.fragment.ProxyerFrament
import com.velbeto.dongbaohui.proxyer.vm.ProxyerViewModel

class ProxyerZHPXAdapter(list: ArrayList<AgentOrder>, model: ProxyerViewModel, context: ProxyerFrament, listener: ((Int)->Unit), lastChoosedNu:Int) :
    BaseRecyclerAdapter<ItemAgentRvZhpxBinding>() {

    private var mList:ArrayList<AgentOrder> = ArrayList ()
    private var mModel:ProxyerViewModel = ProxyerViewModel()
    private var mContext: ProxyerFrament = ProxyerFrament()
    private lateinit var mListener: (Int)->Unit
    /**
     * Position shown highlighted; -1 means none. It is seeded from the caller and changed only by
     * a user check, never by an uncheck.
     */
    private var mZHPXLastChoosedNu = -1
    private var onBind = false;
    private var mLastCheckedItem: CheckBox? = null
    private var subListAdapter: ProxyerGSSXSubListAdapter? = null
    /**
     * Checked positions. The map is cleared before each check, so it holds at most one entry,
     * which is what makes the choice single.
     */
    val map: HashMap<Int, Boolean?>
    private var checkedPosition = -1

    init {
        mList.addAll(list)
        mModel = model
        mContext = context
        mListener = listener
        mZHPXLastChoosedNu = lastChoosedNu
        map = HashMap()
        checkedPosition = -1

    }

    fun  refreshData (list: List<AgentOrder>?){
        mList.clear()
        mList.addAll(list!!)
        notifyDataSetChanged()
    }

    override fun getBind(view: View): ItemAgentRvZhpxBinding {
         return ItemAgentRvZhpxBinding.bind(view)
    }

    override fun getChildView(parent: ViewGroup, viewType: Int): View {
        return parent.createView(R.layout.item_agent_rv_zhpx)
    }

    override fun dataBinding(dataBinding: ItemAgentRvZhpxBinding?, position: Int) {
        dataBinding?.cbAgentZhpxRv?.text = mList[position].name
        if (mZHPXLastChoosedNu == position){
            dataBinding?.cbAgentZhpxRv?.isSelected = true
            dataBinding?.cbAgentZhpxRv?.setTextColor(getColor(R.color.qa_top_search_bt_red))
            dataBinding?.cbAgentZhpxRv?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext.getFragmentContext(),R.drawable.svg_agent_zhpxu_item_choose),
                null
            )
        }else {
            dataBinding?.cbAgentZhpxRv?.isSelected = false
            dataBinding?.cbAgentZhpxRv?.setTextColor(ContextCompat.getColor(mContext.getFragmentContext(),R.color.black))
            dataBinding?.cbAgentZhpxRv?.setCompoundDrawables(
                null,
                null,
                null,
                null
            )
        }
        // The listener captures this bind's position. It is set before isChecked is assigned
        // below, so a recycled box's old listener cannot run with a stale position.
        dataBinding?.cbAgentZhpxRv?.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                map.clear()
                // 再将想要改变的值改为true
                map[position] = true
                checkedPosition = position
                mZHPXLastChoosedNu = position
            } else {
                // 将map中存储的对应位置的值删除
                map.remove(position)

                if (map.size == 0) {
                    // 当前这一行没有被选中
                    checkedPosition = -1
                }
            }

            // 避免onBindViewHolder导致onClick被激发
            if(!onBind) {
                // Example: row 0 is chosen and the user checks row 2. map becomes {2=true}, the
                // rebind unchecks row 0 and moves the highlight, and the listener receives 2. An
                // uncheck still reports the unchanged last choice.
                notifyDataSetChanged()

                mListener.invoke(mZHPXLastChoosedNu)
            }
        }


        // 在rv的onBindViewHolder方法内调用比较好，因为1、涉及到rv的布局控件的设置  2、为了避免回收视图控件复用导致onCheckedChanged被激发把控件选中
        // (如果选中的控件不是当前视图显示范围的控件，就会在Adapter.notifyDataSetChanged()时导致选中的控件滚出视图，释放回收；
        // 然后如果此时滚动相应的控件复用到了用户刚才选中的条目，那么在下面的代码执行时就有可能会激发onCheckedChanged事件，
        // 使得找不到原因滚出屏幕这个空间还显示选中，最后的结果可能就是好几个控件同时显示选中了)，因此有必要在Adapter.onBindViewHolder()内增加以下代码，防止激发onCheckedChanged事件
        onBind = true
        // While onBind is true, a change here still updates map and mZHPXLastChoosedNu through the
        // listener; only the refresh and the callback are skipped.
        dataBinding?.cbAgentZhpxRv?.isChecked = if (map == null) false else map.containsKey(position)
        onBind = false
    }

    override fun getItemCount(): Int = mList.size

    companion object {
        val TAG = "ProxyerZHPXAdapter"
    }
}
