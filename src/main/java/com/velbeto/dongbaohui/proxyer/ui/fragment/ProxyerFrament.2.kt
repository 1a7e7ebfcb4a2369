/*
 * Fragment that shows a list of agents with two dropdown filters above it: a sort menu (综合排序) and
 * a company filter (公司筛选). A tap on either label is debounced, collapses the home page top banner,
 * and 200 ms later opens the matching popup on the UI thread. If the popup's data is not loaded
 * yet, it only calls the matching refetch method instead. The open and dismiss handlers set each
 * label's selected state, text colour and arrow icon from the current choice. Load-more advances
 * the page index, and onDestroy stops both executors and unregisters from EventBus.
 */
package com.velbeto.dongbaohui.proxyer.ui.fragment

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClickUtils
import com.velbeto.dongbaohui.R
import com.velbeto.dongbaohui.libcoremodule.network.BitmapUtils
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentCorpBeanWrapper
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentOrder
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentRespData1
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.ext.openArouterWebPath
import com.velbeto.dongbaohui.proxyer.ui.hdpopwindow.HDPopWindow
import com.velbeto.dongbaohui.utils.CommonUtils
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import org.greenrobot.eventbus.EventBus

class ProxyerFrament : BaseFragment() {
    
    
    /**
     * 初始化监听
     */
    override fun initListener() {

        // The adapter passes the tapped position, which indexes list; TextUtils.isEmpty is true
        // for both null and "", so either becomes "" before it reaches openArouterWebPath.
        proxyerAdapter.setOnClickListener {
            list[it].jumpUrl.also { itt ->
                openArouterWebPath(
                    if (TextUtils.isEmpty(itt)) "" else itt,
                    bundle
                )
            }
        }


        // view is null until the fragment's view exists, and the label then stays null; every
        // later use goes through safe calls, so nothing is bound.
        tvZH =  view?.findViewById(R.id.tvZH)

        ClickUtils.applySingleDebouncing(tvZH) {
            collapseHomePageTopBanner?.setBannerCollapse()
            // The popup opens 200 ms after the banner collapse is requested. A new Timer is
            // created on each tap, and TimerTask runs off the main thread, so the popup is posted
            // back with runOnUiThread; if the fragment is detached, activity is null and nothing
            // opens.
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread { showPopWindowZHPX() }
                }
            }, 200)
        }

        tvGS = view?.findViewById(R.id.tvGS)
        ClickUtils.applySingleDebouncing(tvGS) {
            collapseHomePageTopBanner?.setBannerCollapse()
            Timer().schedule(object : TimerTask() {
                override fun run() {
                    activity?.runOnUiThread { showPopWindowGSSX() }
                }
            }, 200)
        }

        tvGD = view?.findViewById(R.id.tvGD)
        tvGD_container = view?.findViewById(R.id.viewGD)

        mRefreshLayout = binding.refreshLayout
        // Pull-to-refresh is off, so only load-more can fetch data.
        mRefreshLayout.setEnableRefresh(false)
       mRefreshLayout.setOnLoadMoreListener {
            // The index is incremented before the request, so from the initial 0 the first
            // load-more asks for page 1.
            mAgentListPageIndex++
            toLoadNextPageData()
        }
    }

    private fun onHidePopWindowZHPX() {
        // A label that still reads the default text means no sort option was chosen, so it shows
        // the plain down arrow; any other text keeps it highlighted.
        if (tvZH?.text == "综合排序") {
            tvZH?.isSelected = false
            tvZH?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_xia
                ), null
            )
        } else {
            tvZH?.isSelected = true
            tvZH?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_down_select
                ), null
            )
        }
    }


    /**
     * 综合排序 弹窗打开
     */
    private fun onShowPopWindowZHPX() {
        // In the default state the down arrow is decoded and rotated 180 degrees so it points up
        // while the menu is open.
        if (tvZH?.text == "综合排序") {
            tvZH?.isSelected = false
            val oldbmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_h_xia) //待处理图片
            var drawable = BitmapDrawable(
                resources,
                BitmapUtils.setRotateAngle(180f, oldbmp)
            )
            tvZH?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                drawable, null
            )
        } else {
            tvZH?.isSelected = true
            tvZH?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_xia_select
                ), null
            )
        }
    }

    /**
     * 公司筛选 弹窗关闭
     */
    private fun onHidePopWindowGSSX() {
        // An empty mGSSXTitle means no company is selected, so the label is reset to its default
        // text, colour and arrow.
        if (mGSSXTitle.isEmpty()) {
            tvGS?.isSelected = false
            tvGS?.text = "公司筛选"
            tvGS?.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_111e36))
            tvGS?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_xia
                ), null
            )

        } else {
            gssxTitle = mGSSXTitle.toString()
            tvGS?.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_ff514a))
            tvGS?.isSelected = true
            // Everything from the last comma on is cut off. For example, "A,B," has its last comma
            // at index 3 and shows "A,B". A comma at index 0 fails the > 0 test, so the whole
            // string is shown.
            if (gssxTitle!!.lastIndexOf(",") > 0) {
                tvGS?.let {
                    it.text = gssxTitle!!.substring(
                        0, gssxTitle!!.lastIndexOf(",")
                    )
                }
            } else {
                tvGS?.text = gssxTitle
            }

            tvGS?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_down_select
                ), null
            )
        }


    }

    /**
     * 公司筛选 弹窗打开
     */
    private fun onShowPopWindowGSSX() {
        // In the non-empty branch this reuses gssxTitle, which only the dismiss handler assigns
        // from mGSSXTitle.
        if (mGSSXTitle.isEmpty()) {
            tvGS?.isSelected = false
            tvGS?.text = "公司筛选"
            tvGS?.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_111e36))

            val oldbmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_h_xia) //待处理图片
            var drawable = BitmapDrawable(
                resources,
                BitmapUtils.setRotateAngle(180f, oldbmp)
            )
            tvGS?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                drawable, null
            )
        } else {
            tvGS?.setTextColor(ContextCompat.getColor(requireContext(), R.color.base_ff514a))
            tvGS?.isSelected = true
            if (gssxTitle!!.lastIndexOf(",") > 0) {
                tvGS?.let {
                    it.text = gssxTitle!!.substring(
                        0, gssxTitle!!.lastIndexOf(",")
                    )
                }
            } else {
                tvGS?.text = gssxTitle
            }

            tvGS?.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(
                    requireContext(),
                    R.mipmap.icon_h_xia_select
                ), null
            )
        }
    }


    /**
     * 综合排序 弹窗
     */
    fun showPopWindowZHPX() {
        // With no sort options loaded, it refetches them and opens nothing on this tap.
        if (mAgentOrderList.size == 0) {
            reGetZHPXListData()
            return
        }
        mAgentOrderOnClicked = true
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.pop_zhpx_new, null)
        handleLogic_zhpx(contentView)
        // In size(-1, -2), -1 and -2 match the Android MATCH_PARENT and WRAP_CONTENT values. The
        // dismiss listener puts the label's arrow back.
        mZHPXPopWindow = HDPopWindow.PopupWindowBuilder(context)
            .setView(contentView)
            .enableBackgroundDark(true)
            .setBgDarkAlpha(1f) // 透明度
            .setTouchable(true)
            .enableOutsideTouchableDissmiss(true)
            .size(-1, -2)
            .setOnDissmissListener {
                onHidePopWindowZHPX()
            }
            .create(false)

        mZHPXPopWindow?.showAsDropDown(tvZH,  0, 12)
        // The layout params are read only after showAsDropDown, because a view inflated with a
        // null root has none until it is attached. The height is the screen height minus
        // getBelow() plus 100.
        val params = contentView!!.layoutParams
        params.height =
            CommonUtils.getScreenHeight(context) - mZHPXPopWindow!!.getBelow() + 100
        contentView!!.layoutParams

        contentView!!.requestLayout()
        // This runs after the popup is shown, so the arrow flips only once the menu is visible.
        onShowPopWindowZHPX()
        // Tapping the layout's root container closes the popup, and that triggers the dismiss
        // listener.
        contentView!!.findViewById<ConstraintLayout>(R.id.popwindow).setOnClickListener {
            mZHPXPopWindow?.dissmiss()
        }
    }

    var mGSSXPopWindow: HDPopWindow? = null

    /**
     * 公司筛选 弹窗
     */
    fun showPopWindowGSSX() {
        // With no company data loaded, it refetches and opens nothing on this tap.
        if (mAgentGSSXTitleCorpMapWrapper.size == 0) {
            reGetGSSXListData()
            return
        }
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.pop_gssx, null)
        handleLogic_gssx(contentView)
        mGSSXPopWindow = HDPopWindow.PopupWindowBuilder(context)
            .setView(contentView)
            .enableBackgroundDark(false)
            .setBgDarkAlpha(1f) // 透明度
            .enableOutsideTouchableDissmiss(true)
            .size(-1, -2)
            .setOnDissmissListener {
                onHidePopWindowGSSX()
            }
            .create(false) as HDPopWindow

        mGSSXPopWindow?.showAsDropDown(tvGS, 0, 6)
        val params = contentView!!.layoutParams
        // The same height formula as the sort popup is used, but with +900 instead of +100.
        params.height =
            CommonUtils.getScreenHeight(context) - mGSSXPopWindow!!.getBelow() + 900

        contentView!!.requestLayout()
        val etInput_:EditText  = contentView!!.findViewById(R.id.search_input_text)
        contentView!!.findViewById<AppCompatTextView>(R.id.tv_agent_gssx_bot_reset)
            .setOnClickListener {
                // Reset empties the search field before calling agentGSSXResetOnClicked, so the
                // text and the selection are cleared together.
                etInput_.setText(Editable.Factory.getInstance()
                .newEditable(""))
                agentGSSXResetOnClicked()}
        contentView!!.findViewById<AppCompatTextView>(R.id.tv_agent_gssx_bot_ok)
            .setOnClickListener { agentGSSXOkOnClicked() }

        onShowPopWindowGSSX()
        contentView!!.findViewById<ConstraintLayout>(R.id.popwindow).setOnClickListener {
            mGSSXPopWindow?.dissmiss()
        }
    }

    /**
     * Both executors are lateinit, so they must have been assigned before the fragment is
     * destroyed, or reading them throws. shutdownNow also interrupts any task that is running.
     */
    override fun onDestroy() {
        super.onDestroy()
        //取消轮训接口
        mScheduledThreadPool.shutdownNow()
        mScheduledThreadPool2.shutdownNow()
        EventBus.getDefault().unregister(this.getOwner())
    }

    /**
     * Executors for polling work; they are shut down only in onDestroy.
     */
    private lateinit var mScheduledThreadPool: ScheduledExecutorService
    private lateinit var mScheduledThreadPool2: ScheduledExecutorService
    var tvZH: AppCompatTextView? = null
    private var tvGS: AppCompatTextView? = null
    private var tvGD: AppCompatTextView? = null
    private var tvGD_container: ConstraintLayout? = null

    /**
     * Rows backing proxyerAdapter; the click listener indexes it by adapter position.
     */
    private lateinit var list:ArrayList<AgentRespData1>

    /**
     * Page number for load-more; it grows by one on each load-more.
     */
    private var mAgentListPageIndex: Int = 0
    private  var mAgentOrderOnClicked = false
    var mZHPXPopWindow: HDPopWindow? = null
    /**
     * Text of the current company selection; when it is empty, the company label shows its default
     * state.
     */
    private lateinit var mGSSXTitle: StringBuilder
    /**
     * Sort options; while this is empty, the sort popup is not shown.
     */
    var mAgentOrderList: ArrayList<AgentOrder> = arrayListOf()
    /**
     * Company data keyed by Int; while it is empty, the company popup is not shown.
     */
    lateinit var  mAgentGSSXTitleCorpMapWrapper:HashMap<Int, ArrayList<AgentCorpBeanWrapper>>
    /**
     * Copy of mGSSXTitle made when the company popup is dismissed, used to build the label text.
     */
    private var gssxTitle: String? = null

    // Collapses the home page top banner
    interface CollapseHomePageTopBanner {
        fun setBannerCollapse()
    }

}
