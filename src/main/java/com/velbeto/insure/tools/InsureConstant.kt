/*
 * Holds the string keys for insurance first, second and item ids and the second-type name, plus
 * tags for screen filter types.
 */
package com.velbeto.insure.tools

object InsureConstant {
    const val INSURE_FIRST_ID = "insure_first_id"
    const val INSURE_SECOND_ID = "insure_second_id"
    const val INSURE_ID = "insure_id"
    const val INSURE_SECOND_NAME="INSURE_SECOND_NAME"

    const val TYPE_COMPANY= "type_company"
    const val TYPE_AGE="type_age"
    const val TYPE_YEAR="type_year"
    @Retention
    annotation class InsuranceScreenType

}
