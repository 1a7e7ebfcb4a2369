/*
 * Serializable wrapper around a mutable, initially empty list of HotCommunityEntity.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class HotCommunityListBean(
    var selectHotCommunityBeanList: MutableList<HotCommunityEntity> = mutableListOf()
) : Serializable
