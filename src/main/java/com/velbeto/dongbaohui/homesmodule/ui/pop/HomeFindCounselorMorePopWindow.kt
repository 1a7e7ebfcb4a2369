/*
 * Shows a full-width drop-down filter panel under an anchor view, where the user picks age and
 * gender options from copies of the lists held in HomeFindCounselorViewModel. The constructor
 * builds the window, fills both grids and shows the panel at once. initMorePop must run first
 * because initAgeGenderPop uses the binding it inflates. Choices change only the copies until the
 * confirm button writes them back to the model, swaps the age and gender entries in selectedList
 * and calls onClickSure. Every dismissal unchecks the companies in the model and calls onDismiss.
 */
package com.velbeto.dongbaohui.homesmodule.ui.pop

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomePopFindCounselorMoreBinding
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeFindCounselorViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureSelectBean
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureSelectPeriodAdapter

class HomeFindCounselorMorePopWindow(
    private val context: Activity,
    private val view: View,
    private val model: HomeFindCounselorViewModel,
    private val homeFindCounselorMoreListener: HomeFindCounselorMoreListener,
) {

    /**
     * Assigned only in initMorePop, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var homePopFindCounselorMoreBinding: HomePopFindCounselorMoreBinding
    private var mPopupWindow: PopupWindow? = null

    init {
        initMorePop()
        initAgeGenderPop()
        // Aligns the panel under the anchor; initMorePop has already set the height to fill the
        // space down to the screen bottom.
        mPopupWindow?.showAsDropDown(view, 0, 0, Gravity.END)
    }

    private fun initMorePop() {
        //绑定布局
        homePopFindCounselorMoreBinding =
            HomePopFindCounselorMoreBinding.inflate(LayoutInflater.from(context))

        //声明弹框
        mPopupWindow =
            PopupWindow(
                homePopFindCounselorMoreBinding.root,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
        //获取触摸焦点
        mPopupWindow?.isTouchable = true
        // With the focusable flag passed to the constructor, a touch outside the panel dismisses
        // it and runs the dismiss listener below.
        mPopupWindow?.setOutsideTouchable(true)
        //设置大小
        val rect = Rect()
        // rect.bottom is the anchor's visible bottom edge. With a screen height of 2340,
        // rect.bottom 400 and a nav bar of 130, the height is 2340 - 400 - 130 = 1810.
        view.getGlobalVisibleRect(rect)
        val popupHeight: Int
        if (BarUtils.isNavBarVisible(context)) { //有导航栏 所以高度需再减去导航栏高度
            popupHeight = ScreenUtils.getScreenHeight() - rect.bottom - BarUtils.getNavBarHeight()
        } else {
            popupHeight = ScreenUtils.getScreenHeight() - rect.bottom
        }
        mPopupWindow?.height = popupHeight
        //关闭时清除公司选择并通知监听
        mPopupWindow?.setOnDismissListener {
            clearData()
            homeFindCounselorMoreListener.onDismiss()
            mPopupWindow?.dismiss()
        }

        // A tap on the view bound as rootView closes the panel. Global debouncing ignores clicks
        // that come too soon after any other globally debounced click.
        ClickUtils.applyGlobalDebouncing(homePopFindCounselorMoreBinding.rootView) {
            mPopupWindow?.dismiss()
        }
    }

    private fun initAgeGenderPop() {
        //年龄
        val ageTypeList = mutableListOf<InsureSelectBean>()
        // Builds new beans so that toggling and reset inside the panel leave the model's beans
        // unchanged until confirm assigns these lists.
        model.ages.forEach { it: InsureSelectBean ->
            ageTypeList.add(
                InsureSelectBean(
                    it.name,
                    it.code,
                    it.isCheck,
                    it.type,
                    it.key
                )
            )
        }
        val ageAdapter = BaseInsureSelectPeriodAdapter(R.layout.home_i_find_counselor_more_item)
        ageAdapter.setNewInstance(ageTypeList)

        //性别
        val genderList = mutableListOf<InsureSelectBean>()
        model.genders.forEach { it: InsureSelectBean ->
            genderList.add(
                InsureSelectBean(
                    it.name,
                    it.code,
                    it.isCheck,
                    it.type,
                    it.key
                )
            )
        }
        val genderAdapter = BaseInsureSelectPeriodAdapter(R.layout.home_i_find_counselor_more_item)
        genderAdapter.setNewInstance(genderList)

        homePopFindCounselorMoreBinding.ageRv.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        homePopFindCounselorMoreBinding.ageRv.adapter = ageAdapter

        homePopFindCounselorMoreBinding.sexRv.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        homePopFindCounselorMoreBinding.sexRv.adapter = genderAdapter

        // Reset unchecks only the local copies and refreshes both grids. The model keeps its old
        // state unless confirm follows.
        ClickUtils.applySingleDebouncing(homePopFindCounselorMoreBinding.tvReset) {
            ageTypeList.forEach { bean -> bean.isCheck = false }
            ageAdapter.setList(ageTypeList)
            genderList.forEach { bean -> bean.isCheck = false }
            genderAdapter.setList(genderList)
        }
        ClickUtils.applySingleDebouncing(homePopFindCounselorMoreBinding.tvOk) {
            model.ages = ageTypeList
            model.genders = genderList
            // Removes earlier age and gender entries so that adding the currently checked beans
            // below does not leave duplicates. Entries of other types stay.
            val iterator = model.selectedList.iterator()
            while (iterator.hasNext()) {
                val bean = iterator.next()
                when {
                    bean.type.equals("type_age") -> {
                        iterator.remove()
                    }
                    bean.type.equals("type_gender") -> {
                        iterator.remove()
                    }
                }
            }

            // Cleared first, so a list with nothing checked leaves its filter empty. If several
            // beans are checked, all of them go into selectedList, but the last one's key wins.
            model.ageType = ""
            model.genderType = ""

            genderList.forEach {
                if (it.isCheck) {
                    model.genderType = it.key
                    model.selectedList.add(it)
                }
            }

            ageTypeList.forEach {
                if (it.isCheck) {
                    model.ageType = it.key
                    model.selectedList.add(it)
                }
            }

            homeFindCounselorMoreListener.onClickSure()
            mPopupWindow?.dismiss()
        }

        // Toggles the clicked item and unchecks the rest. From [F,T,F], a click on 0 gives
        // [T,F,F], and a second click on 0 gives [F,F,F].
        ageAdapter.setOnItemClickListener { _, _, position ->
            ageAdapter.data.withIndex().forEach { dataItem: IndexedValue<Any?> ->
                dataItem.value as InsureSelectBean
                ageTypeList[dataItem.index].isCheck = when (position) {
                    dataItem.index -> !ageAdapter.data[position].isCheck
                    else -> false
                }
            }
            ageAdapter.notifyDataSetChanged()
        }

        // Same single-choice toggle as for ages, applied to the gender copies.
        genderAdapter.setOnItemClickListener { _, _, position ->
            genderAdapter.data.withIndex().forEach { dataItem: IndexedValue<Any?> ->
                dataItem.value as InsureSelectBean
                genderList[dataItem.index].isCheck = when (position) {
                    dataItem.index -> !genderAdapter.data[position].isCheck
                    else -> false
                }
            }
            genderAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Unchecks every company in both the hot list and the full list of the model; there is no
     * iteration-time removal.
     */
    private fun clearData() {
        val iterator1 = model.selectHotCompanys.iterator()
        while (iterator1.hasNext()) {
            val bean = iterator1.next()
            if (bean.isChecked) {
                bean.isChecked = false
            }
        }

        val iterator2 = model.selectAllCompanys.iterator()
        while (iterator2.hasNext()) {
            val bean = iterator2.next()
            if (bean.isChecked) {
                bean.isChecked = false
            }
        }

    }

    /**
     * After confirm, onClickSure fires first with the model already updated, then the dismissal
     * fires onDismiss.
     */
    interface HomeFindCounselorMoreListener {
        fun onClickSure()
        fun onDismiss()
    }
}
