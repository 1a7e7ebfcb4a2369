/*
 * Groups mutable CommType lists for age type, gender and order.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class GoldAgentParamBean(val ageType: MutableList<CommType>, val gender: MutableList<CommType>, val order: MutableList<CommType>)
