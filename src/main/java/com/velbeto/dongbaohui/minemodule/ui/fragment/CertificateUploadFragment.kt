/*
 * Collects one certificate (type, name and one picture) and hands it to the archive page through
 * the shared view model. Picking an album image with request 104 puts its path in slot 0 and asks
 * for an upload URL, which is delivered into certificateLiveData. The observer matches that URL to
 * the slot picture, stores it in uploadUrl and starts the upload. Save is enabled only while a
 * type is checked, the trimmed name is not empty and uploadUrl is set; save then writes
 * ertificationListLiveData and navigates up.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import android.content.Intent
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.libcoremodule.network.net.IStateObserver
import com.velbeto.dongbaohui.minemodule.R
import com.velbeto.dongbaohui.minemodule.databinding.MineFCeritficateUploadBinding
import com.velbeto.dongbaohui.minemodule.viewmodel.QualificationCertificationViewModel
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.contant.CommonContant
import com.velbeto.dongbaohui.mylibrary.ext.questionMarkInterception
import com.velbeto.dongbaohui.mylibrary.tools.ImgSelector
import com.velbeto.dongbaohui.mylibrary.view.ItemBean
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * 上传证书：荣誉或资质证书，填写名称并上传图片。保存时通过共享的 ertificationListLiveData 交给展业档案，
 * imgName 为 "类型-名称"，由档案页按 "-" 拆开显示，随档案一起保存。
 */
class CertificateUploadFragment : BaseFragment(R.layout.mine_f_ceritficate_upload) {

    val binding by binding<MineFCeritficateUploadBinding>()
    /**
     * Scoped to the activity, so the value set on save outlives this fragment after it navigates
     * up.
     */
    val viewModel by sharedViewModel<QualificationCertificationViewModel>()
    val tagCeritificatePic = "luivCeritificatePic"

    //上传后的图片地址，上传完成前为空，不可保存
    var uploadUrl = ""

    override fun initTitleTxt(): CharSequence {
        return getString(R.string.mine_certificate_upload)
    }

    override fun initData() {
        pageName = "CertificateUpload"
        // A single 320 by 160 slot with a default placeholder; the same tag is passed on every
        // later re-init of the slot.
        binding.luivCeritificatePic.initData(
            mutableListOf(ItemBean(imgViewWidth = 320, imgViewHight = 160, imgDefault = R.drawable.mine_add_bg_default)),
            tagCeritificatePic
        )
        // Save starts disabled, because uploadUrl is still empty.
        updateSaveStatus()
    }

    override fun initListener() {
        // Only an empty slot opens the album; a filled one is deleted first.
        binding.luivCeritificatePic.chooseImageBlock = { curList, position, _ ->
            if (StringUtils.isEmpty(curList[position].imgPath)) ImgSelector.callAlbum(this, 1, 104)
        }
        // Deleting the picture drops the uploaded URL, so save stays off until a new picture's URL
        // arrives.
        binding.luivCeritificatePic.deleteImageBlock = { _, _, _ ->
            uploadUrl = ""
            updateSaveStatus()
        }
        binding.tvInputName.doAfterTextChanged { updateSaveStatus() }
        binding.rgGroup.setOnCheckedChangeListener { _, _ -> updateSaveStatus() }
        ClickUtils.applySingleDebouncing(binding.acbSave) {
            // Honour certificates are type 2, qualification certificates type 1 (/v1/agent/certificate/type).
            val honor = binding.rbHonor.isChecked
            val typeName = if (honor) binding.rbHonor.text else binding.rbQualification.text
            // Replaces the whole list with one item; for example, type text "A" and name " B "
            // give imgName "A-B".
            viewModel.ertificationListLiveData.value = mutableListOf(
                ItemBean(
                    imgName = "$typeName-${binding.tvInputName.text.toString().trim()}",
                    imgPath = uploadUrl,
                    enclosureType = if (honor) 2 else 1
                )
            )
            findNavController().navigateUp()
        }
    }

    private fun updateSaveStatus() {
        // -1 means no radio button is checked; a name of only spaces trims to empty and also keeps
        // save off.
        binding.acbSave.isEnabled = binding.rgGroup.checkedRadioButtonId != -1
                && !StringUtils.isEmpty(binding.tvInputName.text.toString().trim())
                && !StringUtils.isEmpty(uploadUrl)
    }

    override fun initBindObserver() {
        viewModel.certificateLiveData.observe(this, object : IStateObserver<String>(view) {
            override fun onDataChange(data: String?) {
                super.onDataChange(data)
                // The upload URL is matched by its key to the picture in the slot, as the archive does.
                viewModel.filePathMap.onEach { (key, value) ->
                    if (data?.contains(key) == true && value == binding.luivCeritificatePic.listImage[0].imgPath) {
                        // uploadUrl keeps the URL after questionMarkInterception, while
                        // fileUploadTengxun gets the local path and the URL as received; return
                        // ends onDataChange at the first matching key.
                        uploadUrl = data.questionMarkInterception()
                        viewModel.fileUploadTengxun(value, data)
                        updateSaveStatus()
                        return
                    }
                }
            }
        })
    }

    override fun initNetWorkRequest() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only 104 is handled, the request code passed to callAlbum above.
        if (requestCode == 104) {
            // Each path is written into slot 0 and the slot is redrawn before the upload URL is
            // requested, so the observer compares the URL against the new path.
            ImgSelector.getAlbumList(data).onEach {
                binding.luivCeritificatePic.listImage[0].imgPath = it
                binding.luivCeritificatePic.initData(binding.luivCeritificatePic.listImage, tagCeritificatePic)
                viewModel.getTengxunUploadUrl(it, CommonContant.UPLOAD_TYPE_CERTIFICATE, viewModel.certificateLiveData)
            }
        }
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
