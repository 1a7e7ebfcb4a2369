/*
 * Hosts an insurance search screen that swaps one container between a company list and a product
 * list, with a search title bar and a pull-to-refresh layout. The launch intent's JSON picks the
 * first list. After that, typed text and the filter state in InsureSearchManager decide which list
 * shows. Child lists talk to the activity through CommonEvent posts on EventBus: they can close
 * the screen, collapse the home holder, end the refresh or report a filter change, and the
 * activity answers with its own events.
 */
package com.velbeto.insure.ui.activity

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.velbeto.common.manager.CacheManager
import com.velbeto.common.manager.HolderManager
import com.velbeto.common.manager.InsureSearchManager
import com.velbeto.dongbaohui.libcoremodule.network.http.JsonFactory
import com.velbeto.dongbaohui.mylibrary.api.bean.CommonEvent
import com.velbeto.dongbaohui.mylibrary.api.bean.ProductData
import com.velbeto.dongbaohui.mylibrary.base.BaseActivity
import com.velbeto.dongbaohui.mylibrary.common.ext.getView
import com.velbeto.dongbaohui.mylibrary.common.ext.getOwner
import com.velbeto.dongbaohui.mylibrary.common.ext.getRoot
import com.velbeto.dongbaohui.mylibrary.common.ext.startIntent
import com.velbeto.dongbaohui.mylibrary.common.ext.switchFragment
import com.velbeto.dongbaohui.mylibrary.common.listener.OnEditTextChangeListener
import com.velbeto.dongbaohui.mylibrary.common.vh.SearchTitleHolder
import com.velbeto.insure.R
import com.velbeto.insure.ui.fragment.InsureCompanyListFragment
import com.velbeto.insure.ui.fragment.InsureProductListFragment
import com.velbeto.insure.vh.InsureHomeHolder
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ProjectSelectActivity : BaseActivity(R.layout.activity_product_select) {

    companion object {
        /**
         * The JSON goes under the "json" key, which initData parses to choose the first list.
         */
        fun start(context: Context, json: String?) {
            val intent = Intent(context, ProjectSelectActivity::class.java).apply {
                putExtra("boolean", true)
                putExtra("json", json)
            }
            context.startIntent(intent)
        }
    }

    private lateinit var titleHolder: SearchTitleHolder
    private lateinit var holder: InsureHomeHolder
    private lateinit var refreshLayout: RefreshLayout

    override fun initData() {
        // This registration pairs with the unregister in onDestroy; without it the subscriber
        // below would receive no events.
        EventBus.getDefault().register(getOwner())

        val json = intent.getStringExtra("json")
        val product = JsonFactory.toObj(json, ProductData::class.java)
        // If the JSON parses to a ProductData, the screen starts on the product list; otherwise it
        // starts on the company list.
        hasSelect = product != null

        refreshLayout = getView(R.id.refreshLayout)
        refreshLayout.setRefreshHeader(ClassicsHeader(getOwner()))
        refreshLayout.setEnableLoadMore(false)
        // A pull reloads cached insurance data and posts a type 6 event; the spinner keeps going
        // until a type 7 event reaches the subscriber below.
        refreshLayout.setOnRefreshListener {
            CacheManager.build().refreshInsureData()
            EventBus.getDefault().post(
                CommonEvent(
                    6
                )
            )
        }

        titleHolder = HolderManager.build().getSearchTitle(getRoot())
        titleHolder.setEditHint(getString(R.string.string_insure_tip3)).hideSearchButton(true)
            .setLeftIcon(R.drawable.base_back_black) {
                finish()
            }.init(object : OnEditTextChangeListener {

                // Submitting the search posts the keyword in a type 6 event rather than switching
                // lists.
                override fun search(keyWord: String?) {
                    EventBus.getDefault().post(
                        CommonEvent(
                            6, keyWord
                        )
                    )
                }

                override fun changeText(text: String?) {
                    // The keyword is saved on InsureSearchManager before the list is switched.
                    InsureSearchManager.build().setKeyWord(text)
                    // Product list once a filter is selected or a keyword is typed, company list otherwise
                    val flag = if (InsureSearchManager.build()
                            .hasSelect()
                    ) true else text?.isNotEmpty() == true
                    beginFragment(flag)
                }
            })

        holder = HolderManager.build().getInsureHomeHolder(getRoot())
        // This also sets hasSelect through beginFragment, so the event handler starts from the
        // list that is actually shown.
        beginFragment(hasSelect)
    }

    /**
     * Records which list is currently shown: true for products, false for companies.
     */
    private var hasSelect = false

    private fun beginFragment(hasSelect: Boolean) {
        this@ProjectSelectActivity.hasSelect = hasSelect
        switchFragment(hasSelect)
    }

    private fun switchFragment(isProduct: Boolean) {
        switchFragment(
            R.id.fragment_insure_content,
            getSelectFragment(isProduct)
        )
    }

    /**
     * A new fragment instance is built on every call, even when the same kind of list is chosen
     * again.
     */
    private fun getSelectFragment(isProduct: Boolean): Fragment {
        return if (isProduct) InsureProductListFragment.build(true) else InsureCompanyListFragment.build(
            true
        )
    }

    /**
     * Runs on the main thread because every branch touches views or finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickSelectInsureThread(event: CommonEvent) {
        when (event.type) {
            4 -> {
                finish()
            }
            2 -> {
                holder.expandLayout(false)
            }
            0 -> {
                // If the filter state still matches the list already shown, the activity posts a
                // type 8 event and keeps the fragment. Only a change, for example from false to
                // true, swaps to the other list.
                if (hasSelect == InsureSearchManager.build().hasSelect()) {
                    EventBus.getDefault().post(
                        CommonEvent(
                            8
                        )
                    )
                } else {
                    beginFragment(InsureSearchManager.build().hasSelect())
                }
            }
            7 -> {
                refreshLayout.finishRefresh()
            }
        }
    }

    override fun initListener() {
        refreshLayout.setOnRefreshListener {
            CacheManager.build().refreshInsureData()
            EventBus.getDefault().post(
                CommonEvent(
                    6
                )
            )
        }
    }

    /**
     * Clears the "CROWD_ID" and "PERIOD_ID" filter types on every finish, whether it comes from
     * the back icon or a type 4 event.
     */
    override fun finish() {
        super.finish()
        InsureSearchManager.build().resetType("CROWD_ID")
        InsureSearchManager.build().resetType("PERIOD_ID")
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(getOwner())
    }

    override fun initNetWorkRequest() {}
    override fun initBindObserver() {}
}
