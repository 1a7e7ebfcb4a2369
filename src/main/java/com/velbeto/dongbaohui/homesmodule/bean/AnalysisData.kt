/*
 * Holds one named data item whose fields can all be reassigned after creation.
 */
package com.velbeto.dongbaohui.homesmodule.bean

data class AnalysisData(
    var dataName: String,
    var value: String,
    var dataValue: String,
    var unit: String?,
    var remark: String?
) {
    /**
     * Sets value to "0" and leaves dataValue and remark empty.
     */
    constructor(name: String, unit: String) : this(name, "0", "", unit, "")
}
