/*
 * Groups a nullable list of data items under one type description.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class AnalysisTypeData(
    var typeDes: String,
    var dataList: List<AnalysisData>?
)
