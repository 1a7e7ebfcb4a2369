/*
 * Holds string identifiers for pages, reported alongside the area identifiers.
 */
package com.velbeto.dongbaohui.trackmodule.common.event

//常用页面路径字段
object PageId {
    const val livePay = "livePay"

    const val liveDesc = "liveDesc"

    const val COURSE_COUPON = "courseCoupon"

    const val PAY_RESULT = "payResult"

    /**
     * From here on the members are plain val, read through a getter rather than inlined, so they
     * cannot be used in annotations or const expressions.
     */
    val INDEX="index"

    val FIND_COUNSELOR= "findCounselor"

    val MESSAGE_NOTIFICATION= "messageNotification"

    val EASILY_UNDERSTAND_INSURE= "easilyUnderstandInsure"

    val MINE_ATTENTION= "mineAttention"

    val COURSE= "course"

    val COURSE_DETAIL= "courseDetail"


    val PAY= "pay"

    val ORDER= "order"

    val ORDER_DETAIL= "orderDetail"

    val COMMON= "common"

    val EVALUATION= "evaluation"
}
