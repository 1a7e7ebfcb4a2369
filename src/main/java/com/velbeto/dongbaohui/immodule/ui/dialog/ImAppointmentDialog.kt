/*
 * Shows a bottom-sheet form for booking an appointment with an agent: a name, a city, a phone
 * number and four lists of choices that the user taps to select. show() builds the dialog, binds
 * the views, asks IMViewModel for the agent's earlier appointment data and wires the listeners and
 * LiveData observers. The result observer fills the fields and the four adapters. The confirm
 * button checks a submit counter kept in MMKV, validates name and city, joins the selected items
 * and calls addAgentAppointment. The add observer counts the submit, runs succBlock and closes the
 * dialog only while submitPending is set. Dismissing removes both observers and runs dismissBlock.
 */
package com.velbeto.dongbaohui.immodule.ui.dialog

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.velbeto.dongbaohui.immodule.databinding.ImDAppointmentBinding
import com.velbeto.dongbaohui.immodule.ui.adapter.ImAppointmentInsureAdapter
import com.velbeto.dongbaohui.immodule.viewmodel.IMViewModel
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentRequestBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentResultBean
import com.velbeto.dongbaohui.mylibrary.api.bean.AppointmentSelectBean
import com.velbeto.dongbaohui.mylibrary.base.BaseDialog
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getString as getCommonString
import com.velbeto.dongbaohui.mylibrary.provider.LoginProvider
import com.velbeto.dongbaohui.mylibrary.tools.InputLenLimit
import com.velbeto.dongbaohui.mylibrary.tools.LocationUtils
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.trackmodule.TrackEvent
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * referPageName is passed to every click-tracking event, succBlock runs once per confirmed
 * submission, and dismissBlock runs on every dismiss, whatever caused it.
 */
class ImAppointmentDialog(
    val referPageName: String,
    var succBlock: () -> Unit,
    var dismissBlock: () -> Unit
) : BaseDialog() {

    /**
     * Each list gets its own adapter, and each item's selectFlag lives in the adapter's
     * AppointmentSelectBean data, so selections are read back from the adapters when the user
     * submits.
     */
    private val imWhoAppointmentInsureAdapter by lazy {
        ImAppointmentInsureAdapter()
    }

    private val imIntentAppointmentInsureAdapter by lazy {
        ImAppointmentInsureAdapter()
    }

    private val imTimeAppointmentInsureAdapter by lazy {
        ImAppointmentInsureAdapter()
    }

    private val imConsultAppointmentInsureAdapter by lazy {
        ImAppointmentInsureAdapter()
    }

    /**
     * Set by show() before any view is built; used both for the initial lookup and in the
     * submitted request.
     */
    private var agentId: String = ""

    /**
     * Assigned in initView, so calling setCityName before show() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ImDAppointmentBinding

    /**
     * A local copy of the persisted "consultLimit" value: it is re-read from MMKV on each confirm
     * click, then incremented and written back after a successful submit.
     */
    private var consultCount: Int = 0

    /**
     * Set just before addAgentAppointment and cleared on success or dismiss, so an add callback
     * that arrives when this dialog has not submitted is ignored.
     */
    private var submitPending = false

    /**
     * Both observers are kept so that the dismiss listener can detach them from the
     * fragment-scoped view model.
     */
    private var addAppointmentObserver: IStateObserver<Any>? = null

    private var appointmentResultObserver: IStateObserver<AppointmentResultBean>? = null

    /**
     * An empty name is ignored, so an unresolved location never clears a city that is already
     * shown; any accepted value refreshes the confirm button's look.
     */
    fun setCityName(cityName: String) {
        if (cityName.isNotEmpty()) {
            binding.cityTv.text = cityName
            setSureEnable()
        }
    }

    /**
     * Changes only the colours and never disables the button, so the click handler still validates
     * on its own; for example, name "Li" with an empty city gives the grey style.
     */
    private fun setSureEnable() {
        if (binding.nameEdit.text.toString().isNotEmpty() && binding.cityTv.text.isNotEmpty()) {
            binding.sureSv.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.velbeto.dongbaohui.immodule.R.color.base_white
                )
            )
            binding.sureSv.setSv_Color(
                ContextCompat.getColor(
                    context,
                    com.velbeto.dongbaohui.immodule.R.color.base_ff4354
                ), ContextCompat.getColor(
                    context,
                    com.velbeto.dongbaohui.immodule.R.color.base_ffff7032
                )
            )
        } else {
            binding.sureSv.setTextColor(
                ContextCompat.getColor(
                    context,
                    com.velbeto.dongbaohui.immodule.R.color.base_a3a8b1
                )
            )
            binding.sureSv.setSv_Color(
                ContextCompat.getColor(
                    context,
                    com.velbeto.dongbaohui.immodule.R.color.base_ededed
                ), ContextCompat.getColor(
                    context,
                    com.velbeto.dongbaohui.immodule.R.color.base_e8e8e8
                )
            )
        }
    }


    override val model: Int get() {
        return 1
    }

    /**
     * Makes the window 600dp tall and as wide as the screen, anchored to the bottom and using a
     * drop-down-up animation.
     */
    override fun initWindow(window: Window) {
        val attributes: WindowManager.LayoutParams = window.attributes
        attributes.height = SizeUtils.dp2px(600f)
        attributes.width = ConstantCache.screenWidth()
        attributes.gravity = Gravity.BOTTOM
        window.setWindowAnimations(com.velbeto.dongbaohui.immodule.R.style.Animation_AppCompat_DropDownUp)
        window.attributes = attributes
    }

    /**
     * agentId must be stored before initView, because initView reads it and the observers and
     * listeners are wired there.
     */
    fun show(baseFragment: BaseFragment, chatVisibleFlag: Boolean = true, agentId: String) {
        this.agentId = agentId
        init(
            baseFragment.requireContext(),
            com.velbeto.dongbaohui.immodule.R.layout.im_d_appointment,
            com.velbeto.dongbaohui.immodule.R.style.MyDialogStyle
        )
        initView(chatVisibleFlag, agentId, baseFragment)
    }


    private fun initView(chatVisibleFlag: Boolean, agentId: String, baseFragment: BaseFragment) {
        // Binds to the view that init() just inflated from im_d_appointment.
        binding = ImDAppointmentBinding.bind(view)

        // Three of the lists use four columns and the contact-time list uses two.
        binding.whoInsureRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        binding.insureIntentRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        binding.insureTimeRv.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.consultIntentRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)

        binding.whoInsureRv.adapter = imWhoAppointmentInsureAdapter
        binding.insureIntentRv.adapter = imIntentAppointmentInsureAdapter
        binding.insureTimeRv.adapter = imTimeAppointmentInsureAdapter
        binding.consultIntentRv.adapter = imConsultAppointmentInsureAdapter

        // The location arrives through a callback; a null location becomes "", which setCityName
        // ignores.
        LocationUtils.getLocation { _, _, location ->
            setCityName(location?.city ?: "")
        }

        setTitleSp(binding.nameTitleTv, getCommonString(com.velbeto.dongbaohui.immodule.R.string.im_appointment_name))
        setTitleSp(binding.cityTitleTv, getCommonString(com.velbeto.dongbaohui.immodule.R.string.im_appointment_city))
        setTitleSp(binding.phoneTitleTv, getCommonString(com.velbeto.dongbaohui.immodule.R.string.im_appointment_phone))

        // chatVisibleFlag also selects which tracking label the confirm button sends.
        if (chatVisibleFlag) {
            binding.chatSv.visibility = View.VISIBLE
        } else {
            binding.chatSv.visibility = View.GONE
        }

        // The phone number comes first from the logged-in user and is replaced by the server's
        // value if appointment data arrives.
        ARouter.getInstance().navigation(LoginProvider::class.java).userInfo.also {
            binding.phoneTv.text = it?.mobile
        }

        val weakRef = WeakReference(baseFragment)
        // The Koin viewModel delegate scopes the view model to the fragment and is resolved lazily
        // on first use in the next line.
        val model by weakRef.get()!!.viewModel<IMViewModel>()
        model.getAgentAppointmentResult(agentId)

        // The listeners are wired before the observers, so the dismiss listener can remove
        // observers that initBindObserver stores afterwards.
        initListener(model, baseFragment, chatVisibleFlag)
        initBindObserver(model, baseFragment)
    }

    private fun initBindObserver(model: IMViewModel, context: BaseFragment) {

        // The fragment is the lifecycle owner, so delivery stops when the fragment's lifecycle is
        // destroyed.
        model.addAgentAppointmentLiveData.observe(context, object : IStateObserver<Any>() {
            override fun onDataEmpty() {
                super.onDataEmpty()
                if (!submitPending) return
                submitPending = false
                // The success count is written to MMKV so the cap of 5 holds across dialogs and
                // app restarts.
                consultCount++
                MMKV.defaultMMKV().encode("consultLimit", consultCount)
                succBlock()
                ToastUtils.showLong(getCommonString(com.velbeto.dongbaohui.immodule.R.string.im_appointment_success))
                closeDialog()
            }
        }.also { addAppointmentObserver = it })

        model.agentAppointmentResultLiveData.observe(context, object : IStateObserver<AppointmentResultBean>() {
            override fun onDataChange(data: AppointmentResultBean?) {
                super.onDataChange(data)
                // Server data overwrites whatever name was already in the field.
                binding.nameEdit.setText(data?.nickName)

                // A city found by the location lookup takes priority over the server's city.
                if (binding.cityTv.text.isNullOrEmpty()) {
                    binding.cityTv.setText(data?.city)
                }

                binding.phoneTv.setText(data?.mobile)
                // Each string is wrapped in an AppointmentSelectBean; a null list gives an empty
                // one, and setNewInstance replaces the adapter data, which drops any earlier
                // selection.
                val whoList = ArrayList<AppointmentSelectBean>()
                data?.insuredObjects?.forEachIndexed { _, s ->
                    whoList.add(AppointmentSelectBean(s))
                }
                val intentList = ArrayList<AppointmentSelectBean>()
                data?.insuranceIntentions?.forEachIndexed { _, s ->
                    intentList.add(AppointmentSelectBean(s))
                }
                val timeList = ArrayList<AppointmentSelectBean>()
                data?.contactTimes?.forEachIndexed { _, s ->
                    timeList.add(AppointmentSelectBean(s))
                }
                val consultList = ArrayList<AppointmentSelectBean>()
                data?.consults?.forEachIndexed { _, s ->
                    consultList.add(AppointmentSelectBean(s))
                }
                imWhoAppointmentInsureAdapter.setNewInstance(whoList)
                imIntentAppointmentInsureAdapter.setNewInstance(intentList)
                imTimeAppointmentInsureAdapter.setNewInstance(timeList)
                imConsultAppointmentInsureAdapter.setNewInstance(consultList)

                // The name and city may have changed, so the button look is recomputed.
                setSureEnable()
            }
        }.also { appointmentResultObserver = it })
    }

    private fun initListener(model: IMViewModel, baseFragment: BaseFragment, chatVisibleFlag: Boolean) {
        // Resets showFlag and submitPending, detaches both observers so a later dialog on the same
        // view model is not called back twice, hides the keyboard and then notifies the caller.
        dialog.setOnDismissListener {
            showFlag = false
            submitPending = false
            addAppointmentObserver?.let { model.addAgentAppointmentLiveData.removeObserver(it) }
            appointmentResultObserver?.let { model.agentAppointmentResultLiveData.removeObserver(it) }
            KeyboardUtils.hideSoftInput(binding.nameEdit)
            dismissBlock()
        }
        // Consult, insured-object and intention items are multi-select: each tap flips one item's
        // flag and redraws that row only.
        imConsultAppointmentInsureAdapter.setOnItemClickListener { _, _, position ->
            imConsultAppointmentInsureAdapter.data[position].selectFlag = !imConsultAppointmentInsureAdapter.data[position].selectFlag
            imConsultAppointmentInsureAdapter.notifyItemChanged(position)
        }

        imWhoAppointmentInsureAdapter.setOnItemClickListener { _, _, position ->
            imWhoAppointmentInsureAdapter.data[position].selectFlag = !imWhoAppointmentInsureAdapter.data[position].selectFlag
            imWhoAppointmentInsureAdapter.notifyItemChanged(position)
        }

        imIntentAppointmentInsureAdapter.setOnItemClickListener { _, _, position ->
            imIntentAppointmentInsureAdapter.data[position].selectFlag = !imIntentAppointmentInsureAdapter.data[position].selectFlag
            imIntentAppointmentInsureAdapter.notifyItemChanged(position)
        }

        // Contact time is single choice: selecting one clears the others
        imTimeAppointmentInsureAdapter.setOnItemClickListener { _, _, position ->
            if (!imTimeAppointmentInsureAdapter.data[position].selectFlag) {
                imTimeAppointmentInsureAdapter.data.forEachIndexed { _, appointmentSelectBean ->
                    appointmentSelectBean.selectFlag = false
                }
                imTimeAppointmentInsureAdapter.data[position].selectFlag = !imTimeAppointmentInsureAdapter.data[position].selectFlag
            }
            // A full refresh is used because the item that was cleared may sit at any position.
            imTimeAppointmentInsureAdapter.notifyDataSetChanged()
        }

        binding.sureSv.setOnClickListener {
            // The tracking element name depends on whether the chat button is shown.
            if (chatVisibleFlag) {
                TrackEvent.postCommClick(
                    baseFragment.requireContext(),
                    "im",
                    "appointment",
                    "sureDefButton",
                    "im-appointment-sureDefButton-click",
                    null,
                    referPageName
                )
            } else {
                TrackEvent.postCommClick(
                    baseFragment.requireContext(),
                    "im",
                    "appointment",
                    "sureButton",
                    "im-appointment-sureButton-click",
                    null,
                    referPageName
                )
            }

            // Submitted appointments are counted persistently and capped at 5
            consultCount = MMKV.defaultMMKV().decodeInt("consultLimit")
            // MMKV's decodeInt returns 0 when the key has never been written, so a first-time user
            // starts at 0.
            LogUtils.e("consultCount $consultCount")

            // The cap is checked before any field, so a user at the limit sees only the limit
            // message.
            if (consultCount >= 5) {
                ToastUtils.showLong(getCommonString(com.velbeto.dongbaohui.immodule.R.string.im_consult_limit_tips))
                return@setOnClickListener
            }

            // Only name and city are required; the phone and every choice list may be left empty.
            if (binding.nameEdit.text.toString().isEmpty()) {
                ToastUtils.showLong(getCommonString(com.velbeto.dongbaohui.immodule.R.string.im_appointment_error_name_tips))
                return@setOnClickListener
            }
            if (binding.cityTv.text.toString().isEmpty()) {
                ToastUtils.showLong(getCommonString(com.velbeto.dongbaohui.immodule.R.string.im_appointment_error_city_tips))
                return@setOnClickListener
            }

            var insuranceIntention = StringBuilder()
            var insuredObjects = StringBuilder()
            var consults = StringBuilder()
            var consultContactTimes = ""

            // The flag marks whether anything has been appended yet, so commas go only between
            // items; selecting "A" and "C" gives "A,C", and selecting nothing gives "".
            var insuredFlag = true
            imWhoAppointmentInsureAdapter.data.forEachIndexed { _, s ->
                if (s.selectFlag) {
                    if (!insuredFlag) {
                        insuredObjects.append(",")
                    }
                    insuredObjects.append(s.content)
                    insuredFlag = false
                }
            }

            var consultFlag = true
            imConsultAppointmentInsureAdapter.data.forEachIndexed { _, s ->
                if (s.selectFlag) {
                    if (!consultFlag) {
                        consults.append(",")
                    }
                    consults.append(s.content)
                    consultFlag = false
                }
            }

            var insuranceIntentionFlag = true
            imIntentAppointmentInsureAdapter.data.forEachIndexed { _, s ->
                if (s.selectFlag) {
                    if (!insuranceIntentionFlag) {
                        insuranceIntention.append(",")
                    }
                    insuranceIntention.append(s.content)
                    insuranceIntentionFlag = false
                }
            }
            // The last selected item wins, and the single-choice listener keeps at most one
            // selected; with none, an empty string is sent.
            imTimeAppointmentInsureAdapter.data.forEachIndexed { _, s ->
                if (s.selectFlag) {
                    consultContactTimes = s.content
                }
            }
            // Set before the call so the success callback can recognise the response to this
            // submit.
            submitPending = true
            model.addAgentAppointment(
                AppointmentRequestBean(
                    agentId,
                    binding.cityTv.text.toString(),
                    binding.nameEdit.text.toString(),
                    consultContactTimes,
                    insuranceIntention.toString(),
                    insuredObjects.toString(),
                    consults.toString(),
                )
            )
            KeyboardUtils.hideSoftInput(binding.nameEdit)
        }
        // Chat records a click and closes the dialog after 200ms, giving the keyboard time to hide
        // first; nothing is submitted.
        binding.chatSv.setOnClickListener {
            TrackEvent.postCommClick(
                baseFragment.requireContext(),
                "im",
                "appointment",
                "chatDefButton",
                "im-appointment-chatDefButton-click",
                null,
                referPageName
            )
            KeyboardUtils.hideSoftInput(binding.nameEdit)
            binding.chatSv.postDelayed(Runnable {
                closeDialog()
            }, 200)
        }

        // The name field is limited through InputLenLimit with a length of 6.
        InputLenLimit.lengthFilter(binding.nameEdit, 6)
        binding.nameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the field has text, and every edit re-checks the
                // confirm button's look.
                if ((s?.length ?: 0) > 0) {
                    binding.nameDeleteIv.visibility = View.VISIBLE
                } else {
                    binding.nameDeleteIv.visibility = View.GONE
                }
                setSureEnable()
            }

        })

        // Closing uses the same keyboard hide and 200ms delay as the chat button, posted on the
        // chat view.
        binding.closeIv.setOnClickListener {
            KeyboardUtils.hideSoftInput(binding.nameEdit)
            binding.chatSv.postDelayed(Runnable {
                closeDialog()
            }, 200)
        }

        binding.cityTv.setOnClickListener {
            // LogisticsCenter.completion resolves the route to its activity class so a plain
            // Intent can be started with request code 10001; the result goes to the fragment's
            // onActivityResult, not to this dialog.
            val postcard = ARouter.getInstance().build("/Mine/ChooseProvinceActivity")
            LogisticsCenter.completion(postcard)
            val intent = Intent(context, postcard.destination)
            baseFragment.startActivityForResult(intent, 10001)
        }

        binding.nameDeleteIv.setOnClickListener {
            // Clearing the text fires afterTextChanged, which hides the clear icon and greys the
            // confirm button.
            binding.nameEdit.setText("")
        }

    }

    /**
     * Writes a red star, a space and then the title into the view, marking the name, city and
     * phone rows as required.
     */
    private fun setTitleSp(view: TextView, title: String) {
        SpanUtils.with(view)
            .append(getCommonString(com.velbeto.dongbaohui.immodule.R.string.base_star))
            .setForegroundColor(
                ContextCompat.getColor(
                    context,
                    com.velbeto.dongbaohui.immodule.R.color.base_ff514a
                )
            )
            .append(" ")
            .append(title)
            .create()
    }
}
