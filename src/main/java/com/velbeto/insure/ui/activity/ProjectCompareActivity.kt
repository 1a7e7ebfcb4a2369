/*
 * Lets the user assemble a set of insurance products to compare, starting from a product code
 * passed in the launching intent. initNetWorkRequest fetches that product, and the productLiveData
 * observer inserts it into the shared InsureSearchManager selection and requests recommendations,
 * which searchProductListLiveData then filters into the header of the product list. Later picks
 * and removals arrive as EventBus CommonEvents: type 5 adds or replaces a product, and type 9
 * deletes the product at an index. The InsureSearchManager and InsureDataHelper singletons hold
 * the selection state; finish resets them, and onResume re-filters recommendations when
 * InsureDataHelper.needUpdate is set.
 */
package com.velbeto.insure.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.viewModels

import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseHolderManager
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.insure.R
import com.velbeto.insure.databinding.ActivityProductCompareBinding
import com.velbeto.insure.ui.adapter.InsureProductAdapter
import com.velbeto.insure.ui.adapter.InsureProductGroupAdapter
import com.velbeto.insure.ui.adapter.OnCompareClickItemListener
import com.velbeto.insure.ui.adapter.ProjectCompareAdapter
import com.velbeto.insure.vh.ProductCompareHeaderHolder
import com.velbeto.insure.vm.InsureViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProjectCompareActivity : BaseActivity(R.layout.activity_product_compare) {

    companion object {
        /**
         * The product code is stored under the "int" extra key, which initNetWorkRequest reads
         * back.
         */
        fun start(context: Context, productCode: String?) {
            val intent = Intent(context, ProjectCompareActivity::class.java)
            intent.putExtra("int", productCode)
            context.startIntent(intent)
        }
    }

    // Inflates the layout and sets it as the content view on first access
    val dataBinding: ActivityProductCompareBinding by lazy {
        ActivityProductCompareBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    val model: InsureViewModel by viewModels()
    private lateinit var adapter: ProjectCompareAdapter
    /**
     * A value of -1 means the next picked product is appended; selectItem sets a real slot before
     * opening the picker, and every handled pick resets it to -1.
     */
    private var selectIndex = -1
    private val dataList = mutableListOf<ProductData>()
    private lateinit var projectAdapter: InsureProductAdapter

    /**
     * Holds the filtered recommendations that are displayed; lastRecommendList keeps the
     * unfiltered results they are derived from.
     */
    private var recommendList = arrayListOf<ProductData>()

    override fun initData() {
        // This registration is paired with the unregister in onDestroy, so type 5 and 9 events
        // reach onResultBackEvent only while the activity exists.
        EventBus.getDefault().register(getOwner())
        // Starts each session from an empty shared selection with select mode on; finish turns
        // select mode off again.
        InsureSearchManager.build().isSelect = true;
        InsureSearchManager.build().selectProductCode = ""
        InsureSearchManager.build().freeAll()
        BaseHolderManager.build().getTextTitle(dataBinding.root)
            .setTitle(getString(R.string.string_insure_title4))
            .hideRightText(true)
            .setLeftIcon {
                finish()
            }
        dataBinding.projectList.addItemDecoration(SpacesItemDecoration(12))
        adapter = ProjectCompareAdapter(object : OnCompareClickItemListener {
            override fun selectItem(v: View, index: Int) {
                // Remembers the slot to fill, opens the product picker, and sets the update flag
                // so onResume re-filters recommendations on return.
                selectIndex = index
                RouterManager.build().getInsureService()?.addProject()
                InsureDataHelper.needUpdate = true
            }

            override fun deleteItem(v: View, index: Int) {
                // Deletion goes through EventBus so it is handled in onResultBackEvent on the main
                // thread, like picks are.
                EventBus.getDefault().post(CommonEvent(9, index))
            }

            override fun canDelete(data: ProductData?): Boolean {
                return model.canDelete(data)
            }

        })
        dataBinding.tvCommit.setOnClickListener {
            // When model.canCommit is false, the click only shows a toast and no comparison page
            // opens.
            if (!model.canCommit()) {
                ToastUtils.showShort(getString(R.string.string_insure_tip1))
                return@setOnClickListener
            }
            openArouterWebPath(model.getCompareUrl())
        }
        changeCommit()
        dataBinding.projectList.adapter = adapter
        projectAdapter = InsureProductAdapter(dataList, true, 3)
        // Must run after projectAdapter is created, because initFoot adds the tip footer to it.
        this.initFoot()
        dataBinding.recyclerList.adapter = projectAdapter
        val recommend = getOwner().createView(R.layout.header_product_compare_recommand).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // headerHolder and recommendAdapter are lateinit and are used by the observers and
        // onResume, so they must be assigned before data arrives.
        headerHolder = ProductCompareHeaderHolder(recommend).init()
        recommendAdapter = InsureProductGroupAdapter(recommendList)
        headerHolder.setAdapter(recommendAdapter)
        projectAdapter.addHeader(recommend)

    }

    override fun initListener() {
    }

    override fun initBindObserver() {

        model.searchProductListLiveData.observe(getOwner()) {
            recommendList.clear()
            // New results are appended to lastRecommendList, which is not cleared here, so the
            // filter runs over every result collected so far.
            it?.list?.let { list ->
                lastRecommendList.addAll(list)
            }
            recommendList.addAll(InsureDataHelper.filterRecommend(lastRecommendList))
            headerHolder.refreshData(recommendList)
            recommendAdapter.notifyDataSetChanged()
            // The tip footer is visible only while at least one recommendation remains after
            // filtering.
            tvTip.show(recommendList.getSize().hasData())
        }
        model.productLiveData.observe(getOwner()) {
            // Records the fetched product as both the current code and an already-selected item,
            // so later pickers and filters can recognise it.
            InsureSearchManager.build().selectProductCode = it?.productCode
            it?.let {
                InsureSearchManager.build().imSelectSet.add(it)
            }
            InsureSearchManager.build().insert(it)
            adapter.notifyDataSetChanged()
            changeCommit()
            model.getRecommendProductList(it?.firstTypeId.toString(), it?.secondTypeId.toString())
            // Returns to append mode so the next pick without a chosen slot is added to the end.
            selectIndex = -1
        }

    }

    override fun initNetWorkRequest() {
        val code = intent.getStringExtra("int")
        model.getProductByCode(code)
    }

    override fun finish() {
        super.finish()
        InsureDataHelper.selectSet.clear()
        InsureSearchManager.build().freeAll()
        InsureSearchManager.build().isSelect = false;
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onResultBackEvent(event: CommonEvent) {
        // For a type 5 pick, when selectIndex is -1 the product is inserted at the position insert
        // returns. When selectIndex is 1, for example, put replaces the product in slot 1.
        if (event.type == 5) {
            val product = event.obj as ProductData
            if (selectIndex == -1) {
                selectIndex = InsureSearchManager.build().insert(product)
            } else {
                InsureSearchManager.build().put(selectIndex, product)
            }
            InsureSearchManager.build().imSelectSet.add(product)
            adapter.notifyDataSetChanged()
            changeCommit()
            // Recommendations are fetched again only while fewer than 3 raw results have been
            // collected.
            if (lastRecommendList.getSize()<3) {
                model.getRecommendProductList(
                    product.firstTypeId.toString(),
                    product.secondTypeId.toString()
                )
            }
            selectIndex = -1
        }else if(event.type == 9 ){
            val index = event.obj as Int
            // A negative index skips removal, but the recommendation list is still refreshed
            // below.
            if (index > -1) {
                val product = InsureSearchManager.build().getSelect(index)
                InsureSearchManager.build().delete(index)
                InsureSearchManager.build().imSelectSet.remove(product)
                // Only the affected row is rebound, because the slot positions of the other rows
                // stay the same.
                adapter.notifyItemChanged(index)
                changeCommit()
            }
            recommendAdapter.notifyDataSetChanged()
        }
    }

    private lateinit var recommendAdapter: InsureProductGroupAdapter
    private lateinit var tvTip: TextView
    private fun initFoot() {
        tvTip = TextView(this)
        tvTip.gravity = Gravity.CENTER
        tvTip.setTextColor(Color.parseColor("#ACB1BE"))
        tvTip.setTextSize(12f)
        tvTip.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        projectAdapter.addFooter(tvTip)
        tvTip.text = getString(R.string.string_insure_msg1)
        // The footer stays hidden until the recommendation observer finds data.
        tvTip.show(false)
    }
    private lateinit var headerHolder: ProductCompareHeaderHolder

    private var lastRecommendList = mutableListOf<ProductData>()
    private fun changeCommit() {
        // The selected state styles the button according to whether a comparison can be committed.
        dataBinding.tvCommit.isSelected = model.canCommit()
        dataBinding.tvCommit.text = model.getCommitText()
    }

    override fun onResume() {
        super.onResume()
        // The flag is set in selectItem and consumed here once, so returning from the picker
        // re-applies the filter against the updated selection.
        if(InsureDataHelper.needUpdate){
            recommendList.clear()
            recommendList.addAll(InsureDataHelper.filterRecommend(lastRecommendList))
            headerHolder.refreshData(recommendList)
            recommendAdapter.notifyDataSetChanged()
            tvTip.show(recommendList.getSize().hasData())
            InsureDataHelper.needUpdate = false
        }
    }
}
