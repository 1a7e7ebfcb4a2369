/*
 * Exposes the search screen as a SearchService registered under an ARouter path. Both jump methods
 * take keyword, pid, recommend and from_company from RouterCache, which the caller fills first,
 * and pass them to SearchTabActivity.
 */
package com.velbeto.common.router

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.velbeto.dongbaohui.mylibrary.common.ext.CommonHelper
import com.velbeto.dongbaohui.mylibrary.common.router.RouterCache
import com.velbeto.dongbaohui.mylibrary.common.router.RouterManager
import com.velbeto.dongbaohui.mylibrary.provider.SearchService
import com.velbeto.search.ui.activity.SearchTabActivity

@Route(path = "/search/group_search")
class SearchImpl : SearchService {

    override fun jumpSearch() {
        // jumpSearch does nothing beyond noCheckJump.
        noCheckJump()
    }

    override fun noCheckJump() {
        CommonHelper.isJumpSearch(false)
        val keyword = RouterCache.getString("keyword")
        val pid = RouterCache.getString("pid")
        val recommend = RouterCache.getString("recommend")
        val fromCompany = RouterCache.getString("from_company")
        // Unlike InsureImpl, the cache is cleared before the activity starts; the values are
        // already held in locals.
        RouterCache.clear()
        SearchTabActivity.start(getContext(), keyword, pid, recommend, fromCompany)
    }

    override fun init(context: Context?) {
        context?.let { RouterManager.build().initContext(it) }
    }

    private fun getContext(isActivity: Boolean = false) =
        RouterManager.build().getContext(isActivity)
}
