package com.velbeto.dongbaohui.mvp.model.entity

/**
 * The page id an H5 page reports for tracking; null when the page sends none.
 */
data class PageSource(val pageId: String?)
