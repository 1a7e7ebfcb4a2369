/*
 * Shows a comparison screen that switches between a placeholder and a notes view, based on login
 * state and three loaded lists. initNetWorkRequest clears three "answered" flags and starts the
 * requests; each observer refills its list, sets its flag and calls fillData, which acts only once
 * all three flags are set. onResume reruns the requests when login state has changed or
 * InsureDataHelper.needUpdate is set. Both child fragments are added once in initData and toggled
 * by index: 0 for the placeholder, 1 for the notes.
 */
package com.velbeto.insure.ui.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.velbeto.common.helper.InsureDataHelper
import com.velbeto.dongbaohui.libcoremodule.network.AppExt.NULL
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseFragment
import com.velbeto.dongbaohui.mylibrary.common.ConstantCache
import com.velbeto.dongbaohui.mylibrary.common.ext.addFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.showFragment
import com.velbeto.dongbaohui.mylibrary.common.ext.getSize
import com.velbeto.dongbaohui.mylibrary.common.ext.hasData
import com.velbeto.dongbaohui.mylibrary.common.listener.OnRequestFoldListener
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.common.ui.DefaultFragment
import com.velbeto.dongbaohui.mylibrary.ext.getLoginProvider
import com.velbeto.dongbaohui.mylibrary.view.OnBaseVActionEmptyListener
import com.velbeto.insure.R
import com.velbeto.insure.vm.CompareViewModel

class CompareDataFragment(val listener: OnRequestFoldListener?) :
    BaseFragment(R.layout.base_f_none) {

    /**
     * Lets the system recreate the fragment without arguments; the listener then comes from
     * NULL().
     */
    constructor() : this(NULL())

    private val model by viewModels<CompareViewModel>()

    private var page = 1

    /**
     * Login state at the last fillData or initData; onResume compares it with the current state to
     * detect a login or logout.
     */
    private var loginState = false
    /**
     * Answered flags for the three requests; an error also counts as an answer.
     */
    private var requestPk = false
    private var requestBrowser = false
    private var requestCollect = false
    /**
     * True while index 1 is shown, so showData() switches fragments only on the first call.
     */
    private var showData = false

    private val fragmentMap = HashMap<Int, Fragment>()

    private lateinit var fragment: CompareNoteFragment
    private lateinit var defaultFragment: DefaultFragment

    override fun initData() {
        fragment = CompareNoteFragment(listener)
        defaultFragment = DefaultFragment()

        // Key 0 is the placeholder and key 1 the notes view; the placeholder stays visible until
        // data arrives.
        fragmentMap[0] = defaultFragment
        fragmentMap[1] = fragment

        addFragment(childFragmentManager, R.id.fragment_content, fragmentMap)
        showFragment(childFragmentManager, fragmentMap, 0)

        loginState = isLogin()
    }

    override fun initListener() {
        defaultFragment.setListener(object : OnBaseVActionEmptyListener {
            override fun emptyIcon(): Int = R.mipmap.icon_empty_data

            override fun tipText(): String = getString(R.string.string_insure_login)

            override fun actionText(): String = getString(R.string.base_login)

            override fun clickItem(v: View?) {
                RouterManager.build().toLogin()
            }
        })
    }

    override fun initBindObserver() {

        model.pkLiveData.observe(getOwner()) {
            pkList.clear()
            it?.data?.let { list -> pkList.addAll(list) }
            requestPk = true

            fillData()
        }

        // Marking the request answered on error keeps fillData from waiting forever; pkList keeps
        // whatever it held before.
        model.pkErrorLiveData.observe(getOwner()) {
            requestPk = true
            fillData()
        }

        model.browserLiveData.observe(getOwner()) {
            browserList.clear()
            // The browse result arrives as a plain list, not wrapped in a data field like the
            // other two.
            it?.let { list -> browserList.addAll(list) }
            requestBrowser = true

            fillData()
        }

        model.collectLiveData.observe(getOwner()) {
            collectList.clear()
            it?.data?.let { list -> collectList.addAll(list) }
            requestCollect = true

            fillData()
        }

        model.collectErrorLiveData.observe(getOwner()) {
            requestCollect = true

            fillData()
        }
    }

    private val pkList = arrayListOf<List<ProductData>>()
    private val browserList = arrayListOf<ProductData>()
    private val collectList = arrayListOf<ProductData>()

    override fun onResume() {
        super.onResume()

        // Example: the user was logged out at the last load and has now logged in, so true !=
        // false triggers a reload.
        if (isLogin() != loginState || InsureDataHelper.needUpdate) {
            fragment.initStatus()
            initNetWorkRequest()
            InsureDataHelper.needUpdate = false
        }
    }

    fun scrollToTab(position: Int, listener: () -> Unit) {
        // Logged out with no browse history means the placeholder is shown, so neither the
        // callback nor the scroll runs.
        if (!loginState && !hasData(browserList.getSize())) {
            return
        }
        listener()
        fragment.scrollToTab(position)
    }

    // Updates the view only once all three requests have answered
    private fun fillData() {

        // If the PK and collect answers arrive first, nothing happens until the browse observer
        // also sets its flag.
        if (requestPk && requestBrowser && requestCollect) {
            loginState = isLogin()

            listener?.showTab(pkList.getSize(), browserList.getSize(), collectList.getSize())

            // Logged in with all three lists empty gives placeholder type 1; logged out with no
            // browse history gives type 5.
            if (loginState && !hasData(pkList.getSize())
                && !hasData(browserList.getSize())
                && !hasData(collectList.getSize())
            ) {
                showDefault(1)
            } else if (!loginState && !hasData(browserList.getSize())) {
                showDefault(5)
            } else {
                showData()
            }
        }
    }

    private fun showDefault(type: Int) {
        // Resetting showData makes the next showData() switch back to the notes view.
        showFragment(childFragmentManager, fragmentMap, 0)
        showData = false

        defaultFragment.show(type)
    }

    private fun showData() {
        if (!showData) {
            showFragment(childFragmentManager, fragmentMap, 1)
            showData = true
        }

        // Called on every fill, even when the notes view is already visible, so it always receives
        // the latest lists.
        fragment.dataChange(loginState, pkList, browserList, collectList)
    }

    private fun isLogin() = getLoginProvider()?.isLogin() == true

    override fun initNetWorkRequest() {
        // Flags are cleared first so fillData waits for the new answers instead of using stale
        // ones.
        requestPk = false
        requestBrowser = false
        requestCollect = false

        ConstantCache.uid
        if (isLogin()) {
            model.getPKNoteList()
            model.getCollectedNoteList(page)
        } else {
            // No PK or collect request is made when logged out, so those lists are emptied and
            // marked answered here; browse notes are fetched either way.
            pkList.clear()
            collectList.clear()
            requestPk = true
            requestCollect = true
        }
        model.getBrowseNoteList()
    }

    override fun onDestroyViewBinding(destroyingBinding: ViewBinding) {

    }
}
