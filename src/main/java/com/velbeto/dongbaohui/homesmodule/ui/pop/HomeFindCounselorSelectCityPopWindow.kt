/*
 * Builds and shows a city picker popup that drops below a given anchor view and is filled from the
 * view model's searchCityList. Construction first inflates the layout and creates the PopupWindow,
 * then starts a location lookup for the current-city row, wires the list, letter bar and
 * listeners, loads the sorted data and finally shows the popup. The letter bar and the list scroll
 * stay in step through the group decoration's current letter. Picking a listed or located city
 * writes model.cityName, calls onClickSure and dismisses. Every dismissal reports onDismiss to the
 * listener.
 */
package com.velbeto.dongbaohui.homesmodule.ui.pop

import android.app.Activity
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.databinding.HomePopChooseCityBinding
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeFindCounselorViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.CityBean
import com.velbeto.dongbaohui.mylibrary.common.ext.getString
import com.velbeto.dongbaohui.mylibrary.tools.LocationUtils
import com.velbeto.dongbaohui.mylibrary.view.adapter.BaseChooseProvinceAdapter
import com.velbeto.dongbaohui.mylibrary.view.index.GroupItemDecoration
import com.velbeto.dongbaohui.mylibrary.view.index.WaveSideBar
import com.velbeto.dongbaohui.mylibrary.view.popuwindow.productshift.BaseInsureProductCompanyListener

/**
 *    desc: 首页选择城市弹框
 */
class HomeFindCounselorSelectCityPopWindow constructor(
    private val context: Activity,
    private val view: View,
    val model: HomeFindCounselorViewModel,
    val insureProductCompanyListener: BaseInsureProductCompanyListener
) {


    /**
     * 弹框
     */
    var mPopupWindow: PopupWindow? = null

    /**
     * 布局
     */
    private lateinit var homePopChooseCityBinding: HomePopChooseCityBinding

    /**
     * adapter
     */
    lateinit var adapter: BaseChooseProvinceAdapter

    lateinit var headerItemDecoration: GroupItemDecoration

    private var anim: Animation? = null

    /**
     * initView must run first, because the binding it inflates is used by every later step,
     * including the location callback.
     */
    init {
        KeyboardUtils.fixAndroidBug5497(context)
        initView()

        LocationUtils.getLocation { latitude, longitude, location ->
            setCurrentLocal(location?.city)
        }

        // The decoration draws the letter group headers over the list and reports the current
        // letter that the bar and scroll listener read.
        headerItemDecoration = GroupItemDecoration(context).setGroupHeaderHeight(30)
            .setGroupHeaderLeftPadding(20)
        homePopChooseCityBinding.rvList.addItemDecoration(headerItemDecoration)

        adapter = BaseChooseProvinceAdapter()
        homePopChooseCityBinding.rvList.adapter = adapter
        // initListener reads adapter and headerItemDecoration, so it must come after both are
        // assigned.
        initListener()

        // Bar letters come from the full searchCityList, not from a filtered list, so the bar
        // keeps every letter while a search is active.
        homePopChooseCityBinding.wsbBar.setLetters(model.getCitySortSet(model.searchCityList).toMutableList())

        //排序数据
        model.sortCityDataList(model.searchCityList) { list, tags ->
            headerItemDecoration.setTags(tags)
            adapter.setNewInstance(list)
            adapter.notifyDataSetChanged()
        }

        // The decoration's letter is read after a 200 ms delay, giving the list time to lay out
        // first, and that letter is selected on the bar.
        homePopChooseCityBinding.rvList.postDelayed(Runnable {
            var tagPosition = headerItemDecoration.letter
            if (tagPosition == "A") {
                homePopChooseCityBinding.wsbBar.setSelect("A")
            } else {
                homePopChooseCityBinding.wsbBar.setSelect(tagPosition)
            }
        }, 200)

        // Shown only after all setup; zero offsets with Gravity.END align the popup to the
        // anchor's end edge.
        mPopupWindow?.showAsDropDown(view, 0, 0, Gravity.END)
    }

    private fun initView() {
        //初始化布局
        homePopChooseCityBinding = HomePopChooseCityBinding.inflate(LayoutInflater.from(context))
        //初始化弹框
        mPopupWindow =
            PopupWindow(homePopChooseCityBinding.root, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true)
        mPopupWindow?.isTouchable = true//可以触摸
        mPopupWindow?.isOutsideTouchable = true//可以外部返回dismiss

        anim = createOpenAnim()
        homePopChooseCityBinding.parent.animation = anim
        anim?.start()

        // Height fills the space from the anchor's bottom edge to the screen bottom, minus a
        // visible nav bar: screen 2000, anchor bottom 300, nav bar 120 gives 1580.
        val rect = Rect()
        view.getGlobalVisibleRect(rect)
        val popHeight = if (BarUtils.isNavBarVisible(context)) {
            ScreenUtils.getScreenHeight() - rect.bottom - BarUtils.getNavBarHeight()
        } else {
            ScreenUtils.getScreenHeight() - rect.bottom
        }
        mPopupWindow?.height = popHeight
        mPopupWindow?.setOnDismissListener {
            mPopupWindow?.dismiss()
        }

        // A click on the root view dismisses the popup; global debouncing ignores rapid repeat
        // clicks.
        ClickUtils.applyGlobalDebouncing(homePopChooseCityBinding.rootView) {
            mPopupWindow?.dismiss()
        }
    }

    /**
     * Slides the content in horizontally over 300 ms, starting 56 dp short of the full screen
     * width: on a 1080 px screen at density 3 it starts 912 px to the right.
     */
    private fun createOpenAnim(): TranslateAnimation? {
        val anim = TranslateAnimation(
            ScreenUtils.getScreenWidth().toFloat() - SizeUtils.dp2px(56F).toFloat(), 0f, 0f, 0f
        )
        anim.duration = 300
        return anim
    }


    /**
     * desc:设置当前所在地区
     */
    private fun setCurrentLocal(txt: String?) {
        // A null or empty city shows the failure text with a right arrow on the row, whose click
        // handler in initListener retries the lookup.
        if (txt.isNullOrEmpty()) {
            homePopChooseCityBinding.tvCurrentProvince.text = homePopChooseCityBinding.tvCurrentProvince.context?.getString(R.string.base_location_failed)
            homePopChooseCityBinding.tvCurrentProvince.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.base_coordinate,
                0,
                R.drawable.base_arrow_right_gray,
                0
            )
        } else {
            // SpanUtils applies setBold and the colour only to the last appended piece, the city
            // name, and create() puts the result on the view.
            SpanUtils.with(homePopChooseCityBinding.tvCurrentProvince)
                .append(getString(R.string.home_location_tips))
                .append(" ")
                .append(txt)
                .setBold()
                .setForegroundColor(
                    ContextCompat.getColor(
                        homePopChooseCityBinding.tvCurrentProvince.context,
                        R.color.base_0f1b33
                    )
                )
                .create()
            homePopChooseCityBinding.tvCurrentProvince.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.base_coordinate,
                0,
                0,
                0
            )
        }
    }

    private fun initListener() {

        val layoutManager = homePopChooseCityBinding.rvList.layoutManager as LinearLayoutManager

        homePopChooseCityBinding.wsbBar.setOnTouchLetterChangeListener(object : WaveSideBar.OnTouchLetterChangeListener {
            override fun onLetterChange(letter: String?) {
                // getPositionForSection returns -1 when no list entry belongs to that letter, and
                // in that case the list does not scroll.
                val position: Int = adapter.getPositionForSection(letter)
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0)
                }
                // The ☆ and # entries reset the bar after any scroll.
                if (letter == "☆") {
                    homePopChooseCityBinding.wsbBar.reset()
                }
                if (letter == "#") {
                    homePopChooseCityBinding.wsbBar.reset()
                }

            }
        })

        // On every scroll, the bar is set to the letter the decoration currently reports.
        homePopChooseCityBinding.rvList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val selectLetter: String? = headerItemDecoration.letter
                homePopChooseCityBinding.wsbBar.setSelect(selectLetter)
            }
        })

        // The position indexes adapter.data, which is the filtered list after a search. The local
        // model shadows the view model, so the property is reached through the qualified this.
        adapter.setOnItemClickListener { _, _, position ->
            val model = adapter.data[position]
            homePopChooseCityBinding.tvCurrentProvince.text = model.name ?: ""

            this@HomeFindCounselorSelectCityPopWindow.model.cityName = model.name ?: ""
            insureProductCompanyListener.onClickSure()
            mPopupWindow?.dismiss()
        }

        //重新定位
        ClickUtils.applySingleDebouncing(homePopChooseCityBinding.tvCurrentProvince) {
            LocationUtils.getLocation { latitude, longitude, it ->
                if (it?.city.isNullOrEmpty()) {
                    PermissionUtils.launchAppDetailsSettings()
                } else {
                    this@HomeFindCounselorSelectCityPopWindow.model.cityName = it?.city ?: ""
                    insureProductCompanyListener.onClickSure()
                    mPopupWindow?.dismiss()
                }
            }
        }

        //搜索
        homePopChooseCityBinding.acetSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            // Keeps names containing the typed text, case-sensitively; entries with a null name
            // never match. Empty text matches every non-null name, which restores the full list.
            override fun afterTextChanged(editable: Editable?) {
                //排序
                val cityList = model.searchCityList
                val list: MutableList<CityBean> = ArrayList()
                for (i in 0 until cityList.size) {
                    if (cityList[i].name?.contains(editable.toString()) == true) {
                        list.add(cityList[i])
                    }
                }

                model.sortCityDataList(list) { list, tags ->
                    headerItemDecoration.setTags(tags)
                    adapter.setNewInstance(list)
                    adapter.notifyDataSetChanged()
                }
            }
        })

        // Runs on every dismissal path, including item picks and outside touches, so the caller is
        // always told the popup closed.
        mPopupWindow?.setOnDismissListener {

            KeyboardUtils.unregisterSoftInputChangedListener(context.window)
            insureProductCompanyListener.onDismiss()
        }
    }
}
