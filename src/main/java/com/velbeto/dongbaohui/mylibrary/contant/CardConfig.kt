/*
 * Collects literal card constants: box ids, scene ids, recommend ids, card type strings, resource
 * and video codes, search ids and types, and integer view types. Nothing is computed, and most
 * constant names echo their digits. Strings and Ints are mixed, so each constant must be compared
 * with a value of the same type.
 */
package com.velbeto.dongbaohui.mylibrary.contant

/**
 * Holds only const vals, whose values are inlined at compile time into the code that uses them, so
 * changing a value means recompiling that code.
 */
object CardConfig {
    /**
     * 信息流标记
     */
    const val BOX_ID_1 = "1001"
    /**
     * Each BOX_ID_n is "10" followed by n in two digits, for example BOX_ID_5 = "1005" and
     * BOX_ID_42 = "1042"; the numbers 29 to 38 and 41 have no constant.
     */
    const val BOX_ID_2 = "1002"
    const val BOX_ID_3 = "1003"
    const val BOX_ID_4 = "1004"
    const val BOX_ID_5 = "1005"
    const val BOX_ID_6 = "1006"
    const val BOX_ID_7 = "1007"
    const val BOX_ID_8 = "1008"
    const val BOX_ID_9 = "1009"
    const val BOX_ID_10 = "1010"
    const val BOX_ID_11 = "1011"
    const val BOX_ID_12 = "1012"
    const val BOX_ID_13 = "1013"
    const val BOX_ID_14 = "1014"
    const val BOX_ID_15 = "1015"
    const val BOX_ID_16 = "1016"
    const val BOX_ID_17 = "1017"
    const val BOX_ID_18 = "1018"
    const val BOX_ID_19 = "1019"
    const val BOX_ID_20 = "1020"
    const val BOX_ID_21 = "1021"
    const val BOX_ID_22 = "1022"
    const val BOX_ID_23 = "1023"
    const val BOX_ID_24 = "1024"
    const val BOX_ID_25 = "1025"
    const val BOX_ID_26 = "1026"
    const val BOX_ID_27 = "1027"
    const val BOX_ID_28 = "1028"
    const val BOX_ID_39 = "1039"
    const val BOX_ID_40 = "1040"
    const val BOX_ID_42 = "1042"

    /**
     * 场景ID
     */
    const val SCENE_ID_1 = "100001"
    /**
     * Most scene ids are "1000" followed by the suffix in two digits, but SCENE_ID_10 holds
     * "110002", so read the value rather than deriving it from the name.
     */
    const val SCENE_ID_2 = "100002"
    const val SCENE_ID_3 = "100003"
    const val SCENE_ID_4 = "100004"
    const val SCENE_ID_5 = "100005"
    const val SCENE_ID_6 = "100006"
    const val SCENE_ID_7 = "100007"
    const val SCENE_ID_8 = "100008"
    const val SCENE_ID_9 = "100009"
    const val SCENE_ID_10 = "110002"
    const val SCENE_ID_13 = "100013"

    /**
     * 推荐内页
     */
    const val RECOMMEND_ID_2 = "200002"
    /**
     * Recommend ids follow "2000" plus two digits, so RECOMMEND_ID_10 is "200010".
     */
    const val RECOMMEND_ID_6 = "200006"
    const val RECOMMEND_ID_10 = "200010"

    /**
     * CARD_TYPE_BOX is the only card type without digits. The others are "card" plus seven digits,
     * and the constant name drops the leading zeros, for example CARD_TYPE_130013 = "card0130013".
     */
    const val CARD_TYPE_BOX = "box"
    const val CARD_TYPE_10003 = "card0010003"
    const val CARD_TYPE_10004 = "card0010004"
    const val CARD_TYPE_20003 = "card0020003"
    const val CARD_TYPE_20004 = "card0020004"
    const val CARD_TYPE_30003 = "card0030003"
    const val CARD_TYPE_30004 = "card0030004"
    const val CARD_TYPE_40002 = "card0040002"
    const val CARD_TYPE_50005 = "card0050005"
    const val CARD_TYPE_50006 = "card0050006"
    const val CARD_TYPE_60007 = "card0060007"
    const val CARD_TYPE_70005 = "card0070005"
    const val CARD_TYPE_130013 = "card0130013"

    /**
     * Resource types are two-character, zero-padded strings, so "01" does not equal "1".
     */
    const val RESOURCE_TYPE_1 = "01"
    const val RESOURCE_TYPE_3 = "03"
    const val RESOURCE_TYPE_4 = "04"

    /**
     * Video codes are strings, not Ints.
     */
    const val VIDEO_V = "1"
    const val VIDEO_H = "2"

    const val HOME_QUESTION_ANSWER_PID = "200074"   // 首页问答区

    /**
     * SEARCH_HAND_PICK_PID holds the same string as SCENE_ID_5, "100005", so a comparison against
     * one also matches the other.
     */
    const val SEARCH_HAND_PICK_PID = "100005"
    const val SEARCH_QUESTION_PID = "100006"
    /**
     * Unlike the ids above, the search types are Ints, 0 and 1.
     */
    const val SEARCH_TYPE_HOT = 0                   // 热门搜索
    const val SEARCH_TYPE_HISTORY = 1               // 历史记录


    // card view
    const val VIEW_TYPE_1000000 = 1000000
    /**
     * Card view types are seven-digit Ints from 1000000 upward, while box view types run from
     * 10000 to 10042, so the two ranges never overlap.
     */
    const val VIEW_TYPE_1000301 = 1000301
    const val VIEW_TYPE_1000401 = 1000401
    const val VIEW_TYPE_1000302 = 1000302
    const val VIEW_TYPE_1000402 = 1000402

    const val VIEW_TYPE_2000301 = 2000301
    const val VIEW_TYPE_2000401 = 2000401
    const val VIEW_TYPE_2000302 = 2000302
    const val VIEW_TYPE_2000402 = 2000402

    const val VIEW_TYPE_3000301 = 3000301
    const val VIEW_TYPE_3000401 = 3000401
    const val VIEW_TYPE_3000302 = 3000302
    const val VIEW_TYPE_3000402 = 3000402

    const val VIEW_TYPE_4000201 = 4000201

    const val VIEW_TYPE_5000501 = 5000501
    const val VIEW_TYPE_5000601 = 5000601
    const val VIEW_TYPE_5000602 = 5000602
    const val VIEW_TYPE_6000701 = 6000701
    const val VIEW_TYPE_7000501 = 7000501
    const val VIEW_TYPE_1300013 = 1300013

    const val VIEW_TYPE_8888888 = 8888888


    /**
     * Each VIEW_TYPE_BOX_n is 10000 + n, for example VIEW_TYPE_BOX_39 = 10039, which matches
     * BOX_ID_39 = "1039". The list covers the same n as the BOX_ID list, plus 0.
     */
    const val VIEW_TYPE_BOX_0 = 10000

    const val VIEW_TYPE_BOX_1 = 10001

    const val VIEW_TYPE_BOX_2 = 10002

    const val VIEW_TYPE_BOX_3 = 10003

    const val VIEW_TYPE_BOX_4 = 10004

    const val VIEW_TYPE_BOX_5 = 10005

    const val VIEW_TYPE_BOX_6 = 10006

    const val VIEW_TYPE_BOX_7 = 10007

    const val VIEW_TYPE_BOX_8 = 10008

    const val VIEW_TYPE_BOX_9 = 10009

    const val VIEW_TYPE_BOX_10 = 10010

    const val VIEW_TYPE_BOX_11 = 10011

    const val VIEW_TYPE_BOX_12 = 10012

    const val VIEW_TYPE_BOX_13 = 10013

    const val VIEW_TYPE_BOX_14 = 10014

    const val VIEW_TYPE_BOX_15 = 10015

    const val VIEW_TYPE_BOX_16 = 10016

    const val VIEW_TYPE_BOX_17 = 10017

    const val VIEW_TYPE_BOX_18 = 10018

    const val VIEW_TYPE_BOX_19 = 10019

    const val VIEW_TYPE_BOX_20 = 10020

    const val VIEW_TYPE_BOX_21 = 10021

    const val VIEW_TYPE_BOX_22 = 10022

    const val VIEW_TYPE_BOX_23 = 10023

    const val VIEW_TYPE_BOX_24 = 10024

    const val VIEW_TYPE_BOX_25 = 10025

    const val VIEW_TYPE_BOX_26 = 10026

    const val VIEW_TYPE_BOX_27 = 10027

    const val VIEW_TYPE_BOX_28 = 10028

    const val VIEW_TYPE_BOX_39 = 10039

    const val VIEW_TYPE_BOX_40 = 10040

    /**
     * Adding BOX_ID_n and VIEW_TYPE_BOX_n together keeps the two lists aligned on the same set of
     * n.
     */
    const val VIEW_TYPE_BOX_42 = 10042

}
