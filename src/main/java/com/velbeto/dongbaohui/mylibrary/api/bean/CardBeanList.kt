/*
 * Wraps a nullable CardBean list in a single Serializable value.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import java.io.Serializable

data class CardBeanList(
    val cardBeanList: List<CardBean>?
) : Serializable
