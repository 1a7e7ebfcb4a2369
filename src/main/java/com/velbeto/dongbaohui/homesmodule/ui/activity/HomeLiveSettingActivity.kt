/*
 * Creates or edits a live broadcast from a form of topic, date, time, duration, cover, summary and
 * an optional relay list. The intent extra type picks the mode: 0 and 2 create (2 also links
 * eventId and allows relay items to be selected), and 1 updates an existing event. For types 1 and
 * 2, initNetWorkRequest loads event data that the observers in initBindObserver copy into the
 * form. Submitting either calls actionLive directly or first uploads a picked cover through a
 * chain of LiveData callbacks ending in actionLive. A create or update response ends in
 * createSuccess, which broadcasts an event and finishes. The date and time strings are the shared
 * state that every path turns back into model.startTime.
 */
package com.velbeto.dongbaohui.homesmodule.ui.activity

import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.forjrking.image.loadRoundCornerImage
import com.velbeto.dongbaohui.homesmodule.R
import com.velbeto.dongbaohui.homesmodule.bean.HomeLiveInfoBean
import com.velbeto.dongbaohui.homesmodule.bean.RelayInfo
import com.velbeto.dongbaohui.homesmodule.databinding.HomeALiveSettingBinding
import com.velbeto.dongbaohui.homesmodule.ui.adapter.HomeLiveSettingListAdapter
import com.velbeto.dongbaohui.homesmodule.viewmodel.HomeLiveViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.Province
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.event.HomeLiveCreateEvent
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.ext.questionMarkInterception
import com.velbeto.dongbaohui.mylibrary.ext.setCustomUi
import com.velbeto.dongbaohui.mylibrary.tools.DataEditingHelper
import com.velbeto.dongbaohui.mylibrary.tools.GlideEngine
import com.velbeto.dongbaohui.mylibrary.tools.StatusBarUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.dialog.ThreeLevelDialog
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.jaaksi.pickerview.picker.OptionPicker
import org.jaaksi.pickerview.picker.TimePicker
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Opened by ARouter through this path; callers pass the extras type, eventId and BackLiveList,
 * which are read lazily below.
 */
@Route(path = "/home/HomeLiveSettingActivity")
class HomeLiveSettingActivity : BaseActivity(R.layout.home_a_live_setting) {

    /**
     * True while the relay list shows every entry; flipped after each tap on expandLiveList.
     */
    private var expandFlag:Boolean = false
    /**
     * Set to true once the gallery returns at least one image.
     */
    private var coverChange: Boolean = false
    /**
     * The three pickers are built on first use and then reused, so a picker keeps its last
     * selection between openings.
     */
    private var durationPicker: OptionPicker? = null

    private var yearMonthDayPicker: TimePicker? = null

    private var hourMinutesTimePicker: TimePicker? = null

    /**
     * The first access inflates the layout and calls setContentView, so initData touches binding
     * before anything else reads views.
     */
    private val binding: HomeALiveSettingBinding by lazy {
        HomeALiveSettingBinding.inflate(layoutInflater).apply {
            setContentView(root)
            val activity: Any = this@HomeLiveSettingActivity
            if (activity is ViewDataBinding) {
                activity.lifecycleOwner = this@HomeLiveSettingActivity
            }
        }
    }

    private val model: HomeLiveViewModel by viewModel()
    /**
     * Local path of a newly picked cover; while it is empty, submitting skips the upload step.
     */
    private var coverPath = ""
    /**
     * Strings from this and yearMonthDayDateFormat are joined with one space and parsed back by
     * startTimeDateFormat, so the three patterns must stay consistent.
     */
    private val hourMinuteDateFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
    private val yearMonthDayDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)

    private val startTimeDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)

    /**
     * Defaults to 0 when the extra is absent: 1 is edit mode; 0 and 2 create, and 2 also sends
     * eventId and makes relay items selectable.
     */
    private val type by lazy {
        intent.getIntExtra("type", 0)
    }
    private val eventId by lazy {
        intent.getLongExtra("eventId", 0)
    }
    private val backLiveList by lazy {
        intent.getBooleanExtra("BackLiveList", false)
    }

    /**
     * The selected day and time as formatted strings; every change of start time rebuilds
     * model.startTime from these two.
     */
    private var yearMonthDayDate: String = ""
    private var hourMinutesDate: String = ""
    private val homeLiveSettingListAdapter by lazy {
        HomeLiveSettingListAdapter()
    }

    /**
     * Holds the full relay list from the server, while the adapter may hold only its first two
     * entries.
     */
    private var relayInfoList:List<RelayInfo>? = arrayListOf()

    override fun initData() {

        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.rootView.setPadding(0,StatusBarUtils.getStatusBarHeight(),0,0)

        // pageName feeds tracking and is passed on to the list screen in createSuccess.
        pageName = "LiveDescPage"
        TrackEvent.postCommPv(
            this,
            "index",
            "liveDesc",
            "page",
            "index-liveDesc-page-pv",
            referPageName = referPageName
        )
        initUi()
        when (type) {
            0, 2 -> {
                // round the start time up to the next half hour
                val roundedStartTime =
                    model.startTime / (30 * 60 * 1000) * (30 * 60 * 1000) + (30 * 60 * 1000)
                // The division floors to a half-hour boundary in epoch millis, then adds one half
                // hour, so the result is always later: 10:07 becomes 10:30, and exactly 10:30
                // becomes 11:00.
                yearMonthDayDate = yearMonthDayDateFormat.format(roundedStartTime)
                binding.yearMonthDayTv.text =
                    yearMonthDayDateFormat.format(roundedStartTime) + " (" + TimeUtils.getChineseWeek(
                        roundedStartTime
                    ) + ")"
                hourMinutesDate = hourMinuteDateFormat.format(roundedStartTime)

                binding.liveTimeSv.text = hourMinutesDate
                // Only the label is set here; model.duration keeps whatever value the view model
                // already holds.
                binding.durationTv.text="1小时"
            }
            1 -> {
                // In edit mode the submit button becomes a save button; the date and time fields
                // are filled later by the liveInfoBeanLiveData observer.
                binding.createLiveSv.text = getString(R.string.base_save)
            }
        }

    }

    private fun initUi() {
        binding.liveRv.layoutManager = LinearLayoutManager(this)
        binding.liveRv.adapter = homeLiveSettingListAdapter


        // Builds the label as a red start symbol, a 3dp gap, then the topic text; the next block
        // does the same for the time label.
        SpanUtils
            .with(binding.liveTopicTv)
            .append(getString(R.string.home_live_start_symbol))
            .setForegroundColor(ContextCompat.getColor(this, R.color.base_ff514a))
            .appendSpace(SizeUtils.dp2px(3f))
            .append(getString(R.string.home_live_topic))
            .create()
        SpanUtils
            .with(binding.liveTimeTv)
            .append(getString(R.string.home_live_start_symbol))
            .setForegroundColor(ContextCompat.getColor(this, R.color.base_ff514a))
            .appendSpace(SizeUtils.dp2px(3f))
            .append(getString(R.string.home_live_time))
            .create()
    }

    private fun actionLive() {
        // Rebuilds the start time from the two strings so the submitted value matches what the
        // form shows, even if no picker was opened.
        model.startTime = TimeUtils.string2Millis(
            yearMonthDayDate + " " + hourMinutesDate,
            startTimeDateFormat
        )
        LogUtils.e( "actionLive " + model.startTime +"  "+TimeUtils.millis2String(model.startTime))

        if (type==1) {
            // The server takes the start time in seconds, hence the division by 1000 here and in
            // the create call.
            model.postLiveUpdate(
                eventId,
                startTime = model.startTime / 1000,
                summary = binding.liveDescEt.text.toString(),
                title = binding.topicEt.text.toString()
            )
        }else{
            // Reads the adapter's current data, so only relay items in the list as shown (all of
            // them, or the first two when collapsed) can add their sliceId.
            val data = homeLiveSettingListAdapter.data
            if (data.isNotEmpty()) {
                for (item in data) {
                    item as RelayInfo
                    if (item.isSelected){
                        model.sliceIds.add(item.sliceId)
                    }
                }
            }
            // eventId is sent only for type 2; type 0 sends null.
            model.postLiveCreate(
                type,
                if (type == 2) eventId else null,
                sliceIds = model.sliceIds,
                startTime = model.startTime / 1000,
                summary = binding.liveDescEt.text.toString(),
                title = binding.topicEt.text.toString()
            )
        }
    }

    override fun initListener() {
        // Selection toggles only for type 2. Both the collapsed sublist and the full list hold the
        // same RelayInfo objects, so a selection survives expanding or collapsing.
        homeLiveSettingListAdapter.setOnItemClickListener { adapter, view, position ->
            if (type==2) {
                (adapter.data[position] as RelayInfo).isSelected =  !(adapter.data[position]as RelayInfo).isSelected
                homeLiveSettingListAdapter.notifyItemChanged(position)

            }
        }
        // Swaps the adapter between the full list and its first two entries. The button is made
        // visible only when there are more than two items, which keeps subList(0,2) in range.
        ClickUtils.applyGlobalDebouncing(binding.expandLiveList) {
            if (!expandFlag) {
                homeLiveSettingListAdapter.setNewInstance(relayInfoList)
                binding.expandLiveList.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.base_icon_up_16_525866,
                    0
                )
                binding.expandLiveList.text = getString(R.string.home_live_collapse_list)
            }else{
                homeLiveSettingListAdapter.setNewInstance(relayInfoList?.subList(0,2))
                binding.expandLiveList.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.base_icon_down_16_525866,
                    0
                )
                binding.expandLiveList.text = getString(R.string.home_live_expand_list)            }
            LogUtils.e( "relayInfo " + relayInfoList?.size)

            expandFlag = !expandFlag
        }
        // The topic must be non-empty. With a picked cover, the upload chain runs first and calls
        // actionLive when it finishes; otherwise the live event is submitted at once.
        ClickUtils.applyGlobalDebouncing(binding.createLiveSv) {
            if (binding.topicEt.text.toString().isEmpty()) {
                ToastUtils.showLong(getString(R.string.home_live_topic_empty_tips))
            } else {
                ToastUtils.showLong(getString(R.string.home_live_create_loading))
                if (coverPath.isNotEmpty()) {
                    // The returned upload URL arrives through model.coverLiveData, which is
                    // handled in initBindObserver.
                    model.getTenXunUploadUrl(coverPath, 5, model.coverLiveData)
                } else {
                    actionLive()
                }

            }
        }
        ClickUtils.applyGlobalDebouncing(binding.durationTv) {
            showDurationDialog()
        }
        ClickUtils.applyGlobalDebouncing(binding.liveTimeSv) {
            showHourStartDialog()

        }
        ClickUtils.applyGlobalDebouncing(binding.yearMonthDayTv) {
            showYearMonthDaySelectDialog()
        }
        // Opens the gallery for one image; request code 100 is matched in onActivityResult.
        ClickUtils.applyGlobalDebouncing(binding.liveCoverIv) {

            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(100)

        }
        // Copies the text of otherSettingContentTv to the clipboard.
        ClickUtils.applyGlobalDebouncing(binding.copySv) {
            ClipboardUtils.copyText(binding.otherSettingContentTv.text)
            ToastUtils.showShort(getString(R.string.base_copy_success))
        }
        // The close button and the back key both go through the same confirmation dialog.
        ClickUtils.applyGlobalDebouncing(binding.titleBar.ivClose) {
            cancelAction()
        }
    }

    /**
     * Shared success path for create and update: it posts HomeLiveCreateEvent(true) on the
     * application-scope event bus with zero delay, opens the live list first when BackLiveList was
     * set, then closes this screen.
     */
    private fun createSuccess() {
        ToastUtils.showLong(getString(R.string.base_create_success))
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(HomeLiveCreateEvent::class.java.name, HomeLiveCreateEvent(true), 0L)
        if (backLiveList) {
           openArouterPath("/home/HomeLiveListActivity", pageName = pageName)
        }
        finish()
    }

    override fun initBindObserver() {
        // Fills the form from loaded event data. The relay section appears only for a non-empty
        // list, and a list longer than two starts collapsed to two entries with the expand button
        // shown.
        model.liveInfoBeanLiveData.observe(this, object : IStateObserver<HomeLiveInfoBean>() {
            override fun onDataChange(data: HomeLiveInfoBean?) {
                super.onDataChange(data)
                data?.let { it ->
                    if (!it.relayInfo.isNullOrEmpty()) {
                        binding.liveRv.visibility = View.VISIBLE
                        binding.liveListTv.visibility = View.VISIBLE
                        relayInfoList = it.relayInfo

                        if ((it.relayInfo?.size?:0)>2){
                            binding.expandLiveList.visibility = View.VISIBLE
                            homeLiveSettingListAdapter.setNewInstance(it.relayInfo?.subList(0, 2))
                        }else{
                            homeLiveSettingListAdapter.setNewInstance(it.relayInfo)
                        }
                        LogUtils.e( "relayInfo " + it.relayInfo?.size)
                    }
                    // Only edit mode takes the start time (seconds converted to millis) and the
                    // duration from the server; type 2 keeps the rounded default times from
                    // initData.
                    if (type == 1) {
                        model.startTime = it.startTime * 1000

                        yearMonthDayDate = yearMonthDayDateFormat.format(model.startTime)
                        binding.yearMonthDayTv.text =
                            yearMonthDayDateFormat.format(model.startTime) + " (" + TimeUtils.getChineseWeek(
                                model.startTime
                            ) + ")"
                        hourMinutesDate =
                            hourMinuteDateFormat.format(model.startTime)
                        binding.liveTimeSv.text = hourMinutesDate
                        binding.durationTv.text = DataEditingHelper.getDurationValue(it.duration)
                        model.duration = it.duration
                    }
                    // Title, cover and summary are copied for both type 1 and type 2, and
                    // model.liveCover takes the server's cover URL.
                    binding.topicEt.setText(it.title)
                    model.liveCover = it.liveCover
                    binding.liveCoverIv.loadRoundCornerImage(it.liveCover, SizeUtils.dp2px(8f))
                    binding.liveDescEt.setText(it.summary)
                }
            }
        })
        // A data response and an empty response both count as success here and in the create
        // observer below.
        model.liveUpdateLiveData.observe(this, object : IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                createSuccess()
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                createSuccess()

            }
        })
        model.liveCreateBeanLiveData.observe(this, object : IStateObserver<Any>() {
            override fun onDataChange(data: Any?) {
                super.onDataChange(data)
                createSuccess()
            }

            override fun onDataEmpty() {
                super.onDataEmpty()
                createSuccess()
            }
        })


        // Finds the first filePathMap entry whose key occurs in the returned URL. It stores that
        // URL without its query part as the cover, then uploads the entry's local file to the full
        // URL. If no key matches, nothing is uploaded and actionLive is never reached.
        model.coverLiveData.observe(this, object : IStateObserver<String?>() {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                for ((key, value) in model.filePathMap) {
                    if (data?.contains(key) == true) {
                        model.liveCover = data.questionMarkInterception()
                        model.fileUploadTenXun(
                            value,
                            data,
                            false,
                            model.fileUploadCoverSuccessLiveData
                        )
                        break
                    }
                }


            }
        })

        // Last step of the cover chain: once the upload reports success, the live event is created
        // or updated.
        model.fileUploadCoverSuccessLiveData.observe(this) {
            LogUtils.e("封面上传成功，创建")
            actionLive()
        }
    }

    /**
     * Only types 1 and 2 fetch existing event data; type 0 starts from the defaults in initData.
     */
    override fun initNetWorkRequest() {
        when (type) {
            1, 2 -> {
                model.getLiveInfo(type, eventId)
            }
        }
    }


    /**
     * Keeps the first selected image's path and shows a rounded preview; the upload waits until
     * the user submits.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            data?.let {
                val obtainSelectorList = PictureSelector.obtainSelectorList(it)
                if (null != obtainSelectorList && obtainSelectorList.size > 0) {
                    coverChange = true
                    LogUtils.e( "onActivityResult data " + obtainSelectorList[0].realPath)

                    coverPath = obtainSelectorList[0].realPath
                    binding.liveCoverIv.loadRoundCornerImage(
                        obtainSelectorList[0].realPath,
                        SizeUtils.dp2px(8f)
                    )
                }
            }
        }
    }

    /**
     * The date picker's range starts at the current time and its selection defaults to today. On
     * each pick it updates the label with the weekday and recomputes model.startTime using the
     * current hour and minute string.
     */
    private fun showYearMonthDaySelectDialog() {
        if (yearMonthDayPicker == null) {
            // 7: year, month and day columns
            yearMonthDayPicker =
                TimePicker.Builder(this, 7) { picker: TimePicker?, date: Date ->
                    yearMonthDayDate = yearMonthDayDateFormat.format(date)
                    binding.yearMonthDayTv.text =
                        yearMonthDayDateFormat.format(date) + " (" + TimeUtils.getChineseWeek(date) + ")"
                    model.startTime = TimeUtils.string2Millis(
                        yearMonthDayDate + " " + hourMinutesDate,
                        startTimeDateFormat
                    )
                    LogUtils.e( "actionLive " + model.startTime +"  "+TimeUtils.millis2String(model.startTime))
                }
                    .setRangDate(System.currentTimeMillis(), 1893563460000)
                    .setTimeMinuteOffset(20)
                    .setSelectedDate(System.currentTimeMillis())
                    .setInterceptor { pickerView, _ ->
                        pickerView.setCustomUi()
                    }
                    .create()?.apply {
                        setCustomUi(this@HomeLiveSettingActivity)
                    }
        }
        yearMonthDayPicker?.show()
    }

    /**
     * The time picker is seeded from model.startTime only when it is first built; later openings
     * show its own last selection. Each pick updates the label and recomputes model.startTime.
     */
    private fun showHourStartDialog() {
        if (hourMinutesTimePicker == null) {
            // 24: hour and minute columns
            hourMinutesTimePicker =
                TimePicker.Builder(this, 24) { picker: TimePicker?, date: Date ->
                    hourMinutesDate = hourMinuteDateFormat.format(date)
                    binding.liveTimeSv.text = hourMinuteDateFormat.format(date)
                    model.startTime = TimeUtils.string2Millis(
                        yearMonthDayDate + " " + hourMinutesDate,
                        startTimeDateFormat
                    )
                    LogUtils.e( "actionLive " + model.startTime +"  "+TimeUtils.millis2String(model.startTime))
                }
                    .setSelectedDate(model.startTime)
                    .setInterceptor { pickerView, _ ->
                        pickerView.setCustomUi()
                    }
                    .create()?.apply {
                        setCustomUi(this@HomeLiveSettingActivity)
                    }
        }
        hourMinutesTimePicker?.show()
    }

    /**
     * The first option's value is parsed with toInt into model.duration, and the label changes
     * only when that option is a Province. The initial selection comes from model.duration when
     * the dialog is first built.
     */
    private fun showDurationDialog() {
        if (durationPicker == null) {
            durationPicker = ThreeLevelDialog(
                this,
                1
            ) { view, options1, option2 ->
                model.duration = option2!![0]!!.value.toInt()
                if (option2[0] is Province) {
                    binding.durationTv.text = (option2[0] as Province).name
                }

            }
            durationPicker?.setData(DataEditingHelper.createDuration())
            durationPicker?.setSelectedWithValues(model.duration.toString())
        }
        durationPicker?.show()
    }
    /**
     * The right-hand button closes the screen without saving; the left one only dismisses the
     * dialog.
     */
    private fun showCancelDialog() {
        commonHintDialog(this, getString(R.string.base_dialog_cancel_tips),
            getString(R.string.base_live_back_tips),
            getString(R.string.base_cancel), getString(R.string.base_ok),
            rightBlock = {
                this.finish()
            }, gravity = Gravity.CENTER)

    }
    private fun cancelAction() {
        showCancelDialog()
    }

    override fun onBackPressed() {
        cancelAction()
    }

    /**
     * Sends a click event under the index/liveDesc page with the given area and click ids.
     */
    private fun trackClick(areaId: String, clickId: String) {
        TrackEvent.postCommClick(
            this,
            "index",
            "liveDesc",
            areaId,
            clickId,
            referPageName = referPageName
        )
    }

    /**
     * Same as the shorter overload, but it also embeds resourceId in a JSON object string passed
     * as an extra argument.
     */
    private fun trackClick(areaId: String, clickId: String, resourceId: String) {
        TrackEvent.postCommClick(
            this,
            "index",
            "liveDesc",
            areaId,
            clickId,
            String.format("{\"resourceId\":\"%s\"}", resourceId),
            referPageName
        )
    }

}
