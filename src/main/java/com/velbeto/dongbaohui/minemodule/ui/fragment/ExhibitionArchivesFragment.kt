/*
 * Edits an agent's profile form: it loads the saved detail, fills the form views, and keeps a
 * title-bar save button enabled only while checkAllInputData passes. checkAllInputData also copies
 * the form into model.saveBean, so a save click sends that bean through agentArchives. Images
 * picked in the album come back through onActivityResult, which starts an upload with
 * getTengxunUploadUrl. The upload's LiveData observers then write the returned path into saveBean,
 * or into the background slot recorded in uploadingBackground. Background images live in
 * currentList, and currentIndex and currentTag mark the slot being edited. When the detail has
 * isLicense true, updatePageEditStatus replaces the edit handlers with a review toast.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.DataState
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFExhibitionArchivesBinding
import com.velbeto.dongbaohui.minemodule.databinding.MineIBottomViewBinding
import com.velbeto.dongbaohui.minemodule.tools.DataEditingHelper
import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.minemodule.ui.adapter.CertificateAdapter
import com.velbeto.dongbaohui.minemodule.ui.amap.SearchPOIActivity
import com.velbeto.dongbaohui.minemodule.ui.dialog.goodDieldSelectionDialog
import com.velbeto.dongbaohui.minemodule.ui.view.SignPopupWindow
import com.velbeto.dongbaohui.minemodule.viewmodel.ExhibitionArchivesViewModel
import com.velbeto.dongbaohui.minemodule.viewmodel.QualificationCertificationViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.AgentArchivesDetailBean
import com.velbeto.dongbaohui.mylibrary.api.bean.Background
import com.velbeto.dongbaohui.mylibrary.api.bean.CardItemBean
import com.velbeto.dongbaohui.mylibrary.api.bean.Certificate
import com.velbeto.dongbaohui.mylibrary.api.bean.Product
import com.velbeto.dongbaohui.mylibrary.api.bean.Province
import com.velbeto.dongbaohui.mylibrary.api.bean.SimpleBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getIntent
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.ext.questionMarkInterception
import com.velbeto.dongbaohui.mylibrary.tools.ImgSelector
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.dongbaohui.mylibrary.view.ItemBean
import com.velbeto.dongbaohui.mylibrary.view.dialog.commonHintDialog
import com.velbeto.dongbaohui.mylibrary.view.dialog.ThreeLevelDialog
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.OptionPicker
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.util.Calendar

/**
 * Screen for the agent's archive profile. It shares two activity-scoped view models with the
 * product, certificate and article pickers it navigates to.
 */
class ExhibitionArchivesFragment:BaseFragment(R.layout.mine_f_exhibition_archives) {

    val binding by binding<MineFExhibitionArchivesBinding>()
    /**
     * sharedViewModel scopes this model to the host activity, so fragments reached by navigation
     * see the same saveBean and certificateList.
     */
    val model by sharedViewModel<ExhibitionArchivesViewModel>()
    /**
     * Supplies newly uploaded certificates through ertificationListLiveData, which
     * onCertificateList appends to model.certificateList.
     */
    val viewModel by sharedViewModel<QualificationCertificationViewModel>()
    /**
     * Tag passed with every initData call on the background image view; chooseImageBlock and
     * deleteImageBlock hand it back as their tag argument.
     */
    val tagQualificationCertificate = "luivQualificationCertificate"

    /**
     * Rows come from model.certificateList once initRequestData assigns it as the adapter data.
     */
    var adapter: CertificateAdapter? = null
    /**
     * Slot in currentList being edited. It is set by the choose and delete blocks, by the
     * bottom-view radio clicks and by the article and video selector, and read by onActivityResult
     * and onSelectUrl.
     */
    var currentIndex = 0
    /**
     * Null until createExpendLayout runs, so updateSaveClickStatus and updateSaveBtnStyle do
     * nothing before the title bar exists.
     */
    var saveButton: Button? = null
    /**
     * Created on the first tap of the work-years field and reused on later taps.
     */
    var yearEmploymentPicker: OptionPicker? = null

    /**
     * Background slots shown by luivQualificationCertificate. The last entry is an empty add slot
     * while fewer than five images are present.
     */
    var currentList = mutableListOf<ItemBean>()
    var currentTag = ""
    /**
     * Decremented when an add slot is appended after a pick, and incremented on each delete.
     */
    var currentSelectImgCount = 4
    /**
     * Cap of five background images, used by the counter text and the slot checks.
     */
    var MAX_SELECT_IMG_COUNT = 5
    /**
     * Set to false while a background upload is pending, and back to true when mainBgLiveData
     * leaves the loading state. chooseImageBlock refuses to open the album while it is false.
     */
    var updatechangeSucc = true
    /**
     * Background of the slot whose upload is pending. It is captured when the upload starts, so
     * the returned path lands on that slot even if currentIndex moves meanwhile.
     */
    private var uploadingBackground: Background? = null
    /**
     * Value of the archives_status intent extra, read on each layout pass; 1 asks for a scroll to
     * the bottom of the form.
     */
    var status:Int? = 0

    override fun initTitleTxt(): CharSequence {
        return getString(R.string.mine_exhibition_archives)
    }

    /**
     * Adds the save button to the right of the title bar. Its first enabled state comes from the
     * form as it stands at this call, and updateSaveClickStatus refreshes it later.
     */
    override fun initTitleBar() {
        super.initTitleBar()
        delegate?.addRightLayout(createExpendLayout(checkAllInputData()))
    }

    /**
     * Returning true marks the back press as handled here. Under review the screen closes at once;
     * otherwise a hint dialog asks first, and only its right button closes the screen.
     */
    override fun backClick(): Boolean {
        if (model.saveBean.isLicense == true) {
            requireActivity().finishAfterTransition()
        } else commonHintDialog(
            requireActivity(),
            getString(R.string.mine_edit_save_hint),
            getString(R.string.base_hint),
            rightBlock = {
                requireActivity().finishAfterTransition()
            }
        )

        return true
    }

    /**
     * Builds the title-bar save button with 20/3 px padding and a 70 by 28 dp size. isEnable sets
     * its initial state.
     */
    private fun createExpendLayout(isEnable: Boolean): Button {
        val button = Button(context)
        button.stateListAnimator = null
        button.text = requireContext().getString(R.string.mine_save)
        button.textSize = 15f
        button.setTextColor(ContextCompat.getColorStateList(requireContext(), R.color.base_btn_txt_acb1be_ffffff_select))
        button.setPadding(20, 3, 20, 3)
        val linparams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        linparams.width = SizeUtils.dp2px(70f)
        linparams.height = SizeUtils.dp2px(28f)
        button.gravity = Gravity.CENTER
        button.isEnabled = isEnable
        button.setBackgroundResource(R.drawable.base_btn_bg_in_red_r40_select)
        button.layoutParams = linparams
        // checkAllInputData runs again on click. Besides validating, it copies the current form
        // into model.saveBean, so agentArchives sends what is on screen.
        button.setOnClickListener {
            if (checkAllInputData()) model.agentArchives()

        }
        // Kept so later state changes and the review styling can reach the button after it is
        // placed in the title bar.
        saveButton = button
        return button
    }

    /**
     * Sets pageName first, because the navigation and address handlers pass it as
     * key_refer_page_name. Then it builds the views and registers the scroll listener.
     */
    override fun initData() {
        pageName = "AgentInfoEdit"
        initDefultData()
        initMainBgView()
        initRecyclerView()
        setUploadCertScrollBottom()
        ConstantCache.initLocationAgreePrivacy()
    }

    private fun setUploadCertScrollBottom(){
        // Scrolling waits for layout so the child's bottom is measured. The listener removes
        // itself on the first pass after the archives have answered, so later layout passes do
        // not scroll again.
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val state = model.agentArchivesDetailLiveData.value?.dataState
                // The scroll below still runs on the pass that removes the listener. Earlier
                // passes, while the detail is absent or loading, also scroll when status is 1.
                if (state != null && state != DataState.STATE_LOADING) {
                    binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
                 // The extra is read on each pass, and a missing extra gives 0, so no scroll
                 // happens.
                 status = getIntent()?.getIntExtra("archives_status",0)
                if(status == 1){
                    binding.scrollView.scrollTo(0,binding.scrollView.getChildAt(0).bottom)
                }
            }
        })
    }

    /**
     * Sets up the certificate list. Tapping acb_status on a row deletes that certificate from the
     * form.
     */
    private fun initRecyclerView() {
        adapter = CertificateAdapter()
        binding.rvList.adapter = adapter
        adapter?.addChildClickViewIds(R.id.acb_status)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.acb_status) {
                val item = adapter.getItem(position)
                if (item is Certificate) {
                    // Saved certificates with the same id are flagged delete = 1 and licenseStatus
                    // = 0 rather than removed, so the next save sends the deletion.
                    model.saveBean.certificate?.onEach {
                        if (it.id == item.id) {
                            it.delete = 1
                            it.licenseStatus = 0
                        }
                    }
                    // This relies on adapter positions matching model.certificateList, which holds
                    // once that list is the adapter's data.
                    model.certificateList.removeAt(position)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Starts the background view with one empty add slot and installs its pick and delete
     * handlers.
     */
    private fun initMainBgView() {
        // 资质/证书
        binding.luivQualificationCertificate.initData(
            arrayListOf(createMainBgItemView()),
            tagQualificationCertificate
        )

        binding.luivQualificationCertificate.chooseImageBlock = { curList, position, tag ->
            if (StringUtils.isEmpty(curList[position].imgPath)) {
                if (updatechangeSucc) {
                    // List, index and tag are stored so onActivityResult writes the picked image
                    // into this slot.
                    currentList = curList
                    currentIndex = position
                    currentTag = tag
                    openAlbum(MineContant.REQUEST_CODE_MINE_BG)
                } else ToastUtils.showLong("等待文件上传完成！")
            }
        }
        // Delete handler. It flags server-side copies, counts the images kept, makes sure an add
        // slot trails the list, drops the slot, redraws and updates the counter.
        binding.luivQualificationCertificate.deleteImageBlock = { curList, position, tag ->
            currentList = curList
            currentIndex = position
            currentTag = tag
            currentList.onEach {
                // Entries are matched by background id and need a non-null id, so a slot that was
                // never saved flags nothing here.
                if (it.backgroud?.id != null && it.backgroud?.id == currentList[currentIndex].backgroud?.id) {
                    it.backgroud?.delete = 1
                }
            }
            // imgNum counts images still kept (delete == 0 with a path), less the one deleted. It
            // is taken before the list is reshaped below.
            val imgNum = currentList.filterIndexed { i, item -> i != currentIndex && item?.backgroud?.delete == 0 && item.backgroud?.enclosurePath != null}.size
            if (currentList[currentList.size - 1].imgPath.isEmpty() && !currentList[currentList.size - 1].backgroud?.enclosurePath.isNullOrEmpty()) currentList.add(createMainBgItemView()) else if (currentList[currentList.size - 1].imgPath.isNotEmpty()) currentList.add(createMainBgItemView())
            for (item in currentList) {
                // The loop looks at every entry, not just the deleted one. At the first entry
                // whose id is null or negative and whose enclosurePath is non-empty, it removes
                // the slot at currentIndex and stops.
                if(item.backgroud?.id == null || (item.backgroud?.id?:-1) < 0){
                    if(item.backgroud?.enclosurePath != null && item.backgroud?.enclosurePath?.isNotEmpty() == true){
                        currentList.removeAt(currentIndex)
                        break
                    }
                }
            }
            //刪除同事更新可以添加張數
            currentSelectImgCount += 1
            binding.luivQualificationCertificate.initData(currentList, currentTag)
            //刪除圖片時判斷數量
            if (imgNum == MAX_SELECT_IMG_COUNT && !StringUtils.isEmpty(currentList.last().imgPath)) {//最後一張以上載圖片有內容時
                updateSelectMainBgNumTxt(imgNum, false)
            } else {
                updateSelectMainBgNumTxt(imgNum + 1, true)
            }
        }
    }

    /**
     * Empty add slot with a 320 by 160 image area, the add placeholder and a fresh Background.
     * blockViewHolder wires its radio buttons.
     */
    private fun createMainBgItemView(): ItemBean {
        return ItemBean(
            imgViewWidth = 320,
            imgViewHight = 160,
            imgDefault = R.drawable.mine_add_bg_default,
            backgroud = Background(),
            expendBinding = MineIBottomViewBinding.bind(
                LayoutInflater.from(context).inflate(R.layout.mine_i_bottom_view, null)
            ),
            blockViewHolder = blockViewHolder
        )
    }

    /**
     * Puts the base_star string, colored base_ff514a, in front of the sex label.
     */
    private fun initDefultData() {
        SpanUtils.with(binding.tvSex)
            .append(getString(R.string.base_star))
            .setForegroundColor(ContextCompat.getColor(requireContext(), R.color.base_ff514a))
            .append(getString(R.string.mine_sex)).create()
    }

    @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER")
    private fun initRequestData(data: AgentArchivesDetailBean?) {
        data?.apply {
            //頭像
            binding.lvvoCareerPhoto.setCicleImgValue(avatarUrl.toString())
            //昵称
            binding.lvvoNickname.updateAllData(inputTxt = nickName.toString())
            //性別
            binding.rgGroup.check(getGroupCheckId(gender.toString()))
            //个性签名
            binding.lvvoSignature.updateAllData(inputTxt = bio ?: "")
            //出生日期
            binding.lvvoDataBirth.updateAllData(
                value = birthday ?: ""
            )
            //微信号码
            binding.lvvoWechat.updateAllData(inputTxt = wechat ?: "")
            //手机号码
            binding.lvvoPhone.updateAllData(value = mobile.toString())
            //个人微信二维码
            binding.lvvoWechatQrCode.setImgValue(wxImg.toString())
            //常驻地址
            binding.lvvoCommonAddress.updateAllData(inputTxt = address.toString())
            //从业公司
            binding.lvvoInsuranceCompany.updateAllData(
                value = companyName ?: ""
            )
            // Products go through selectProductsLiveData, whose observer updates the count label
            // and from which checkAllInputData copies them back into saveBean.products.
            model.selectProductsLiveData.value = data.products
            //从业职务
            if (!position.isNullOrEmpty()) binding.lvvoPost.updateAllData(inputTxt = position.toString())
            //从业年限
            binding.lvvoYearEmployment.updateAllData(
                inputTxt = workTime.toString()
            )
            //我的主页背景
            val bgList = mutableListOf<ItemBean>()
            // Each saved background becomes a filled slot that holds the same Background object,
            // so later edits to the slot change saveBean's entries.
            background?.let {
                it.onEach {backg ->
                    bgList.add(
                        ItemBean(
                            imgPath = backg.enclosurePath ?: "",
                            imgViewWidth = 320,
                            imgViewHight = 160,
                            backgroud = backg,
                            expendBinding = MineIBottomViewBinding.bind(
                                LayoutInflater.from(context).inflate(R.layout.mine_i_bottom_view, null)
                            ),
                            blockViewHolder = blockViewHolder,
                        )
                    )
                }
            }
            // Example: 3 saved images give 4 items with the add slot, and the counter shows "3/5".
            // With 5 saved images no add slot is added and the counter shows "5/5".
            if (bgList.size < 5)bgList.add(createMainBgItemView())
            if (bgList.size == MAX_SELECT_IMG_COUNT && !StringUtils.isEmpty(bgList[MAX_SELECT_IMG_COUNT - 1].imgPath)) {//最後一張以上載圖片有內容時
                updateSelectMainBgNumTxt(bgList.size, false)
            } else {
                updateSelectMainBgNumTxt(bgList.size, true)
            }
            // currentList now points at this list, so the pick and delete handlers edit the slots
            // shown.
            currentList = bgList
            binding.luivQualificationCertificate.initData(
                currentList,
                tagQualificationCertificate
            )
            //经营专长
            if ((specialtys?.size ?: 0) > 0) {
                updateBusinessExpertise(specialtys)
                // Saved specialties are marked check = true. The agentSpecialtyLiveData observer
                // swaps them into the full list by name, so they show as already selected.
                specialtys?.replaceAll {
                    it.apply {
                        check = true
                    }
                }
            }
            // Certificates are appended to model.certificateList, and that list then becomes the
            // adapter data.
            if (certificate != null) {
                certificate?.onEach {
                    model.certificateList.add(it)
                }
                adapter?.data = model.certificateList
                adapter?.notifyDataSetChanged()
            }
        }
        updateSaveClickStatus()

    }

    /**
     * Review mode: the edit handlers are replaced with a review-tips toast, and the WeChat and
     * post inputs are disabled. The text watchers from saveClickStatusListener stay attached.
     */
    private fun updatePageEditStatus() {
        binding.lvvoCareerPhoto.itemClickCallback = {
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
        binding.lvvoSignature.itemClickCallback = {
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
        binding.lvvoWechat.acetInputView.isEnabled = false
        binding.lvvoWechatQrCode.itemClickCallback = {
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
        binding.lvvoCommonAddress.itemClickCallback = {
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
        binding.lvvoPost.acetInputView.isEnabled = false
        binding.lvvoAvailableProducts.itemClickCallback = {
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
        binding.lvvoYearEmployment.itemClickCallback = {
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
        binding.lvvoBusinessExpertise.itemClickCallback = {
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }

        binding.luivQualificationCertificate.chooseImageBlock = { curList, position, tag ->
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
        binding.acbUp.setOnClickListener {
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
    }

    /**
     * Wires the field handlers. Album picks use request codes that onActivityResult dispatches on.
     */
    override fun initListener() {
        saveClickStatusListener()
        binding.lvvoCareerPhoto.itemClickCallback = {
            openAlbum(101)
        }
        // Bio is written into saveBean directly, because checkAllInputData reads bio from saveBean
        // and not from a view.
        binding.lvvoSignature.itemClickCallback = {
            SignPopupWindow.build().setCustom(this, model.saveBean.bio ?: "",false) {
                model.saveBean.bio = it  //更新保存数据
                updateSaveClickStatus()
            }.create(binding.titleBar).show()
        }
        // Opens product selection with companyId (0 when null) and the current saveBean.
        binding.lvvoAvailableProducts.itemClickCallback = {
            val directions = ExhibitionArchivesFragmentDirections.toProductsselectfragment(
                model.saveBean.companyId ?: 0,
                model.saveBean
            )
            directions.arguments.putString("key_refer_page_name", pageName)
            findNavController().navigate(directions)
        }
        binding.lvvoYearEmployment.itemClickCallback = {
            if (yearEmploymentPicker == null) {
                // Single-column picker filled from DataEditingHelper.createYear, with the current
                // calendar year preselected.
                yearEmploymentPicker = ThreeLevelDialog(requireContext(), 1) { picker, selectedPosition, selectedOptions ->
                    onYearSelected(picker, selectedPosition, selectedOptions)
                }
                yearEmploymentPicker?.setData(DataEditingHelper.createYear())
                yearEmploymentPicker?.setSelectedWithValues(Calendar.getInstance()[Calendar.YEAR].toString())
            }
            yearEmploymentPicker?.show()
        }

        // Requests the specialty list. The agentSpecialtyLiveData observer then opens the
        // selection dialog.
        binding.lvvoBusinessExpertise.itemClickCallback = {
            model?.agentSpecialtyList()
        }
        binding.lvvoWechatQrCode.itemClickCallback = {
            openAlbum(MineContant.REQUEST_CODE_WECHAT_QR)
        }
        // applySingleDebouncing ignores rapid repeat taps. Navigating by actionId with the
        // arguments bundle carries key_refer_page_name to the certificate screen.
        ClickUtils.applySingleDebouncing(binding.acbUp) {
            val certDirections = ExhibitionArchivesFragmentDirections.toCertificateuploadfragment()
            val certArgs = certDirections.arguments
            certArgs.putString("key_refer_page_name", pageName)
            findNavController().navigate(certDirections.actionId, certArgs)
        }
        // Address search; its result comes back under request code 10001 in onActivityResult.
        binding.lvvoCommonAddress.itemClickCallback = {
            val intent = Intent(requireContext(), SearchPOIActivity::class.java)
            intent.putExtra("key_refer_page_name", pageName)
            startActivityForResult(intent, 10001)
        }
    }

    /**
     * Writes the chosen name into the work-years field. checkAllInputData later keeps only the
     * digits of that text.
     */
    private fun onYearSelected(picker: OptionPicker?, selectedPosition: IntArray?, selectedOptions: Array<OptionDataSet?>?) {
        // selectedOptions[0] is the first picker column; the cast expects createYear to build Province items.
        binding.lvvoYearEmployment.updateAllData(inputTxt = (selectedOptions?.get(0) as Province).name)
        updateSaveClickStatus()
    }

    /**
     * Text watchers on the four typed fields keep the save button live. The other fields refresh
     * it from their own callbacks.
     */
    private fun saveClickStatusListener() {
        binding.lvvoNickname.textChangedListener = { updateSaveClickStatus() }
        binding.lvvoSignature.textChangedListener = { updateSaveClickStatus() }
        binding.lvvoWechat.textChangedListener = { updateSaveClickStatus() }
        binding.lvvoPost.textChangedListener = { updateSaveClickStatus() }
    }

    /**
     * Because checkAllInputData writes into saveBean when the form is complete, each refresh also
     * updates the bean.
     */
    fun updateSaveClickStatus() {
        val isEnable = checkAllInputData()
        saveButton?.isEnabled = isEnable
    }

    private fun openAlbum(requestCode: Int) {
        // Asks ImgSelector for one image; the result arrives in onActivityResult with this request
        // code.
        ImgSelector.callAlbum(this, 1, requestCode)
    }

    /**
     * Under review, the description is shown and the save button is restyled as disabled "under
     * review" text with a white background and right gravity. Otherwise only the description is
     * hidden.
     */
    private fun updateSaveBtnStyle(isLicense: Boolean) {
        if (isLicense) {//進入審核狀態，僅展示數據，不可編輯
            binding.tvAuditStatusDesc.visibility = View.VISIBLE
            saveButton?.background =
                ContextCompat.getDrawable(requireContext(), R.color.base_white)
            saveButton?.text = getString(R.string.mine_under_review)
            saveButton?.setPadding(0, 3, 0, 3)
            saveButton?.gravity = Gravity.RIGHT
            saveButton?.isEnabled = false
        } else {
            binding.tvAuditStatusDesc.visibility = View.GONE
        }
    }

    /**
     * 讀取後台数据
     */
    override fun initBindObserver() {
        // The server detail becomes saveBean; data!! requires a non-null detail here. The review
        // lock is applied before initRequestData fills the form.
        model.agentArchivesDetailLiveData.observe(this,object :
            IStateObserver<AgentArchivesDetailBean>(view){
            override fun onDataChange(data: AgentArchivesDetailBean?) {
                super.onDataChange(data)
                    model.saveBean = data!!
                    //审核状态下数据不可编辑
                    if (data.isLicense == true) {
                        updatePageEditStatus()
                    }
                    initRequestData(data)
                    data.isLicense?.let { updateSaveBtnStyle(it) }
            }
        })
        model.photoLiveData.observe(this,object : IStateObserver<String>(view){
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                // A filePathMap key found inside the returned URL identifies the local file.
                // avatarUrl keeps the URL as cut by questionMarkInterception, and the local file
                // is uploaded to the full URL. The return leaves onDataChange after the first
                // match, so at most one upload starts per callback.
                model.filePathMap?.onEach { (key, value) ->
                    if (data?.contains(key) == true) {
                        model.saveBean.avatarUrl = data.questionMarkInterception()
                        model.fileUploadTengxun(value,data)
                        return
                    }
                }
            }
        })
        // Same matching as the avatar. The save button is refreshed because wxImg is a required
        // field.
        model.wechatLiveData.observe(this,object : IStateObserver<String>(view){
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                model.filePathMap?.onEach { (key, value) ->
                    if (data?.contains(key) == true) {
                        model.saveBean.wxImg = data.questionMarkInterception()
                        model.fileUploadTengxun(value,data)
                        updateSaveClickStatus()
                        return
                    }
                }
            }
        })
        // Recounts the selected products whenever the list changes, including when initRequestData
        // sets it.
        model.selectProductsLiveData.observe(this, Observer { onSelectProducts(it) })
        model.agentSpecialtyLiveData.observe(this,object : IStateObserver<MutableList<SimpleBean>>(view){//已保存的經營專長按名稱替換列表中的對應項
            override fun onDataChange(data: MutableList<SimpleBean>?) {
                super.onDataChange(data)
                // Each fetched entry is replaced by a saved entry with the same name. Example:
                // fetched [A, B, C] with saved [B] becomes [A, saved B, C], so B keeps its check
                // flag.
                data?.replaceAll {
                    var selected = it
                    model.saveBean.specialtys?.onEach { myspecialtys ->
                        if (it.name == myspecialtys.name) {
                            selected = myspecialtys
                        }
                    }
                    selected
                }
                // The dialog's selection replaces saveBean.specialtys and the field text.
                goodDieldSelectionDialog(this@ExhibitionArchivesFragment,data){ arrayList ->
                    model.saveBean.specialtys = arrayList?.toMutableList()
                    updateBusinessExpertise(arrayList)
                }
            }
        })
        model.mainBgLiveData.observe(this,object : IStateObserver<String>(view){
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                // The slot is the one recorded when this upload started.
                val backgroud = uploadingBackground
                model.filePathMap?.onEach { (key, value) ->
                    if (data?.contains(key) == true) {
                        backgroud?.enclosurePath = data.questionMarkInterception()
                        model.fileUploadTengxun(value,data)
                        // The upload lock is also released in onChanged, whatever the result.
                        updatechangeSucc = true
                        return
                    }
                }
            }

            // onChanged sees every state. Any non-loading state, success or failure, releases the
            // lock so the album can be opened again.
            override fun onChanged(t: BaseResp<String>) {
                super.onChanged(t)
                if (t.dataState != DataState.STATE_LOADING) updatechangeSucc = true
            }
        })
        // An article or video picked after navigating from a slot's selector becomes that slot's
        // link through onSelectUrl.
        model.selectUrlLiveData.observe(this, Observer { onSelectUrl(it) })
        viewModel.ertificationListLiveData.observe(this, Observer { onCertificateList(it) })
        // Save result. Only positive error codes are handled, and one specific code returns with
        // no action.
        model.agentArchivesLiveData.observe(this,object : IStateObserver<Boolean>(){
            override fun onChanged(t: BaseResp<Boolean>) {
                super.onChanged(t)
                if (t.errorCode > 0 ) {
                    if (t.errorCode == 630031) return
                    //只有navigateUp返回false时才结束页面
                    if (!findNavController().navigateUp() && t.isSuccess) {
                        CommonContant.refreshH5GoldBeanTaskFlag = true
                        ToastUtils.showLong(getString(R.string.mine_save_success_tips))
                        requireActivity().finishAfterTransition()
                    }
                }
            }
        })
    }

    /**
     * Counts entries whose delete is not 1; null entries count too. Example: 3 products with one
     * flagged gives 2, formatted into mine_choose_num.
     */
    private fun onSelectProducts(list: List<Product?>) {
        var num = 0
        list.onEach {
            if (it?.delete != 1) num++
        }
        binding.lvvoAvailableProducts.updateAllData(inputTxt = StringUtils.format(getString(R.string.mine_choose_num),num))
    }

    /**
     * Sets the link on the slot at currentIndex and redraws. An index past the list shows a toast
     * instead, but the redraw still happens.
     */
    private fun onSelectUrl(bean: CardItemBean) {
        if (currentIndex < currentList.size) {
            currentList[currentIndex].backgroud?.forwardPath = bean.jumpUrl
            currentList[currentIndex].backgroud?.forwardPathTitle = bean.title
        } else ToastUtils.showLong("请先选择图片")
        binding.luivQualificationCertificate.initData(
            currentList,
            tagQualificationCertificate
        )
    }

    /**
     * Adds freshly uploaded certificates with id null and licenseStatus 1. imgName is split on
     * "-": "A-B" gives type name A and file name B, while a name with no hyphen, or more than one,
     * gives an empty file name and the first piece as the type name.
     */
    private fun onCertificateList(list: List<ItemBean>?) {
        if (list == null) return
        list.onEach { item ->
            val imgName = item.imgName.split("-")

            model.certificateList.add(
                Certificate(
                    id = null,
                    enclosureName = if (imgName.size == 2) imgName[1] else "",
                    enclosurePath = item.imgPath,
                    enclosureType = item.enclosureType,
                    enclosureTypeName = imgName[0],
                    licenseStatus = 1
                )
            )
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * Requests the detail; the result arrives through agentArchivesDetailLiveData.
     */
    override fun initNetWorkRequest() {
        model.updateAgentArchivesDetail()
    }

    /**
     * Names are joined with "、", a null name adds an empty piece, and a null list gives empty
     * text.
     */
    fun updateBusinessExpertise(list: List<SimpleBean>?) {
        binding.lvvoBusinessExpertise.updateAllData(
            inputTxt = list?.map { it.name }?.joinToString("、") { it ?: "" } ?: ""
        )
    }

    /**
     * The matched option stays visible and the other two are hidden, so only the saved gender
     * shows. An unmatched value returns -1 and hides nothing.
     */
    private fun getGroupCheckId(@MineContant.GenderType gender: String): Int {
        var genderId = -1
        when (gender) {
            "保密" -> {
                genderId = R.id.acrb_secrecy
                binding.acrbMen.visibility = View.GONE
                binding.acrbWomen.visibility = View.GONE
            }
            "男" -> {
                genderId = R.id.acrb_men
                binding.acrbWomen.visibility = View.GONE
                binding.acrbSecrecy.visibility = View.GONE
            }
            "女" -> {
                genderId = R.id.acrb_women
                binding.acrbMen.visibility = View.GONE
                binding.acrbSecrecy.visibility = View.GONE
            }
        }
        return genderId
    }

    /**
     * Validates every required field, reading the typed fields from the views and the others from
     * saveBean. When all are present it writes the form into saveBean and returns true; otherwise
     * it changes nothing and returns false.
     */
    private fun checkAllInputData(): Boolean {
        val nickName = binding.lvvoNickname.inputTxt
        val wechat = binding.lvvoWechat.inputTxt
        val post = binding.lvvoPost.inputTxt
        val commonAddress = binding.lvvoCommonAddress.inputTxt
        // Only digits are kept, so text without any digit counts as empty.
        val yearEmployment = binding.lvvoYearEmployment.inputTxt?.filter { it.isDigit() }
        val businessExpertise = binding.lvvoBusinessExpertise.inputTxt

        if (StringUtils.isEmpty(nickName)
            || StringUtils.isEmpty(model.saveBean.gender)
            || StringUtils.isEmpty(model.saveBean.bio)
            || StringUtils.isEmpty(model.saveBean.birthday)
            || StringUtils.isEmpty(wechat)
            || StringUtils.isEmpty(model.saveBean.mobile)
            || StringUtils.isEmpty(model.saveBean.wxImg)
            || StringUtils.isEmpty(commonAddress)
            || StringUtils.isEmpty(model.saveBean.companyName)
            || StringUtils.isEmpty(post)
            || StringUtils.isEmpty(yearEmployment)
            || StringUtils.isEmpty(businessExpertise)
            || StringUtils.isEmpty(binding.lvvoCommonAddress.inputTxt)
        ) {
            return false
        } else {
            model.saveBean.apply {
                this.nickName = nickName.toString()
                this.wechat = wechat.toString()
                this.position = post.toString()
                this.address = commonAddress.toString()
                this.workTime = yearEmployment.toString()
                this.specialtyName = businessExpertise.toString()//选择多个字符串

                // Background is rebuilt on every successful check. Only slots whose enclosurePath
                // is set are kept, so a picked image is included only after its upload has
                // returned a path; slots flagged delete = 1 stay in with the flag.
                model.saveBean.background?.clear()
                binding.luivQualificationCertificate.listImage?.onEachIndexed { index, it ->
                    if (!StringUtils.isEmpty(it?.backgroud?.enclosurePath)) {
                        model.saveBean.background?.add(it?.backgroud ?: Background())
                    }
                }
                //資質證書儲存：id为空且不在集合里面时才添加，避免重复保存
                model.certificateList.onEach {itCertificate ->
                    if (itCertificate.id == null && model.saveBean.certificate?.contains(itCertificate) == false) model.saveBean.certificate?.add(itCertificate)
                }


                // Products are copied from the LiveData, so a selection made on the product screen
                // is saved with the form.
                products = model.selectProductsLiveData.value
            }
            return true
        }
    }

    /**
     * Dispatches album results by request code. The address result is checked separately, after
     * the album cases.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val imageList = ImgSelector.getAlbumList(data)
        when (requestCode) {
            // Avatar: upload type 1 into photoLiveData, with the local image shown at once as a
            // preview.
            101 -> {
                imageList.onEach {
                    model.getTengxunUploadUrl(it,1,model.photoLiveData)
                    binding.lvvoCareerPhoto.setCicleImgValue(it)
                }
            }
            // Background pick: the lock is set and the slot captured before the type 3 upload
            // starts, then the local path is shown in the slot.
            MineContant.REQUEST_CODE_MINE_BG -> {
                imageList.onEach {
                    updatechangeSucc = false
                    uploadingBackground = currentList[currentIndex].backgroud
                    model.getTengxunUploadUrl(it,3,model.mainBgLiveData)
                    currentList[currentIndex].imgPath = it
                    currentList[currentIndex].backgroud?.forwardPathType = 1
                    // Filled slots plus one. Example: the third filled slot gives 4, so an add
                    // slot is appended and the counter shows "3/5". The fifth filled slot gives 6,
                    // so no add slot is appended and the counter shows "5/5".
                    val selectNum = currentList.filter { item -> item.imgPath.length > 0 }.size + 1
                    if (selectNum < 6) {
                        currentSelectImgCount -= 1
                        currentList.add(createMainBgItemView())
                    }
                    binding.luivQualificationCertificate.initData(currentList, tagQualificationCertificate)
                    if (selectNum == MAX_SELECT_IMG_COUNT && !StringUtils.isEmpty(currentList[MAX_SELECT_IMG_COUNT - 1].imgPath)) {//最後一張以上載圖片有內容時
                        updateSelectMainBgNumTxt(selectNum, false)
                    } else {
                        updateSelectMainBgNumTxt(selectNum, true)
                    }
                }
            }
            // WeChat QR code: upload type 2 into wechatLiveData, with a local preview.
            MineContant.REQUEST_CODE_WECHAT_QR -> {
                imageList.onEach {
                    model.getTengxunUploadUrl(it,2,model.wechatLiveData)
                    binding.lvvoWechatQrCode.setImgValue(it)
                }
            }
        }
        // Address search result: the AMAP text fills the field and saveBean.address. When
        // components are present, they set coordinates, province, city and county (from district).
        if (requestCode == 10001){
            val address = data?.getStringExtra("AMAP")?:""
            binding.lvvoCommonAddress.updateAllData( inputTxt = address)
            model.saveBean.address = address
            if (data?.hasExtra("ADDRESS_COMPONENT") == true){
                val addressComponents = data.getSerializableExtra("ADDRESS_COMPONENT") as SearchPOIActivity.AddressComponents?
                if (addressComponents != null) {
                    binding.lvvoCommonAddress.updateAllData( inputTxt = address)
                    model.saveBean.latitude = addressComponents.latitude
                    model.saveBean.longitude = addressComponents.longitude
                    model.saveBean.province = addressComponents.province
                    model.saveBean.city = addressComponents.city
                    model.saveBean.county = addressComponents.district
                }
            }
            updateSaveClickStatus()
        }
    }

    /**
     * num counts slots including the trailing add slot, so the text shows num - 1. Only num == 5
     * with lastIsAdd false shows num itself. Example: (4, true) shows "3/5"; (5, false) shows
     * "5/5".
     */
    private fun updateSelectMainBgNumTxt(num: Int, lastIsAdd: Boolean = true) {
        if (num == MAX_SELECT_IMG_COUNT && !lastIsAdd) binding.tvMainBgNum.text = "$num" + "/" + "$MAX_SELECT_IMG_COUNT" else binding.tvMainBgNum.text =
            "${num - 1}" + "/" + "$MAX_SELECT_IMG_COUNT"
    }
    /**
     * Called with each slot's item, its bottom-view binding and its index. Only
     * MineIBottomViewBinding is handled. A forwardPathType of 0 matches no radio button, so none
     * is marked.
     */
    private val blockViewHolder:(item: ItemBean, flowLayout: ViewBinding, index: Int)->Unit = {
        item, binding, index ->
        if (binding is MineIBottomViewBinding){
            val type = item.backgroud?.forwardPathType ?: 0
            binding.initRgCheckItem(type)
            initBottomView(item, binding, item.backgroud?.forwardPathType ?: 0, index)
            if (model.saveBean.isLicense == true){
                binding.rb1.isEnabled = false
                binding.rb2.isEnabled = false
                binding.rb3.isEnabled = false
            }
            // Each radio click stores the new link type, redraws the selector, marks the button
            // and makes this slot current for a later onSelectUrl.
            binding.rb1.setOnClickListener {
                updateBottomViewData(item, it.id)
                initBottomView(item, binding, it.id, index)
                updateBtnStatus(binding, it.id)
                currentIndex = index
            }
            binding.rb2.setOnClickListener {
                updateBottomViewData(item, it.id)
                initBottomView(item, binding, it.id, index)
                updateBtnStatus(binding, it.id)
                currentIndex = index
            }
            binding.rb3.setOnClickListener {
                updateBottomViewData(item, it.id)
                initBottomView(item, binding, it.id, index)
                updateBtnStatus(binding, it.id)
                currentIndex = index
            }
        }
    }

    /**
     * Maps link type 1 to 3 to a radio id; any other type gives 0, which updateBtnStatus ignores.
     */
    private fun MineIBottomViewBinding.initRgCheckItem(type: Int){
        val checkId = when(type){
            1 -> R.id.rb_1
            2 -> R.id.rb_2
            3 -> R.id.rb_3
            else -> 0
        }
        updateBtnStatus(this,checkId)
    }

    /**
     * checkId may be a radio id or a link type from 1 to 3, because both kinds of caller use it.
     * Type 1 hides the selector. Type 2 opens the article list and type 3 the video list, each
     * after recording index as currentIndex.
     */
    private fun initBottomView(item: ItemBean, binding: MineIBottomViewBinding, checkId: Int, index: Int) {
        if (checkId == R.id.rb_1 || checkId == 1) binding.lvvoSelect.visibility =
            View.GONE
        else if (checkId == R.id.rb_2 || checkId == 2) {
            binding.lvvoSelect.visibility = View.VISIBLE
            if (StringUtils.isEmpty(item.backgroud?.forwardPathTitle)) {
                binding.lvvoSelect.clearAllData()
                binding.lvvoSelect.updateAllData(
                    label = getString(R.string.mine_select_article),
                    inputHintTxt = getString(R.string.mine_select_article)
                )
            } else {
                binding.lvvoSelect.updateAllData(
                    label = getString(R.string.mine_select_article),
                    inputTxt = item.backgroud?.forwardPathTitle ?: ""
                )
            }
            binding.lvvoSelect.itemClickCallback = {
                currentIndex = index
                findNavController().navigate(ExhibitionArchivesFragmentDirections.toMyvideofragment(2, getString(R.string.mine_select_article)))
            }
        } else if (checkId == R.id.rb_3 || checkId == 3) {
            binding.lvvoSelect.visibility = View.VISIBLE
            if (StringUtils.isEmpty(item.backgroud?.forwardPathTitle)) {
                binding.lvvoSelect.clearAllData()
                binding.lvvoSelect.updateAllData(
                    label = getString(R.string.mine_select_video),
                    inputTxt = "",
                    inputHintTxt = getString(R.string.mine_select_video)
                )
            } else {
                binding.lvvoSelect.updateAllData(
                    label = getString(R.string.mine_select_video),
                    inputTxt = item.backgroud?.forwardPathTitle ?: ""
                )
            }
            binding.lvvoSelect.itemClickCallback = {
                currentIndex = index
                findNavController().navigate(ExhibitionArchivesFragmentDirections.toMyvideofragment(4, getString(R.string.mine_select_video)))
            }
        }
    }

    /**
     * Uses isSelected, not checked, to mark one of the three buttons; an unmatched id leaves all
     * three as they are.
     */
    private fun updateBtnStatus(binding: MineIBottomViewBinding, checkId: Int) {
        if (checkId == R.id.rb_1 || checkId == 1) {
            binding.rb1.isSelected = true
            binding.rb2.isSelected = false
            binding.rb3.isSelected = false
        } else if (checkId == R.id.rb_2 || checkId == 2) {
            binding.rb1.isSelected = false
            binding.rb2.isSelected = true
            binding.rb3.isSelected = false
        } else if (checkId == R.id.rb_3 || checkId == 3) {
            binding.rb1.isSelected = false
            binding.rb2.isSelected = false
            binding.rb3.isSelected = true
        }
    }

    /**
     * Switching to type 2 or 3 clears the old link, while switching to type 1 keeps it.
     * currentList is then replaced by the view's list and redrawn.
     */
    private fun updateBottomViewData(item: ItemBean, checkId: Int) {
        if (checkId == R.id.rb_1 || checkId == 1) item.backgroud?.forwardPathType =
            1 else if (checkId == R.id.rb_2 || checkId == 2) {
            item.backgroud?.forwardPathType = 2
            item.backgroud?.forwardPath = ""
            item.backgroud?.forwardPathTitle = ""
        } else if (checkId == R.id.rb_3 || checkId == 3) {
            item.backgroud?.forwardPathType = 3
            item.backgroud?.forwardPath = ""
            item.backgroud?.forwardPathTitle = ""
        }
        currentList = binding.luivQualificationCertificate.listImage
        binding.luivQualificationCertificate.initData(currentList, tagQualificationCertificate)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }
}
