/*
 * Shows the header of one insurance company, using the companyId and companyName that initData
 * reads from the host activity's intent. initNetWorkRequest asks InsureViewModel for that company,
 * and the observer fills the logo and text views when companyDetailLiveData emits. The "more" view
 * routes to the company info page with the same id and name. This works only if initData runs
 * before the request and the click.
 */
package com.velbeto.insure.ui.fragment

import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.binding
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.tools.ImgLoader
import com.velbeto.insure.R
import com.velbeto.insure.databinding.FragmentCompanyHeadBinding
import com.velbeto.insure.vm.InsureViewModel

class CompanyHeadFragment : BaseFragment(R.layout.fragment_company_head) {

    private val dataBinding by binding<FragmentCompanyHeadBinding>()

    private val model: InsureViewModel by viewModels()

    private var companyId = 0
    private var companyName = ""

    override fun initData() {
        // A missing intent or extra gives id 0 and an empty name, and both are still used for the
        // request and the route.
        companyId = getIntent()?.getIntExtra("companyId", 0)?:0
        companyName = getIntent()?.getStringExtra("companyName")?:""
    }

    override fun initListener() {
        dataBinding.tvMore.setOnCheckClickListener {
            // If getInsureService returns null, the safe call skips the jump and the click does
            // nothing.
            RouterManager.build().putParams("companyId", companyId).putParams("companyName", companyName).getInsureService()?.jumpCompanyInfo()
        }
    }

    override fun initBindObserver() {
        // A null emission sets null on all three text views.
        model.companyDetailLiveData.observe(getOwner()) {
            ImgLoader.load1_1(dataBinding.ivCompany, it?.iconUrl, 0)
            dataBinding.tvCompany.text = it?.shortName
            dataBinding.tvFull.text = it?.companyName
            dataBinding.tvDes.text = it?.desc
        }
    }

    override fun initNetWorkRequest() {
        // The id comes from initData, so a missing extra sends a request for 0.
        model.getCompany(companyId)
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {
    }
}
