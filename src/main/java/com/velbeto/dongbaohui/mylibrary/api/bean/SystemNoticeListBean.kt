/*
 * One page of SystemNoticeBean items plus mutable paging counts: page index, page size, total
 * pages, total items.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class SystemNoticeListBean(
    var pageIndex: Int,
    var totalPage: Int,
    var pageSize: Int,
    var totalCount: Int,
    var list: List<SystemNoticeBean>
)
