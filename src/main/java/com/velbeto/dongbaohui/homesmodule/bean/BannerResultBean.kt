/*
 * count is set on its own; bannerList defaults to an empty list.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class BannerResultBean(val count: Int, val bannerList: List<BannerBean> = mutableListOf())
