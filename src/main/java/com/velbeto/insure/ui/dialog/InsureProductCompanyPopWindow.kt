/*
 * Shows a full-screen popup below an anchor view for picking insurance companies from a
 * hot-company grid and from a full list grouped by initial letter, with a letter side bar for
 * jumping. Creating the object builds the layout and listeners, checks the beans whose ids are in
 * model.companyIds, loads both adapters from the model's lists, shows the window and then syncs
 * the side bar. Both lists flip isChecked on the model's beans, and a tap in one list mirrors into
 * the other by shortName. Confirming writes the checked ids into companyIds and selectedList, and
 * every dismissal calls onDismiss and then clears all check flags.
 */
package com.velbeto.insure.ui.dialog

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getBean
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.request.CommProductViewModel
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.GroupItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureProductCompanyListener
import com.velbeto.insure.databinding.InsureISelectCompanyBinding
import com.velbeto.insure.tools.InsurePopupWindow
import com.velbeto.insure.ui.adapter.InsureSelectAllCompanyAdapter
import com.velbeto.insure.ui.adapter.InsureSelectHotCompanyAdapter

/**
 * Constructing an instance shows the popup at once, because there is no separate show method.
 */
class InsureProductCompanyPopWindow(
    private val context: Activity,
    private val view: View,
    private val model: CommProductViewModel,
    private val insureProductCompanyListener: BaseInsureProductCompanyListener,
    private val isNeedNavBar: Boolean = true
) {
    /**
     * Assigned in initCompanyDialog, which init calls first, so the later safe calls in init reach
     * a real window.
     */
    private var mPopupWindow: InsurePopupWindow? = null
    private lateinit var insureISelectCompanyBinding: InsureISelectCompanyBinding
    private var anim: Animation? = null
    /**
     * Lazy adapters are first touched in setCompanyData, so both exist before init hands them
     * data.
     */
    private val insureSelectAllCompanyAdapter by lazy {
        InsureSelectAllCompanyAdapter()
    }
    private val insureHotCompanyAdapter by lazy {
        InsureSelectHotCompanyAdapter()
    }
    /**
     * Assigned in setCompanyData and read later by the scroll listener and by the delayed task in
     * init.
     */
    private lateinit var headerItemDecoration: GroupItemDecoration

    init {
        initCompanyDialog()

        // When companyIds is null nothing is pre-checked. Matching is by id against both lists, so
        // a company that appears in both becomes checked in both.
        model.companyIds?.forEach { companyId ->
            model.selectHotCompanys.forEach {
                if (it.id == companyId) {
                    it.isChecked = true
                }
            }
            model.selectAllCompanys.forEach {
                if (it.id == companyId) {
                    it.isChecked = true
                }
            }
        }

        insureHotCompanyAdapter.setNewInstance(model.selectHotCompanys)
        insureSelectAllCompanyAdapter.setNewInstance(model.selectAllCompanys)

        // The height is already set in initCompanyDialog to the space below the anchor, so the
        // window fills the screen from the anchor's bottom edge down.
        mPopupWindow?.showAsDropDown(view, 0, 0, Gravity.END)

        insureISelectCompanyBinding.wareSideBar.letters = model.getSortSet(model.selectAllCompanys).toMutableList()
        insureISelectCompanyBinding.wareSideBar.show(true)

        // The 100 ms delay gives the list time to lay out and draw its group headers, so the
        // decoration's letter reflects the first visible group before the side bar is highlighted.
        insureISelectCompanyBinding.rvAllCompanys.postDelayed({
            val letter = headerItemDecoration.letter
            if (letter == "A") {
                insureISelectCompanyBinding.wareSideBar.setSelect("A")
            } else {
                insureISelectCompanyBinding.wareSideBar.setSelect(letter)
            }
        }, 100)
    }

    /**
     * The panel slides in from the right. For example, with a 1080 px wide screen at density 3, it
     * starts 1080 − 168 = 912 px to the right and moves to 0 over 300 ms.
     */
    private fun createOpenAnim(): TranslateAnimation {
        val animation = TranslateAnimation(
            (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56.0f)).toFloat(),
            0f, 0f, 0f
        )
        animation.duration = 300
        return animation
    }

    /**
     * 选择公司
     */
    private fun initCompanyDialog() {
        insureISelectCompanyBinding =
            InsureISelectCompanyBinding.inflate(LayoutInflater.from(context))
        // The 56 dp strip width matches the amount subtracted from the screen width in
        // createOpenAnim.
        insureISelectCompanyBinding.llTop.layoutParams.width = SizeUtils.dp2px(56.0f)

        val layoutParams =
            insureISelectCompanyBinding.bottomLayout.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.bottomMargin = SizeUtils.dp2px(16.0f)
        insureISelectCompanyBinding.bottomLayout.layoutParams = layoutParams

        setCompanyData(insureISelectCompanyBinding)

        mPopupWindow = InsurePopupWindow(
            insureISelectCompanyBinding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )

        mPopupWindow?.apply {
            isTouchable = true
            isOutsideTouchable = true
        }

        anim = createOpenAnim()
        insureISelectCompanyBinding.parent.animation = anim
        anim?.start()
        // Tapping the strip dismisses the window, which runs the dismiss listener registered
        // below.
        ClickUtils.applySingleDebouncing(insureISelectCompanyBinding.llTop) {
            mPopupWindow?.dismiss()
        }

        val rect = Rect()
        view.getGlobalVisibleRect(rect)

        // 还要考虑手机是否有导航栏的影响
        val popWindowHeight = if (BarUtils.isNavBarVisible(context) && isNeedNavBar) {
            ScreenUtils.getScreenHeight() - rect.bottom - BarUtils.getNavBarHeight()
        } else {
            // 手机没有导航栏 或者不需要导航栏的，不需要考虑导航栏，仅仅考虑 popWin 在显示 view 下面就好这样
            ScreenUtils.getScreenHeight() - rect.bottom
        }

        mPopupWindow?.height = popWindowHeight
        // Clearing on every dismissal means unconfirmed taps never stay in the model. Confirmed
        // choices persist only through companyIds and selectedList, which init re-applies the next
        // time the popup opens.
        mPopupWindow?.setOnDismissListener {
            insureProductCompanyListener.onDismiss()
            clearData()
        }
    }

    // 设置公司筛选框的数据
    private fun setCompanyData(bind: InsureISelectCompanyBinding) {
        val viewHead = bind.viewHead
        val flexboxLayoutManager = FlexboxLayoutManager(context)
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        viewHead.rvHotCompanys.layoutManager = flexboxLayoutManager
        viewHead.rvHotCompanys.addItemDecoration(
            SpacesItemDecoration(
                0,
                SizeUtils.dp2px(16f),
                0,
                SizeUtils.dp2px(16f)
            )
        )
        viewHead.rvHotCompanys.adapter = insureHotCompanyAdapter

        // Removing the headers first keeps the adapter from stacking header views if it already
        // has any.
        insureSelectAllCompanyAdapter.removeAllHeaderView()
        headerItemDecoration = GroupItemDecoration(context)
            .setGroupHeaderHeight(20)
            .setGroupHeaderLeftPadding(20)
        headerItemDecoration.setTextColor()
        bind.rvAllCompanys.addItemDecoration(headerItemDecoration)
        bind.rvAllCompanys.adapter = insureSelectAllCompanyAdapter
        insureSelectAllCompanyAdapter.setNewInstance(model.selectAllCompanys)
        // The tags from the sort callback tell the decoration where each letter group starts, so
        // it can draw headers and report the current letter.
        model.sortDataList(model.selectAllCompanys) { _, tags ->
            headerItemDecoration.setTags(tags)
        }

        // Each scroll moves the side bar highlight to the letter of the group now at the top.
        bind.rvAllCompanys.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val letter = headerItemDecoration.letter
                bind.wareSideBar.setSelect(letter)
            }
        })
        val linearLayoutManager = bind.rvAllCompanys.layoutManager as LinearLayoutManager
        bind.wareSideBar.setOnTouchLetterChangeListener(object :
            WaveSideBar.OnTouchLetterChangeListener {
            override fun onLetterChange(letter: String) {
                // 该字母首次出现的位置
                val position: Int = getPositionForSection(letter)
                // A value of -1 means no company has that initial, and the list stays where it is.
                // Offset 0 places the first match at the top edge.
                if (position != -1) {
                    linearLayoutManager.scrollToPositionWithOffset(position, 0)
                }

                // The star entry has no matching initial, so it scrolls nothing and only resets
                // the side bar.
                if (letter == "☆") {
                    bind.wareSideBar.reset()
                }

            }
        })
        // The matching hot-company bean is flipped rather than copied, so both flags stay in step
        // only while they start equal.
        insureSelectAllCompanyAdapter.setOnItemClickListener { _, _, position ->
            model.selectAllCompanys[position].isChecked =
                !model.selectAllCompanys[position].isChecked
            insureSelectAllCompanyAdapter.notifyItemChanged(position)

            if (model.selectHotCompanys.isNotEmpty()) {
                model.selectHotCompanys.forEachIndexed { index, bean ->
                    if (bean.shortName == model.selectAllCompanys[position].shortName) {
                        bean.isChecked = !bean.isChecked
                        insureHotCompanyAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // Mirror of the handler above, flipping every entry in the full list whose shortName
        // matches the tapped hot company.
        insureHotCompanyAdapter.setOnItemClickListener { _, _, position ->
            model.selectHotCompanys[position].isChecked =
                !model.selectHotCompanys[position].isChecked
            insureHotCompanyAdapter.notifyItemChanged(position)

            if (model.selectAllCompanys.isNotEmpty()) {
                model.selectAllCompanys.forEachIndexed { index, bean ->
                    if (bean.shortName == model.selectHotCompanys[position].shortName) {
                        bean.isChecked = !bean.isChecked
                        insureSelectAllCompanyAdapter.notifyItemChanged(index)
                    }
                }
            }
        }

        // Reset clears the flags and the saved ids but leaves the popup open and leaves
        // selectedList unchanged until the next confirm.
        ClickUtils.applySingleDebouncing(bind.tvReset) {
            model.selectHotCompanys.forEach {
                if (it.isChecked) {
                    it.isChecked = false
                }
            }
            model.selectAllCompanys.forEach {
                if (it.isChecked) {
                    it.isChecked = false
                }
            }

            insureHotCompanyAdapter.setList(model.selectHotCompanys)
            insureSelectAllCompanyAdapter.setList(model.selectAllCompanys)
            model.companyIds = arrayListOf()
        }

        ClickUtils.applySingleDebouncing(bind.tvOk) {
            // Only the full list decides the saved ids. A hot company counts only through its
            // mirrored bean in the full list.
            model.companyIds = model.selectAllCompanys.filter { it.isChecked }
                .map { it.id }

            // Dropping the old company entries first keeps repeated confirms from duplicating
            // them, while entries of other types stay.
            val iterator = model.selectedList.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().type == "type_company") {
                    iterator.remove()
                }
            }
            model.selectAllCompanys.forEach {
                if (it.isChecked) {
                    model.selectedList.add(
                        InsureSelectBean(
                            it.shortName, it.id,
                            true, "type_company"
                        )
                    )
                }
            }
            // Dismissing runs onDismiss and clearData before onClickSure, so by then the flags are
            // cleared and the choice lives only in companyIds and selectedList.
            mPopupWindow?.dismiss()
            insureProductCompanyListener.onClickSure()
        }
    }

    /**
     * 根据a-z的值 获取其在列表中的位置
     */
    private fun getPositionForSection(section: String): Int {
        // This is a linear scan that returns the first index whose bean's initial, uppercased,
        // equals the section. A null bean or initial never matches, and an empty list gives -1.
        val size: Int = insureSelectAllCompanyAdapter.data.size

        if (size > 0) {
            for (i in 0 until size) {
                val nextLetter = insureSelectAllCompanyAdapter.data.getBean(i)?.initial?.uppercase()
                if (nextLetter == section) {
                    return i
                }
            }
        }

        return -1
    }

    /**
     * Every check flag in both lists is turned off on dismissal, whether or not the user
     * confirmed.
     */
    private fun clearData() {
        model.selectHotCompanys.forEach {
            if (it.isChecked) {
                it.isChecked = false
            }
        }

        model.selectAllCompanys.forEach {
            if (it.isChecked) {
                it.isChecked = false
            }
        }
    }
}
