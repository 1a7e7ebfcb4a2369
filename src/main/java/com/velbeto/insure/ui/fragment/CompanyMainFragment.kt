/*
 * Builds a company's product screen from a list of product types. initData inflates a separate
 * float view that holds the tab bar and search box, and fills pageList with an "all" page followed
 * by one page per type. initListener then gives both to a PagerFragment and places a FoldFragment,
 * combining CompanyHeadFragment with that pager, into fragment_content. Two inputs act on the
 * screen afterwards. A type 1 event switches the pager to a given page. The fold's scroll height
 * decides the host activity's title.
 */
package com.velbeto.insure.ui.fragment

import android.view.View
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.PageData
import com.velbeto.dongbaohui.mylibrary.api.bean.TextConfig
import com.velbeto.dongbaohui.mylibrary.api.bean.TypeProductList
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.createView
import com.velbeto.dongbaohui.mylibrary.common.ext.getFragmentContext
import com.velbeto.dongbaohui.mylibrary.common.ext.getIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.setOnCheckClickListener
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.listener.OnAppBarLayoutStateChangeListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnFragmentFoldListener
import com.velbeto.dongbaohui.mylibrary.common.listener.OnTabPagerListener
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.common.ui.FoldFragment
import com.velbeto.dongbaohui.mylibrary.common.ui.PagerFragment
import com.velbeto.insure.R
import com.velbeto.insure.databinding.ViewCompanyFloatTabBinding
import com.velbeto.insure.ui.activity.CompanyNewActivity
import github.xuqk.kdtablayout.KDTabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CompanyMainFragment(val list: MutableList<TypeProductList>) :
    BaseFragment(R.layout.base_f_none) {

    /**
     * With the no-argument constructor the list is empty, so pageList holds only the "all" page.
     */
    constructor() : this(ArrayList())

    /**
     * This is the index of the tab selected first. The intent's "page" extra replaces it, and it
     * falls back to 0 when the extra or the intent is missing.
     */
    private var page = 0
    private lateinit var floatBinding: ViewCompanyFloatTabBinding
    private lateinit var floatView: View

    private lateinit var contentFragment: PagerFragment
    private val pageList = ArrayList<PageData>()

    override fun initData() {
        EventBus.getDefault().register(getOwner())
        //默认选中
        page = getIntent()?.getIntExtra("page", 0) ?: page

        // The tab layout lives in this separately inflated view and not in the fragment's own
        // layout. It is handed to the pager through tabLayout() and to the fold through
        // floatView().
        floatView = getFragmentContext().createView(R.layout.view_company_float_tab)
        floatBinding = ViewCompanyFloatTabBinding.bind(floatView)

        pageList.add(
            PageData(
                getString(R.string.string_insure_all),
                CompanyAllListFragment(list)
            )
        )
        // The order of pages is fixed: index 0 is "all", and list[i] sits at index i + 1. For
        // example, with two types there are three pages, and page 2 selects the second type.
        list.forEach {
            pageList.add(
                PageData(
                    it.firstTypeName,
                    CompanyTypeListFragment(it.firstTypeId)
                )
            )
        }
    }

    override fun initBindObserver() {

    }

    override fun initListener() {
        // The callbacks read page, pageList and floatBinding when the pager calls them. This
        // relies on initData having filled those fields before the pager starts using them.
        contentFragment = PagerFragment(object : OnTabPagerListener {
            override fun currPage(): Int = page
            override fun tabLayout(): KDTabLayout = floatBinding.tabLayout
            override fun pageList(): ArrayList<PageData> = pageList
            override fun textConfig(): TextConfig =
                TextConfig(
                    17f, 15f
                )

            override fun tabLayoutColor(): Int = R.color.base_transparent
            override fun isLimitOnly(): Boolean = true
            override fun changePage(position: Int) {
            }
        })

        //搜索
        val from = getIntent()?.getIntExtra("companyId", 0) ?: 0
        // The search jump uses a fixed pid and the intent's "companyId" as from_company, with 0
        // when the extra or the intent is absent.
        floatBinding.tvSearch.setOnCheckClickListener {
            RouterManager.build()
                .putParams("pid", "100002")
                .putParams("from_company", from)
                .getSearchService()
                ?.jumpSearch()
        }

        switchFragment(
            R.id.fragment_content,
            FoldFragment(object : OnFragmentFoldListener {
                override fun headFragment(): CompanyHeadFragment = CompanyHeadFragment()
                override fun bodyFragment(): PagerFragment = contentFragment
                override fun floatView(): View = floatView
                // Only h is used to choose the title, and nothing happens unless the host activity
                // is a CompanyNewActivity.
                override fun scroll(d: Float, h: Float) {
                    if(activity is CompanyNewActivity){
                        val activity = activity as CompanyNewActivity
                        // At 132dp or more the title switches to the company name, otherwise it shows the
                        // product title; at density 3 the threshold is 396px.
                        if (h >= SizeUtils.dp2px(132f)) {
                            activity.textTitle.setTitle(activity.title)
                        } else {
                            activity.textTitle.setTitle(getString(R.string.insure_company_product))
                        }
                    }
                }

                override fun scrollFold(state: OnAppBarLayoutStateChangeListener.State) {
                }

            })
        )
    }

    override fun initNetWorkRequest() {
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }

    /**
     * Posting a type 1 event with an Int obj moves the pager to that index, following the ordering
     * in initData. An obj of any other type makes the cast throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompanyThread(event: CommonEvent) {
        if (event.type == 1) {
            val position = event.obj as Int
            // contentFragment is assigned in initListener. An event handled before that assignment
            // would hit an uninitialized lateinit.
            contentFragment.changePage(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregister matches the registration in initData, so events stop reaching
        // onCompanyThread once the fragment is destroyed.
        EventBus.getDefault().unregister(getOwner())
    }
}
