/*
 * Shows a company's profile: it reads the company id and name from the launching intent, shows the
 * status view and asks the view model for the company detail. The content fragment reports its
 * scroll offset through a callback, and the title bar switches between a fixed string and the
 * company name at 100dp of scroll. Network state from the view model hides the status view on
 * success and shows it with the state otherwise. initData has to run before initListener, because
 * it assigns the lateinit titleHolder that initListener uses.
 */
package com.velbeto.insure.ui.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.vh.TextTitle
import com.velbeto.insure.R
import com.velbeto.insure.databinding.ActivityCompanyInfoBinding
import com.velbeto.insure.ui.fragment.CompanyNewContentFragment
import com.velbeto.insure.vm.InsureViewModel

class CompanyInfoActivity : BaseActivity(R.layout.activity_company_info){

    val model by viewModels<InsureViewModel>()
    private var companyId :Int? = null
    private var companyName : String? = null //公司名称
    private  lateinit var titleHolder : TextTitle
    /**
     * The binding is inflated on first access, which also sets it as the content view; every later
     * access reuses that same binding.
     */
    val dataBinding: ActivityCompanyInfoBinding by lazy {
        ActivityCompanyInfoBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
            // An activity is never a ViewDataBinding, so this branch does not run
            val activity: Any = this
            if (activity is ViewDataBinding) {
                activity.lifecycleOwner = this
            }
        }
    }

    override fun initData() {
        pageName = "CompanyProfile"
        // A missing extra gives 0, which is then passed to getCompanyDetail.
        companyId = intent.getIntExtra("companyId",0)
        companyName = intent.getStringExtra("companyName") ?: ""
        // The status view is shown before any data arrives and stays until the network observer
        // sees a success state.
        dataBinding.viewEmpty.show(0)
        titleHolder = TextTitle(dataBinding.viewTitle)
        // The page starts with the generic title until the fragment reports that it has scrolled.
        showTitle(false)
    }

    override fun initListener() {
        titleHolder.setLeftIcon {
            finish()
        }.hideRightText(true)

        // The threshold is measured in pixels, so at density 3 it is 300px: a scrollY of 299 keeps
        // the generic title and 300 shows the company name.
        switchFragment(R.id.fragment_company_content, CompanyNewContentFragment { _, scrollY ->
            showTitle(scrollY >= SizeUtils.dp2px(100f))
        })
    }

    /**
     * This runs on every scroll callback and sets the title each time, even when it has not
     * changed.
     */
    private fun showTitle(scrolledDown: Boolean) {
        if (scrolledDown){
            titleHolder.setTitle(companyName)
        }else{
            titleHolder.setTitle(getString(R.string.string_insure_title3))
        }
    }

    override fun initBindObserver() {
        model.netWorkErrorLiveData.observe(getOwner()){ state ->
            if (CommonHelper.isSuccess(state)){
                dataBinding.viewEmpty.hide()
            }else{
                dataBinding.viewEmpty.show(state)
            }
        }
    }

    override fun initNetWorkRequest() {
        model.getCompanyDetail(companyId)
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {

        /**
         * The id and name are written under the same keys that initData reads back.
         */
        fun start(context: Context, companyId: Int?, companyName: String?) {
            val intent = Intent(context, CompanyInfoActivity::class.java)
            intent.putExtra("companyId", companyId)
            intent.putExtra("companyName", companyName)
            context.startIntent(intent)
        }

    }
}
