/*
 * Shows comparison history as one outer row per RecommendProductBean, each row holding a
 * horizontal RecyclerView whose ProductAdapter lists that comparison's products. The divider is
 * hidden under the last row, and the VS mark is hidden on the first product of each row.
 */
package com.velbeto.dongbaohui.recommendmodule.ui.adapter

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendProductBean
import com.velbeto.dongbaohui.mylibrary.api.bean.RecommendProductBeanItem
import com.velbeto.dongbaohui.recommendmodule.R

/**
 * @describe 对比历史: one row per comparison, its products side by side with "VS" between them
 */
class RecommendCompareHistoryAdapter(
    layoutResId: Int,
    data: MutableList<RecommendProductBean>,
    private val activity: FragmentActivity,
    private val dialog: Dialog
) : BaseQuickAdapter<RecommendProductBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: RecommendProductBean) {
        holder.getView<RecyclerView>(R.id.rv_history_item).apply {
            // A new layout manager and adapter are set on every bind, replacing whatever the
            // recycled row view held from an earlier row.
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = ProductAdapter(item)
        }
        // With three rows, only position 2 hides its divider.
        holder.setGone(R.id.view_line, holder.absoluteAdapterPosition == data.size - 1)
    }

    /**
     * toMutableList gives the inner adapter its own copy of the products.
     */
    private class ProductAdapter(products: List<RecommendProductBeanItem>) :
        BaseQuickAdapter<RecommendProductBeanItem, BaseViewHolder>(
            R.layout.recommend_i_compare_history_recyclerview_item, products.toMutableList()
        ) {
        override fun convert(holder: BaseViewHolder, item: RecommendProductBeanItem) {
            holder.setText(R.id.tv_product_name, item.productShortName)
                .setText(R.id.tv_company_name, item.companyShortName)
                .setText(R.id.tv_des, item.secondTypeName)
                .setGone(R.id.iv_vs, holder.absoluteAdapterPosition == 0)
        }
    }
}
