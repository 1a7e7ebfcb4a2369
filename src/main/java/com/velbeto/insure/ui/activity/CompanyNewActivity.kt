/*
 * Lists a company's products: it reads the id and name from the intent, puts the name in the title
 * bar and shows a DefaultFragment while getCompanyProductList loads. A non-empty product list
 * replaces the placeholder with CompanyMainFragment. A null or empty list shows a DefaultFragment
 * with a tip message instead. A network-state emission shows a DefaultFragment built from that
 * state. All of these swap the same container, so whichever emission comes last decides what is
 * shown.
 */
package com.velbeto.insure.ui.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.ui.DefaultFragment
import com.velbeto.dongbaohui.mylibrary.common.vh.TextTitle
import com.velbeto.dongbaohui.mylibrary.databinding.BaseADefaultBinding
import com.velbeto.insure.R
import com.velbeto.insure.ui.fragment.CompanyMainFragment
import com.velbeto.insure.vm.InsureViewModel

class CompanyNewActivity : BaseActivity(R.layout.base_a_default){

    private val model by viewModels<InsureViewModel>()
    private val dataBinding: BaseADefaultBinding by lazy {
        BaseADefaultBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
            // An activity is never a ViewDataBinding, so this branch does not run
            val activity: Any = this
            if (activity is ViewDataBinding) {
                activity.lifecycleOwner = this
            }
        }
    }

    /**
     * Both lazy values are first used in initData, after the binding has been inflated.
     */
    val textTitle by lazy { TextTitle(dataBinding.viewTitle) }
    val title: String by lazy { intent.getStringExtra("companyName") ?: "" }

    /**
     * Defaults to 0 when the intent lacks the extra.
     */
    private var companyId :Int = 0

    override fun initData() {
        pageName = "CompanyProduct"
        companyId = intent.getIntExtra("companyId", 0)
        textTitle.setTitle(title).setLeftIcon { finish() }
        // This placeholder fills the container until one of the observers replaces it.
        switchFragment(R.id.fragment_a_main, DefaultFragment())
    }

    override fun initListener() {

    }

    override fun initBindObserver() {
        model.typeProductListLiveData.observe(getOwner()) { lists ->
            if (lists.getSize().hasData()) {
                // The list is copied into a MutableList for the fragment; the null check is needed
                // because getSize accepts a nullable list.
                lists?.let { switchFragment(R.id.fragment_a_main, CompanyMainFragment(it.toMutableList())) }
            } else {
                // Reached for both a null list and a list with no entries.
                switchFragment(R.id.fragment_a_main,DefaultFragment( 1,getString(R.string.string_insure_tip14)))
            }
        }

        model.netWorkErrorLiveData.observe(getOwner()){
            // Each emission replaces the container with a DefaultFragment built from the state
            // value.
            switchFragment(R.id.fragment_a_main,DefaultFragment(it))
        }
    }

    override fun initNetWorkRequest() {
        model.getCompanyProductList(companyId)
    }

    override fun onBackPressed() {
        finish()
    }

    companion object {

        /**
         * When the caller omits them, page defaults to 0 and referPageName to an empty string, and
         * both go into the intent as extras.
         */
        fun start(context: Context, companyId : Int?, companyName : String?,page : Int = 0,referPageName : String= "") {
            val intent = Intent(context, CompanyNewActivity::class.java)
            intent.putExtra("companyId", companyId)
            intent.putExtra("companyName", companyName)
            intent.putExtra("page", page)
            intent.putExtra("key_refer_page_name", referPageName)
            context.startIntent(intent)
        }

    }


}
