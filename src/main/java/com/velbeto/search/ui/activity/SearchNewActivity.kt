/*
 * Runs a search screen that swaps a home fragment and a results fragment in one container, driven
 * by the title bar's text box and by event-bus messages. initData reads the pid extra, registers
 * for events, posts a type-12 event and shows the home fragment. titleHolder is lateinit and is
 * set only in initListener, so searchWord and onSearchThread need initListener to have run first.
 * Typing keeps keyWord in step with SearchDataHelper, and clearing the text returns to home. A
 * type-14 event puts a keyword in the box and runs the search.
 */
package com.velbeto.search.ui.activity

import android.content.Context
import android.content.Intent

import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding

import com.velbeto.common.helper.SearchDataHelper
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.SearchParam
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.base.BaseHolderManager
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.common.vh.SearchTitleHolder
import com.velbeto.dongbaohui.mylibrary.view.dialog.LoadingDialog
import com.velbeto.search.R
import com.velbeto.search.databinding.ActivitySearchNewBinding
import com.velbeto.search.ui.fragment.SearchHomeFragment
import com.velbeto.search.ui.fragment.SearchMainFragment
import com.velbeto.search.vm.SearchViewModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchNewActivity : BaseActivity(R.layout.activity_search_new) {
    private lateinit var titleHolder: SearchTitleHolder
    /**
     * The first access inflates the layout and sets it as the content view, so whichever code
     * reads dataBinding first installs the screen.
     */
    val dataBinding: ActivitySearchNewBinding by lazy {
        ActivitySearchNewBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            (it as? ViewDataBinding)?.lifecycleOwner = this
        }
    }
    val model: SearchViewModel by viewModels<SearchViewModel>()
    /**
     * Used when the launching intent has no pid extra, and passed on to SearchMainFragment.
     */
    private var pid = "100001"
    private var recommend = ""
    /**
     * Nothing here changes page, so pageIndex is always 1.
     */
    private var page = 1
    // True until the first search after returning to the home fragment switches to the result fragment
    private var canChange = true

    override fun initData() {
        pid = intent.getStringExtra("pid") ?: "100001"
        // Registers the owner returned by getOwner(), and onDestroy unregisters that same owner,
        // so onSearchThread gets events only while the activity exists.
        EventBus.getDefault().register(this.getOwner())
        EventBus.getDefault().post(CommonEvent(12))
        changeToHome()
    }

    override fun initNetWorkRequest() {
    }

    override fun initListener() {
        titleHolder = BaseHolderManager
            .build()
            .getSearchTitle(dataBinding.root)
        titleHolder
            .hideSearchButton(false)
            .isFocusShowKeyBoard(true)
            .setEditHint(getString(R.string.string_search_tip))
            .setLeftIcon(R.drawable.base_back_black) {
                finish()
            }
            .setRightText(getString(R.string.base_search)) {
                searchWord()
            }
            .init(object : OnEditTextChangeListener {
                override fun search(text: String?) {
                    searchWord()
                }

                override fun changeText(text: String?) {
                    // Updated on every edit, so searchWord always reads the latest text, whether
                    // it is triggered from the keyboard or from the right-hand button.
                    keyWord = text
                    SearchDataHelper.keyWord = keyWord
                    // Null or empty text re-arms canChange, so the next search switches to results
                    // again.
                    if(text.isNullOrEmpty()){
                        canChange = true
                        changeToHome()
                    }
                }
            })
    }

    private fun changeToHome(){
        switchFragment(
            R.id.fragment_search,
            SearchHomeFragment()
        )
    }

    private fun searchWord(isLoading: Boolean = true) {
        // An empty keyword stops here, before the loading dialog is shown.
        if (keyWord.isNullOrEmpty()) {
            return
        }
        if(isLoading){
            LoadingDialog.build().show(getOwner())
        }
        titleHolder.isFocusShowKeyBoard(false)
        val searchParam = SearchParam()
        val localCache = ConstantCache.local
        searchParam.userId = ConstantCache.uid
        searchParam.appVersion = ConstantCache.appVersionName
        searchParam.appPlatform = 2
        searchParam.deviceId = ""
        // Both coordinates stay null when getLocal() returns null.
        searchParam.latitude = localCache?.latitude ?: 0.0
        searchParam.longitude = localCache?.longitude ?: 0.0
        searchParam.pageIndex = page
        searchParam.pageSize = 10
        // The results pages request their keyword only when they are made, so a later search
        // ("b" after "a") replaces the results shown as well.
        if(!canChange){
            changeToSearch()
            return
        }
        changeToSearch()
        canChange = false
    }

    private fun changeToSearch() {
        switchFragment(
            R.id.fragment_search,
            SearchMainFragment(pid,recommend))
    }

    private var keyWord: String? = ""
    override fun initBindObserver() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchThread(event: CommonEvent) {
        if (event.type == 14) {
            // A non-null obj that is not a String throws ClassCastException here.
            keyWord = event.obj as String?
            titleHolder.setEditText(keyWord?:"")
            searchWord()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this.getOwner())
    }

    companion object {
        /**
         * Passes pid as the extra that initData reads back.
         */
        fun start(context: Context, pid: String) {
            val intent = Intent(context, SearchNewActivity::class.java)
            intent.putExtra("pid", pid)
            context.startActivity(intent)
        }
    }
}
