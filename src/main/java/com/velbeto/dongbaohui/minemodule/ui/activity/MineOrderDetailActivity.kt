/*
 * Shows the details of one course order, looked up by the order number passed in the launching
 * intent. The network-request hook asks BusinessViewModel for that order, and the observer
 * registered on orderBeanLiveData fills the cover image, name, time, price, payment type and order
 * number. Other hooks style the title bar and post a page-view event. They wire close and
 * copy-to-clipboard clicks, and the copy click is also tracked. All of them reach the views
 * through the lazy binding, so the first one to touch it installs the layout.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.github.forjrking.image.loadImage
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineAOrderDetailBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.BusinessViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.MineOrderBean
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.tools.TypeFaceUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.velbeto.dongbaohui.trackmodule.common.event.EventId
import com.velbeto.dongbaohui.trackmodule.common.event.PageId
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.RoundingMode

@Route(path = "/Mine/MineOrderDetailActivity")
class MineOrderDetailActivity : BaseActivity(R.layout.mine_a_order_detail) {
    // Inflates the binding reflectively and uses its root as the content view
    val binding: MineAOrderDetailBinding by lazy {
        val inflated = MineAOrderDetailBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as MineAOrderDetailBinding
        // Runs only on the first access to binding, so the content view is set by whichever hook
        // reads binding first, not by onCreate.
        setContentView(inflated.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        inflated
    }
    val model: BusinessViewModel by viewModel()

    /**
     * Falls back to an empty string when the intent has no orderNo extra, so the value is never
     * null.
     */
    private val orderNo: String by lazy {
        intent.getStringExtra("orderNo") ?: ""
    }

    override fun initData() {
        pageName = "MineOrderDetail"
        binding.titleBar.ivClose.setImageResource(R.drawable.base_back_white)
        binding.titleBar.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.base_white))

        (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight()
        // Posts a page view for the order detail page under the mine product, passing on the
        // referring page name.
        TrackEvent.postCommPv(
            context = this,
            productId = "mine",
            pageId = PageId.ORDER_DETAIL,
            areaId = "page",
            eventId = EventId.MINE_ORDERDETAIL_PAGE_PV,
            referPageName = referPageName
        )

    }

    override fun initListener() {
        binding.titleBar.ivClose.setOnClickListener {
            finish()
        }

        // Copies the order number taken from the intent, not the text shown in the view, and tags
        // the click with it as resourceId.
        binding.orderNoContentTv.setOnClickListener {
            ClipboardUtils.copyText(orderNo)
            ToastUtils.showLong(getString(R.string.base_copy_success))
            trackClick(
                areaId = "copy",
                eventId = EventId.MINE_ORDERDETAIL_COPY_CLICK,
                resourceId = orderNo
            )
        }
    }

    override fun initBindObserver() {
        model.orderBeanLiveData.observe(this, object : IStateObserver<MineOrderBean>() {
            // Every field read is null-safe, so null data sets the text views to null or empty
            // instead of throwing.
            override fun onDataChange(data: MineOrderBean?) {
                super.onDataChange(data)
                binding.picIv.loadImage(data?.courseCoverImg)
                binding.titleTv.text = data?.courseName
                binding.payTimeContentTv.text = data?.time
                // Rounds to two places half-up, for example 12.345 shows as 12.35 and 3 as 3.00; a
                // missing amount shows an empty string.
                binding.priceTv.text = data?.payAmount?.setScale(2, RoundingMode.HALF_UP)?.toString() ?: ""
                binding.priceLabelTv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
                binding.priceTv.typeface = TypeFaceUtils.HarmonyOS_Sans_Medium
                binding.payTypeContentTv.text = data?.payTypeName
                binding.orderNoContentTv.text = data?.orderNo
            }
        })
    }

    override fun initNetWorkRequest() {
        // orderNo is non-null, so this let always runs, even with the empty fallback.
        orderNo?.let { model.getCourseOrderDetail(it) }
    }


    private fun trackClick(
        areaId: String,
        eventId: String,
        resourceId: String
    ) {
        // Packs resourceId into a one-field JSON string, so "A1" becomes {"resourceId":"A1"}.
        TrackEvent.postCommClick(
            context = this,
            productId = "mine",
            pageId = PageId.ORDER_DETAIL,
            areaId = areaId,
            eventId = eventId,
            customArgs = String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName = referPageName
        )
    }
}
