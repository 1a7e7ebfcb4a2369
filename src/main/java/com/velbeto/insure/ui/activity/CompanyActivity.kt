/*
 * Shows one company's insurance products as a tab strip above a view pager, and keeps the two in
 * step both ways. initData reads the intent extras, builds the title bar and the tab list, and
 * shows the loading state. initNetWorkRequest asks the view model for the company's product types.
 * The observers in initListener then either rebuild the pager from the result or show the error
 * state. EventBus connects this screen to others: it posts the loaded list as event 3, and it
 * handles event 1 (jump to a page) and event 4 (close).
 */
package com.velbeto.insure.ui.activity

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.InsureFirstType
import com.velbeto.dongbaohui.mylibrary.api.bean.TypeProductList
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseFragmentPagerAdapter
import com.velbeto.dongbaohui.mylibrary.base.BaseHolderManager
import com.velbeto.dongbaohui.mylibrary.common.ext.getCurrActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnPageChangeListener
import com.velbeto.dongbaohui.mylibrary.common.ext.show
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.view.SpacesItemDecoration
import com.velbeto.insure.R
import com.velbeto.insure.databinding.ActivityCompanyBinding
import com.velbeto.insure.ui.adapter.InsureProjectTypeAdapter
import com.velbeto.insure.ui.fragment.CompanyHomeFragment
import com.velbeto.insure.ui.fragment.CompanyTypeFragment
import com.velbeto.insure.vm.InsureViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyActivity :
    BaseActivity(R.layout.activity_company) {
    // Inflates the binding on first use and makes its root the content view
    val dataBinding: ActivityCompanyBinding by lazy {
        val binding = ActivityCompanyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val activity: Any = this
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this
        }
        binding
    }
    /**
     * Created lazily by the viewModels delegate and kept for the activity's lifetime, including
     * across configuration changes.
     */
    val model by viewModels<InsureViewModel>()
    lateinit var typeAdapter: InsureProjectTypeAdapter
    private var companyId = 0
    /**
     * The same list instance is handed to typeAdapter once; fillData clears and refills it in
     * place so the adapter always sees current tabs.
     */
    private var dataList: MutableList<InsureFirstType> = mutableListOf()
    /**
     * Latest product-type array from the view model; while null, the pager holds only the home
     * page.
     */
    var currData: Array<TypeProductList>? = null

    override fun initBindObserver() {
    }

    override fun initData() {
        EventBus.getDefault().register(getOwner())
        var companyName = intent.getStringExtra("companyName") ?: ""
        companyId = intent.getIntExtra("companyId", 0)
        // Initial pager index, applied only after data arrives, in fillData.
        page = intent.getIntExtra("page", 0)
        var  status =  InsureSearchManager.build().isSelect
        // The company-detail link on the right of the title bar is hidden according to the search
        // manager's select flag.
        BaseHolderManager.build().getTextTitle(dataBinding.root).setTitle(companyName).setRightText(getString(R.string.string_insure_title2)){
            //查看公司详情
            CompanyInfoActivity.start(getCurrActivity(), companyId,companyName)
        }.hideRightText(status).setLeftIcon {
            finish()
        }
        typeAdapter = InsureProjectTypeAdapter(dataList)
        dataBinding.typeList.adapter =  typeAdapter
        dataBinding.typeList.addItemDecoration(SpacesItemDecoration(12))
        // The page position is used directly as the tab index, so tab i is assumed to match page
        // i, where page 0 is the home fragment and page i+1 is the type at currData[i].
        dataBinding.projectPager.setOnPageChangeListener {
            typeAdapter.refreshSelect(it)
            dataBinding.typeList.layoutManager?.scrollToPosition(it)
        }
        // 0: loading state
        dataBinding.emptyView.show(0)
    }

    override fun initListener() {
        model.typeProductListLiveData.observe(getOwner()){ it ->
            currData =it
            // fillData runs before the post, so subscribers get the list once the pager and tabs
            // already reflect it.
            fillData()
            EventBus.getDefault().post(CommonEvent(3,it))
        }
        model.netWorkErrorLiveData.observe(getOwner()){
            // Only the error view replaces the pager; any earlier pages stay in the adapter.
            dataBinding.projectPager.show(false)
            // 2: network error state
            dataBinding.emptyView.show(2)
        }
    }

    private fun fillData() {
        // A new adapter is built on every result, so each reload replaces all pages. For example,
        // three types give four pages: home, then CompanyTypeFragment(0..2, companyId,
        // firstTypeId).
        val adapter =
            BaseFragmentPagerAdapter(getCurrActivity()).apply {
                    this.putFragment(CompanyHomeFragment())
                currData?.forEachIndexed { index, typeProductList ->
                    this.putFragment(CompanyTypeFragment(index,companyId,typeProductList.firstTypeId))
                }

            }
        dataBinding.projectPager.adapter = adapter
        dataList.clear()
        dataList.addAll(model.getTypeList(currData))
        typeAdapter.notifyDataSetChanged()
        // Emptiness is judged by the tab list, not by currData.
        if(dataList.isEmpty()){
            // 1: empty state
            dataBinding.emptyView.show(1)
            dataBinding.projectPager.show(false)
        }else{
            dataBinding.projectPager.show(true)
            dataBinding. emptyView.show(false)
        }
         // Set after the adapter so the pages exist. page never changes after initData, so every
         // reload returns to the same starting page.
         dataBinding. projectPager.setCurrentItem(page)

    }

    override fun initNetWorkRequest() {
        model.getCompanyProductList(companyId, "")
    }

    /**
     * Delivered on the main thread because both branches touch views or finish the activity; other
     * event types, including the 3 posted here, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectTypeThread(event: CommonEvent){
        when(event.type){
            1->{
                //选择底部分类
                val position = event.obj as Int
                dataBinding.projectPager.setCurrentItem(position,false)
            }
            4->{
               finish()
            }
        }
    }

    private var page = 0

    companion object {
        /**
         * The three values travel as intent extras that initData reads back, with 0 and an empty
         * name used when an extra is missing.
         */
        fun start(context: Context, companyId: Int?,companyName:String?, page: Int = 0) {
            val intent = Intent(context, CompanyActivity::class.java).apply {
                putExtra("companyId", companyId)
                putExtra("companyName", companyName)
                putExtra("page", page)
            }
            context.startIntent(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initData; without it EventBus would keep delivering events
        // to a destroyed activity.
        EventBus.getDefault().unregister(getOwner())
    }


}
