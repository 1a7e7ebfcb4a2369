/*
 * Hosts the search screen, which starts on SearchHomeFragment with refresh and load-more disabled.
 * The first search swaps in MultipleFirstFragment and enables both. Searches come from submitting
 * the search view, from EventBus events, and from pull-to-refresh or load-more. All of them go
 * through searchWord, which builds a paged SearchParam and hands it to SearchViewModel. Clearing
 * the text returns to the home fragment, using the hint as the keyword. The activity registers on
 * EventBus in initData and unregisters in onDestroy.
 */
package com.velbeto.search.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.activity.viewModels

import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.CareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.SearchParam
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.finishLoading
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog
import com.velbeto.search.R
import com.velbeto.search.databinding.ActivitySearchBinding
import com.velbeto.search.ui.fragment.MultipleFirstFragment
import com.velbeto.search.ui.fragment.SearchHomeFragment
import com.velbeto.search.vm.SearchViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseActivity(R.layout.activity_search) {

    companion object {
        /**
         * initData reads these extras; a null pid falls back to "100001" and a null recommend to
         * an empty string, while keyword may stay null.
         */
        fun start(
            context: Context,
            keyWord: String?,
            pid: String?,
            recommend: String?
        ) {
            val intent = Intent(context, SearchActivity::class.java)
            intent.putExtra("keyword", keyWord)
            intent.putExtra("pid", pid)
            intent.putExtra("recommend", recommend)
            context.startActivity(intent)
        }
    }

    // inflates the layout binding and sets it as the content view on first access
    val dataBinding: ActivitySearchBinding by lazy {
        ActivitySearchBinding.inflate(layoutInflater).also { binding ->
            setContentView(binding.root)
        }
    }
    val model: SearchViewModel by viewModels()

    private var keyWord: String? = ""

    private var pid = "100001"

    private var recommend = ""

    /**
     * Page number sent as pageIndex; it is reset to 1 for a new search or refresh and incremented
     * for load-more.
     */
    private var page = 1

    /**
     * True while the home fragment is showing; searchWord switches to the results fragment only
     * while this is true, so later searches and pages do not recreate it.
     */
    private var canChange = true
    override fun initData() {
        // Registered here and unregistered in onDestroy, so events reach onSearchThread only
        // during the activity's lifetime.
        EventBus.getDefault().register(getOwner())
        EventBus.getDefault().post(CommonEvent(12))

        keyWord = intent.getStringExtra("keyword")
        pid = intent.getStringExtra("pid") ?: "100001"
        recommend = intent.getStringExtra("recommend") ?: ""

        dataBinding.refreshLayout.setRefreshHeader(ClassicsHeader(getOwner()))
        dataBinding.refreshLayout.setRefreshFooter(ClassicsFooter(getOwner()))

        // The incoming keyword is shown only as a hint, yet it is also the current keyWord, so
        // submitting without typing searches it.
        dataBinding.searchView.setHintText(keyWord)
        dataBinding.searchView.showKeyBoard()

        changeToHome()
    }

    override fun initListener() {
        dataBinding.searchView.setOnEditTextChangeListener(object : OnEditTextChangeListener {

            // The submitted text is not used directly; searchWord reads keyWord, which changeText
            // keeps in step with the box.
            override fun search(text: String?) {
                page = 1
                searchWord()
            }

            override fun changeText(text: String?) {
                keyWord = text
                // Clearing the box restores the hint as keyword, shows the home fragment and
                // re-arms canChange, so the next search switches back to results.
                if (text.isNullOrEmpty()) {
                    keyWord = dataBinding.searchView.getHintText()
                    canChange = true
                    changeToHome()
                }
            }
        })
        dataBinding.tvCancel.setOnClickListener {
            finish()
        }
        dataBinding.refreshLayout.setOnRefreshListener {
            page = 1
            // Refresh and load-more search without the loading dialog, relying on the
            // ClassicsHeader and ClassicsFooter set in initData.
            searchWord(false)
        }

        dataBinding.refreshLayout.setOnLoadMoreListener {
            page++
            searchWord(false)
        }

    }

    override fun initNetWorkRequest() {

    }

    override fun initBindObserver() {

        model.loginLiveData.observe(getOwner()) {
            RouterManager.build()
                .loginService?.login(this)
        }
    }

    private fun searchWord(showDialog: Boolean = true) {
        // A null or empty keyword makes the whole call do nothing: no dialog, no request and no
        // fragment switch.
        if (keyWord.isNullOrEmpty()) return
        dataBinding.searchView.hideKeyBoard()
        if (showDialog) LoadingDialog.build().show(context = getOwner())

        val searchParam = SearchParam()
        val local = ConstantCache.local
        searchParam.userId = ConstantCache.uid
        searchParam.appVersion = ConstantCache.appVersionName
        searchParam.appPlatform = 2
        searchParam.deviceId = ""
        searchParam.latitude = local?.latitude ?: 0.0
        searchParam.longitude = local?.longitude ?: 0.0
        searchParam.pageIndex = page
        // Fixed page size of 10, sent together with the current page number.
        searchParam.pageSize = 10

        Log.e("所搜的参数", JsonFactory.toJson(searchParam).toString())

        model.search(
            keyWord,
            pid,
            recommend,
            searchParam
        )

        // Writes the keyword back into the box, so a keyword taken from an event or from the hint
        // becomes visible text.
        dataBinding.searchView.setEditText(keyWord)

        // Only the first search after the home fragment swaps fragments: with canChange true, the
        // results fragment is shown and the flag turns false, so later searches and pages skip
        // this step.
        if (canChange.not()) return
        changeToSearch()
        canChange = false
    }

    private fun changeToHome() {
        switchFragment(
            R.id.fragment_search,
            SearchHomeFragment()
        )
        dataBinding.refreshLayout.setEnableRefresh(false)
        dataBinding.refreshLayout.setEnableLoadMore(false)
    }

    private fun changeToSearch() {
        switchFragment(
            R.id.fragment_search,
            MultipleFirstFragment()
        )
        dataBinding.refreshLayout.setEnableRefresh(true)
        dataBinding.refreshLayout.setEnableLoadMore(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchThread(event: CommonEvent) {
        when (event.type) {
            // Type 14 carries a keyword and starts a fresh first-page search with the dialog; a
            // null keyword blanks the box and then stops in searchWord.
            14 -> {
                keyWord = event.obj as String?
                dataBinding.searchView.setEditText(keyWord ?: "")
                page = 1
                searchWord()

            }
            16 -> {
                val hasMore = event.obj as Boolean
                // Type 16 carries whether more data exists; finishLoading receives it together
                // with whether the current page is the first.
                dataBinding.refreshLayout.finishLoading(page == 1, hasMore)
            }
            // Types 24, 25 and 26 each carry a CareBean and forward it to the matching care call
            // on the view model; any other type is ignored.
            24 -> {
                val careBean = event.obj as CareBean
                model.careAgent(careBean)
            }
            25 -> {
                val careBean = event.obj as CareBean
                model.careTopic(careBean)
            }
            26 -> {
                val careBean = event.obj as CareBean
                model.careCommunity(careBean)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy, matching the registration in initData.
        EventBus.getDefault().unregister(getOwner())
    }
}
