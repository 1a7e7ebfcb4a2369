/*
 * Edits the user's profile. Requests from EditInfoViewModel load the user info and the area data.
 * The form is filled from model.userInfo, and each picked value is written back into that same
 * shared object until the title-bar save button sends it through updateUserInfo. Picked images go
 * from onActivityResult to getTengxunUploadUrl, and the returned URL is matched against
 * filePathMap to set the avatar or background URL and start the file upload. The birth-date and
 * area pickers are built on first tap and then reused.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.content.Intent
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dylanc.viewbinding.binding
import com.github.forjrking.image.loadCircleImage
import com.velbeto.dongbaohui.libcoremodule.network.BaseResp
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFEditInfoBinding
import com.velbeto.dongbaohui.minemodule.tools.DataEditingHelper
import com.velbeto.dongbaohui.minemodule.tools.MineContant
import com.velbeto.dongbaohui.minemodule.ui.view.SignPopupWindow
import com.velbeto.dongbaohui.minemodule.viewmodel.EditInfoViewModel
import com.velbeto.dongbaohui.mylibrary.api.bean.City
import com.velbeto.dongbaohui.mylibrary.api.bean.County
import com.velbeto.dongbaohui.mylibrary.api.bean.Province
import com.velbeto.dongbaohui.mylibrary.api.bean.UserInfoBean
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.ext.questionMarkInterception
import com.velbeto.dongbaohui.mylibrary.tools.ImgSelector
import com.velbeto.dongbaohui.mylibrary.view.LabelValueViewOne
import com.velbeto.dongbaohui.mylibrary.view.dialog.ThreeLevelDialog
import org.jaaksi.pickerview.dataset.OptionDataSet
import org.jaaksi.pickerview.picker.OptionPicker
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

/**
 *@decribe：编辑信息
 *
 */
class EditInfoFragment : BaseFragment(R.layout.mine_f_edit_info){
    val binding by binding<MineFEditInfoBinding>()
    val model by viewModel<EditInfoViewModel>()
    /**
     * Built on the first tap and kept, so later taps show the same picker instead of rebuilding
     * its year, month and day data.
     */
    var dataBirthPicker: OptionPicker? = null //生日选择器
    var areaPicker: OptionPicker? = null //地区选择器
    /**
     * Set by createExpendLayout during initTitleBar; while it is still null,
     * initPageViewClickStatus skips restyling it.
     */
    var saveBtn: Button?=null;


    override fun initData() {
        //修复adjustResize不起作用
        KeyboardUtils.fixAndroidBug5497(requireActivity())
        //修复单软键盘内存泄露
        KeyboardUtils.fixSoftInputLeaks(requireActivity())
    }

    /**
     *  填充页面数据
     */
    private fun initPageData() {
        // Runs only after the user-info observer has replaced model.userInfo, so every field here
        // reads the freshly loaded data.
        binding.ivHead.loadCircleImage(model.userInfo.avatarUrl)
        model.userInfo.nickName?.run {
            binding.lvvoNickname.updateAllData(inputTxt = this)
        }
        // A null gender becomes "", and getGroupCheckId maps that to the secrecy option.
        binding.rgGroup.check(getGroupCheckId( model.userInfo.gender?:""))
        model.userInfo.bio?.run {
            binding.lvvoSignature.updateAllData(value = this)
        }
        model.userInfo.birthday?.run {
            binding.lvvoDataBirth.updateAllData(value = this)
        }
        // Province, city and county are joined with no separator, so the row shows one run of text
        // built from the three names.
        binding.lvvoArea.updateAllData(value = ""+model.userInfo.province+model.userInfo.city+model.userInfo.county)

        model.userInfo.backgroundUrl?.run {
            binding.lvvoHomeBg.setImgValue(this)
        }
        model.userInfo.wechat?.run {
            binding.lvvoWechat.updateAllData(inputTxt = this)
        }
        // A true isLicense locks the form: edits are blocked and show the review tip instead.
        if(model.userInfo.isLicense==true){
            initPageViewClickStatus()
        }
    }

    //初始化页面控件状态为不可点
    private fun initPageViewClickStatus(){
        // The callbacks set below replace those assigned in initListener, so the lock only holds
        // when this runs after initListener.
        binding.ivHead.isClickable=false
        binding.lvvoNickname.acetInputView.isEnabled=false
        binding.lvvoSignature.itemClickCallback={
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
        binding.lvvoDataBirth.itemClickCallback={
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
        binding.lvvoArea.itemClickCallback={
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
        binding.lvvoHomeBg.itemClickCallback={
            ToastUtils.showShort(getString(R.string.mine_agent_review_tips))
        }
        binding.lvvoWechat.acetInputView.isEnabled=false
        // Only the save button's background is changed to the grey drawable; its click listener is
        // not touched here.
        saveBtn?.background=ContextCompat.getDrawable(requireContext(), R.drawable.base_bg_f1f3f6_r16)
    }

    override fun initTitleTxt(): CharSequence {
        return getString(R.string.mine_edit_information)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // With no delegate, no save button is added and saveBtn stays null.
        delegate?.run {
            addRightLayout(createExpendLayout())
        }
    }
    private fun createExpendLayout(): Button {
        val button  = Button(context)
        button.stateListAnimator = null
        button.text = requireContext().getString(R.string.mine_save)
        button.textSize=12f
        button.setTextColor(ContextCompat.getColor(requireContext(),R.color.base_btn_txt_color_gray_white_select))
        // Padding is in raw pixels, while width and height below are converted from dp.
        button.setPadding(16,16,16,16)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.width=SizeUtils.dp2px(56f)
        params.height=SizeUtils.dp2px(32f)
        button.gravity= Gravity.CENTER

        button.setBackgroundResource(R.drawable.base_btn_bg_in_red_r16_select)
        button.layoutParams = params
        // Nickname and WeChat are copied from their inputs only at save time; the other fields are
        // written into userInfo as soon as they are picked.
        button.setOnClickListener {
            model.userInfo.wechat=binding.lvvoWechat.inputTxt.toString()
            model.userInfo.nickName=binding.lvvoNickname.inputTxt.toString()
            model.updateUserInfo()
        }
        saveBtn=button;
        return button
    }


    override fun initListener() {
        ClickUtils.applySingleDebouncing(binding.ivHead){
            openAlbum(101)
        }
        // The popup opens with the current bio, or "" when there is none. An empty result clears
        // the row instead of showing a blank value.
        binding.lvvoSignature.itemClickCallback={
            (model.userInfo.bio ?: "").let {
                SignPopupWindow.build().setCustom(this, it, true) { sign ->
                    model.userInfo.bio = sign
                    if (StringUtils.isEmpty(sign)) {
                        binding.lvvoSignature.clearValue()
                    } else {
                        binding.lvvoSignature.updateAllData(value = sign)
                    }
                }.create(binding.titleBar).show()

            }
        }
        binding.lvvoDataBirth.itemClickCallback={
            if (dataBirthPicker == null) {
                // The selection callback turns the chosen options into text with
                // DataEditingHelper. It shows that text and stores the same string as the
                // birthday.
                dataBirthPicker = ThreeLevelDialog(
                    requireContext()
                ) { _, _, selectedOptions ->
                    val pickerText = DataEditingHelper.getBirthPickerSelectText(selectedOptions)
                    binding.lvvoDataBirth.updateAllData(value = pickerText)
                    model.userInfo.birthday=pickerText

                }
                dataBirthPicker?.setData(DataEditingHelper.createYearMonthDayData())
                // Preselects today's year, month and day, passed as strings to
                // setSelectedWithValues.
                Calendar.getInstance().run {
                    dataBirthPicker?.setSelectedWithValues(
                        get(Calendar.YEAR).toString(),
                        get(Calendar.MONTH).toString(),
                        get(Calendar.DAY_OF_MONTH).toString()
                    )
                }
            }
            dataBirthPicker?.show()
        }
        binding.lvvoArea.itemClickCallback={
            if (areaPicker == null && model.areaLiveData.value?.data?.provinceList != null) {
                areaPicker = ThreeLevelDialog(
                    requireContext()
                ) { _, _, selectedOptions ->
                    binding.lvvoArea.updateAllData(value = getAreaPickerSelectText(selectedOptions))

                }
                // Area data is read only when the picker is first built. The picker is not built
                // until getArea has answered, so a later tap builds it with the data.
                if(areaPicker!=null){
                    areaPicker?.setData(model.areaLiveData.value?.data?.provinceList)
                }

            }
            areaPicker?.show()
        }
        binding.lvvoHomeBg.itemClickCallback={
            openAlbum(MineContant.REQUEST_CODE_MINE_BG)
        }
        // Maps the three radio ids to the gender strings stored in userInfo; any other id leaves
        // the gender unchanged.
        binding.rgGroup.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.acrb_men) {
                model.userInfo.gender="男"
            } else if (checkedId == R.id.acrb_women) {
                model.userInfo.gender="女"
            } else if (checkedId == R.id.acrb_secrecy) {
                model.userInfo.gender="保密"
            }

        }
    }

    /**
     * 刷新性别
     */
    private fun getGroupCheckId(@MineContant.GenderType gender: String):Int{
        // Any value other than "男" or "女", including "" and "保密", selects the secrecy option.
        return if(gender=="男"){
            R.id.acrb_men
        }else if(gender=="女"){
            R.id.acrb_women
        }else{
            R.id.acrb_secrecy
        }

    }

    /**
     * 获取地域选择文本
     */
    private fun getAreaPickerSelectText(selectedOptions: Array<OptionDataSet?>?): String {
        // Index 0 is the province and indexes 1 and 2 the city and county. The text stops at the
        // first missing level, and a missing city or county is stored as "".
        val provinceData = selectedOptions?.get(0)
        val cityData = selectedOptions?.get(1)
        val countyData = selectedOptions?.get(2)
        //拼接
        val pickerText = if (cityData == null) {
            (provinceData as Province).name
        } else if (countyData == null) {
            (provinceData as Province).name + (cityData as City).name
        } else {
            (provinceData as Province).name + (cityData as City).name + (countyData as County).name
        }
        model.userInfo.province= (provinceData as Province).name
        model.userInfo.city=(cityData as City?)?.name?:""
        model.userInfo.county=(countyData as County?)?.name?:""
        return pickerText
    }

    override fun initBindObserver() {
        //更新信息响应
        model.udapteUserInfoLiveData.observe(this,
            object : IStateObserver<Any>() {
                override fun onChanged(t: BaseResp<Any>) {
                    super.onChanged(t)
                    // Only a positive errorCode is acted on. Code 630031 returns with no toast and
                    // keeps the screen open; any other positive code shows the success tip and
                    // closes the activity.
                    if(t.errorCode>0){
                        if(t.errorCode==630031){
                            return
                        }
                        ToastUtils.showLong(getString(R.string.mine_save_success_tips))
                        requireActivity().finishAfterTransition()
                    }
                }
            })
        //个人信息响应
        model.userInfoLiveData.observe(this,
            object : IStateObserver<UserInfoBean>(view) {
                override fun onDataChange(data: UserInfoBean?) {
                    super.onDataChange(data)
                    // Null data becomes an empty UserInfoBean, so the form still fills, with blank
                    // values.
                    model.userInfo=data?: UserInfoBean()
                    initPageData()
                }
            })
        //上传头像腾讯云平台响应
        model.uploadHeadFileLiveData.observe(this,
            object : IStateObserver<String>(view) {
                override fun onDataChange(data: String?) {
                    super.onDataChange(data)
                    // The labelled run lets the first filePathMap key found inside the returned
                    // URL stop the loop. That URL, after questionMarkInterception, becomes the
                    // avatar URL. The entry's value and the full URL are then passed to
                    // fileUploadTengxun.
                    run breaking@{
                        model.filePathMap.entries.forEach {
                            if (data!=null&&data.contains(it.key)) {
                                model.userInfo.avatarUrl=data.questionMarkInterception()
                                //腾讯云上传文件
                                model.fileUploadTengxun(it.value, data)
                                return@breaking
                            }
                        }
                    }
                }
            })
        //上传背景腾讯云平台响应
        model.uploadHomeBgFileLiveData.observe(this,
            object : IStateObserver<String>(view) {
                // Same matching as the avatar observer, but the result is stored as the background
                // URL.
                override fun onDataChange(data: String?) {
                    super.onDataChange(data)
                    run breaking@{
                        model.filePathMap.entries.forEach {

                            if (data!=null&&data.contains(it.key)) {
                                model.userInfo.backgroundUrl=data.questionMarkInterception()
                                //腾讯云上传文件
                                model.fileUploadTengxun(it.value, data)
                                return@breaking
                            }
                        }
                    }
                }
            })
    }

    /**
     * Both requests start together, and the area picker stays unavailable until getArea has
     * answered.
     */
    override fun initNetWorkRequest() {
        //获取个人信息
       model.getUserInfo_2()
        model.getArea()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The album list is read before requestCode is checked; codes other than the two below are
        // ignored.
        val albums = ImgSelector.getAlbumList(data)
        when(requestCode){
            101->{
                albums.forEach {
                    // Type 1 marks an avatar upload. The circular preview is shown at once, before
                    // any upload has finished.
                    model.getTengxunUploadUrl(it,1,model.uploadHeadFileLiveData)
                    binding.ivHead.loadCircleImage(it)
                }
            }
            MineContant.REQUEST_CODE_MINE_BG->{
                albums.forEach {
                    // Type 3 marks a background upload, and its result arrives through
                    // uploadHomeBgFileLiveData.
                    model.getTengxunUploadUrl(it,3,model.uploadHomeBgFileLiveData)
                    binding.lvvoHomeBg.setImgValue(it,4)
                }
            }
        }
    }

    //调用第三方图片选择功能 requestCode 回调码
    private fun openAlbum(requestCode: Int) {
        // requestCode is passed through so onActivityResult can tell avatar picks from background
        // picks.
        ImgSelector.callAlbum(this, 1, requestCode)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }

}
