/*
 * Runs a search screen that swaps one container, R.id.fragment_search, between a loading or error
 * fragment, a home fragment listing hot words and a results fragment. initData passes the launch
 * intent to SearchCache and shows loading. The hot-word response then switches to home, and
 * submitting text or receiving an event of type 14 stores the term and switches to results.
 * SearchCache and ViewTermCache hold the session's search state and are cleared in finish.
 * EventBus and the keyboard layout listener are registered in initData and removed in onDestroy.
 */
package com.velbeto.search.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import com.velbeto.common.bean.Search
import com.velbeto.common.helper.SearchCache
import com.velbeto.common.helper.SearchDataHelper
import com.velbeto.common.manager.ViewTermCache
import com.velbeto.dongbaohui.mylibrary.api.bean.CareBean
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.initStatusHeight
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.common.ui.DefaultFragment
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.ext.openArouterPath
import com.velbeto.dongbaohui.mylibrary.tools.ToastUtils
import com.velbeto.search.R
import com.velbeto.search.databinding.ActivitySearchTabBinding
import com.velbeto.search.ui.fragment.SearchDataFragment
import com.velbeto.search.ui.fragment.SearchHomeFragment
import com.velbeto.search.vm.SearchViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchTabActivity : BaseActivity(R.layout.activity_search_tab) {

    /**
     * Inflating also calls setContentView, so the first access to dataBinding (in initData) is
     * what installs the layout.
     */
    private val dataBinding by lazy { ActivitySearchTabBinding.inflate(layoutInflater).apply {
        setContentView(root)
        val activity: Any = this@SearchTabActivity
        if (activity is ViewDataBinding) {
            activity.lifecycleOwner = this@SearchTabActivity
        }
    } }

    private val model by viewModels<SearchViewModel>()
    /**
     * This list is appended to by the hot-word observer and handed by reference to each new
     * SearchHomeFragment.
     */
    private val hotWordList = ArrayList<Search>()
    private var pid = ""
    private var recommend = ""
    var currPage = 0
    /**
     * Stays true until the first changeToSearch, so lastWord only captures the key of the first
     * search in a session.
     */
    private var isFirst = true
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * SearchCache.init(intent) must run before currPage and searchKey are read. The loading
     * fragment stays in place until hot words or a network error arrive.
     */
    override fun initData() {
        registerKeyboardListener()
        EventBus.getDefault().register(getOwner())
        dataBinding.viewStatus.initStatusHeight()
        SearchCache.build().init(intent)
        currPage = SearchCache.build().currPage()
        // The incoming key goes into the hint, not the text, so submitting an empty field searches
        // for it (see search below).
        dataBinding.searchView.setHintText(SearchCache.build().searchKey)
        dataBinding.searchView.showKeyBoard()
        changeToLoading()
        EventBus.getDefault().post(CommonEvent(12))
    }

    private fun changeToHome() {
        switchFragment(R.id.fragment_search, SearchHomeFragment(hotWordList))
    }

    /**
     * type defaults to 0; netErrorLiveData passes its emitted value through as the type.
     */
    private fun changeToLoading(type: Int = 0) {
        switchFragment(R.id.fragment_search, DefaultFragment(type))
    }

    /**
     * Each call records the term through the view model under pid, hides the keyboard and builds a
     * fresh SearchDataFragment from the current currPage, pid and recommend.
     */
    private fun changeToSearch() {
        if (isFirst) {
            SearchCache.build().lastWord = SearchCache.build().searchKey
        }
        model.insertOrUpdateSearch(pid, SearchCache.build().searchKey)
        isFirst = false
        dataBinding.searchView.hideKeyBoard()
        switchFragment(R.id.fragment_search, SearchDataFragment(currPage, pid, recommend))
    }

    override fun initListener() {
        dataBinding.searchView.setOnEditTextChangeListener(object : OnEditTextChangeListener {
            // With empty input the hint is copied into the field, and the hint is then cleared.
            // The check below reads SearchCache.searchKey rather than s, so it shows a toast and
            // stops only when both the typed text and the hint produced an empty key.
            override fun search(s: String?) {
                if (s.isNullOrEmpty()) dataBinding.searchView.setEditText(dataBinding.searchView.getHintText())
                else dataBinding.searchView.setEditText(s)
                dataBinding.searchView.setHintText("")
                if (SearchCache.build().searchKey.isNullOrEmpty()) {
                    ToastUtils.showShort(getString(R.string.string_search_tip1))
                    return
                }
                ViewTermCache.build().initStatus()
                changeToSearch()
                EventBus.getDefault().post(
                    CommonEvent(30)
                )
            }

            // Clearing the field makes the hint the key again and returns to the home fragment, so
            // hot words reappear and a later submit searches the hint.
            override fun changeText(s: String?) {
                SearchCache.build().searchKey = s
                if (s.isNullOrEmpty()) {
                    SearchCache.build().searchKey = dataBinding.searchView.getHintText()
                    changeToHome()
                }
            }
        })
        dataBinding.tvCancel.setOnClickListener {
            finish()
        }
    }

    override fun initBindObserver() {
        // Any emission from loginLiveData routes to the login screen; the value itself is ignored.
        model.loginLiveData.observe(getOwner()) {
            RouterManager.build().toLogin()
        }
        model.liveData.observe(getOwner()) {
            // Keywords are appended, never replaced, and the home fragment is rebuilt each time.
            hotWordList.addAll(SearchDataHelper.getHotWords(it?.keywords))
            changeToHome()
        }
        model.netErrorLiveData.observe(getOwner()){
            changeToLoading(it)
        }
    }

    override fun initNetWorkRequest() {
        model.getHotKeyWords()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchThread(event: CommonEvent) {
        pageName = event.pageName.toString()
        when(event.type){
            32 -> {
                    // Agent accounts get a toast and the chat screen is not opened.
                    if (getLoginProvider()?.isAgent() == true) {
                        ToastUtils.showLong(getString(com.velbeto.dongbaohui.mylibrary.R.string.base_agent_chat_message_tips))
                        return
                    }
                    Bundle().apply {
                        putString("key_label", "ChatFragment")
                        putString("key_im_id", event.obj.toString())
                        putString("key_refer_page_name", pageName)
                    }.also {
                        openArouterPath(path = "/immodule/IMActivity", bundle = it)
                    }
            }
            26 -> {
                // event.obj must be a CareBean; any other type throws ClassCastException here, as
                // in types 25 and 27.
                model.careTopic(event.obj as CareBean)
            }
            25 -> {
                model.careAgent(event.obj as CareBean)
            }
            27 -> {
                model.careCommunity(event.obj as CareBean)
            }
            14 -> {
                // A null obj becomes an empty edit text. ViewTermCache is reset here, whereas
                // search() calls initStatus.
                dataBinding.searchView.setEditText((event.obj as String?) ?: "")
                dataBinding.searchView.setHintText("")
                ViewTermCache.build().reset()
                changeToSearch()
            }

        }
    }

    /**
     * The listener is kept in keyboardListener so onDestroy can remove it. It runs on every layout
     * pass and posts type 34 with the current visibility each time, whether or not that visibility
     * changed.
     */
    fun registerKeyboardListener(){
        val rootView = window.decorView.findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            if (isKeyboardShown(rootView)) {
                EventBus.getDefault().post(CommonEvent(34, true))
            } else {
                EventBus.getDefault().post(CommonEvent(34, false))
            }
        }.also { keyboardListener = it })
    }

    private fun unRegisterKeyboardListener(){
        val rootView = window.decorView.findViewById<View>(android.R.id.content)
        keyboardListener?.let { rootView.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        keyboardListener = null
    }

    // The keyboard counts as shown when the visible frame ends more than 100dp above the root view's bottom
    private fun isKeyboardShown(rootView: View): Boolean {
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val displayMetrics = rootView.resources.displayMetrics
        // For example, at density 3 the threshold is 300px; a root bottom of 2400 and a visible
        // bottom of 1500 give 900, so the keyboard counts as shown.
        return rootView.bottom - visibleFrame.bottom > 100 * displayMetrics.density
    }

    /**
     * The SearchCache and ViewTermCache state is cleared on every exit path, so the next launch
     * starts empty.
     */
    override fun finish() {
        super.finish()
        SearchCache.build().clean()
        ViewTermCache.build().deleteResult()
        ViewTermCache.build().moveSort()
        dataBinding.searchView.hideKeyBoard()
    }

    /**
     * Routing back presses through finish makes them clear the caches too.
     */
    override fun onBackPressed() {
        this@SearchTabActivity.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This unregisters the owner that initData registered, so no further events reach
        // onSearchThread after destruction.
        EventBus.getDefault().unregister(getOwner())
        unRegisterKeyboardListener()
    }

    companion object {
        /**
         * initData hands this intent to SearchCache.init. pid is required, while keyWord,
         * recommend and companyId may be null.
         */
        fun start(context: Context, keyWord: String?, pid: String, recommend: String?, companyId: String?) {
            val intent = Intent(context, SearchTabActivity::class.java).apply {
                putExtra("keyword", keyWord)
                putExtra("pid", pid)
                putExtra("recommend", recommend)
                putExtra("from_company", companyId)
            }
            context.startIntent(intent)
        }
    }
}
