/*
 * Maps card data to the numeric view-type codes that ItemCardHelper.getItemView switches on. One
 * overload reads a Box's resourceClassify, cardType, isZF and videoDirection and yields a
 * 10000-range business code. The other maps a box id string to a 20000-range code; for example,
 * "1003" becomes 20003. Both return 20000 when nothing matches, and getItemView renders that code
 * with item_search_box0.
 */
package com.velbeto.common.card

import com.velbeto.dongbaohui.mylibrary.api.bean.Box

/**
 * 描述：卡片实体辅助函数
 */
object ItemFromHelper {

    /**
     * 根据业务数据，返回业务具体的id
     */
    fun getViewType(bean: Box?): Int {
        // A null bean skips straight to 20000.
        if (null != bean) {
            // "ugc" is checked before cardType, so ugc beans never reach the cardType mapping.
            // isZF wins over videoDirection: isZF gives 10008, videoDirection "1" gives 10012,
            // and anything else gives 10011.
            if (bean.resourceClassify== "ugc") {
                return if (bean.isZF)
                    10008
                else if("1"== bean.videoDirection)
                    10012
                else
                    10011
            }
            // Eight card types share one rule: isZF gives 10002, videoDirection "1" gives 10004,
            // and otherwise the result is 10006. "leftTxtRightPic" and "txt" are fixed at 10001
            // and 10009. An unknown or null cardType returns 20000, which sends the bean to a box
            // layout.
            return when (bean.cardType) {
                "leftTxtRightPic" -> 10001

                "textPic" -> if (bean.isZF)
                    10002
                else if("1"== bean.videoDirection)
                    10004
                else
                    10006
                "topPicBottomTxt" -> if (bean.isZF)
                    10002
                else if("1"== bean.videoDirection)
                    10004
                else
                    10006
                "txt" -> 10009
                "txtWithAuthor" -> if (bean.isZF)
                    10002
                else if("1"== bean.videoDirection)
                    10004
                else
                    10006
                "topTxtBottomPic" -> if (bean.isZF)
                    10002
                else if("1"== bean.videoDirection)
                    10004
                else
                    10006
                "authorTxtPic" -> if (bean.isZF)
                    10002
                else if("1"== bean.videoDirection)
                    10004
                else
                    10006
                "topVideoBottomTxt" -> if (bean.isZF)
                    10002
                else if("1"== bean.videoDirection)
                    10004
                else
                    10006
                "leftTxtRightVideo" -> if (bean.isZF)
                    10002
                else if("1"== bean.videoDirection)
                    10004
                else
                    10006
                "topTxtBottomVideo" -> if (bean.isZF)
                    10002
                else if("1"== bean.videoDirection)
                    10004
                else
                    10006
                else -> 20000
            }
        }
        return 20000
    }

    /**
     * 根据盒子id，返回盒子具体的id
     */
    fun getViewType(boxId: String?): Int {
        // Ids 1017, 1021 and 1027 have no entry, so they, null and any other string give 20000.
        return when (boxId) {
            "1001" -> 20001
            "1002" -> 20002
            "1003" -> 20003
            "1004" -> 20004
            "1005" -> 20005
            "1006" -> 20006
            "1007" -> 20007
            "1008" -> 20008
            "1009" -> 20009
            "1010" -> 20010
            "1011" -> 20011
            "1012" -> 20012
            "1013" -> 20013
            "1014" -> 20014
            "1015" -> 20015
            "1016" -> 20016
            "1018" -> 20018
            "1019" -> 20019
            "1020" -> 20020
            "1022" -> 20022
            "1023" -> 20023
            "1024" -> 20024
            "1025" -> 20025
            "1026" -> 20026
            "1028" -> 20028
            else -> 20000
        }
    }

}
