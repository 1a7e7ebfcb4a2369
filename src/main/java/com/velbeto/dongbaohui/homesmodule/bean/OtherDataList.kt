/*
 * Groups two reassignable lists of AnalysisData, exposed as believeList and acquaintList.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class OtherDataList (
    var believeList :List<AnalysisData>,
    var acquaintList: List<AnalysisData>
)
