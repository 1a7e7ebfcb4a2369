/*
 * Holds push-related constants in three groups. The TEST_* codes are step codes that
 * TPNSOfflinePushMessageReceier sends as the "step" broadcast extra. There is also a tag name and
 * a local notification title. The rest are per-vendor business IDs, app IDs and keys for release,
 * test and dev setups.
 */
package com.velbeto.dongbaohui.mylibrary.tools.thirdpush

object PrivateConstants {

    /**
     * Unlike the others this is a plain val, not const, so it is read through a getter. The
     * receiver sends it when a shown notification's title equals LOCAL_NOTIFICATION_TITLE.
     */
    val TEST_LOCAL_NOTIFICATION = 1

    const val TEST_NOTIFICATION = 2
    const val TEST_SET_TAG = 3
    const val TEST_DEL_TAG = 4
    const val TEST_SET_ACCOUNT = 5
    const val TEST_DEL_ACCOUNT = 6
    const val TEST_TAG_NAME = "DiagnosisTag"
    /**
     * Matched exactly against a shown notification's title to choose step 1 rather than step 2.
     */
    const val LOCAL_NOTIFICATION_TITLE = "localtest"

    //Google FCM
    const val GOOGLE_FCM_PUSH_BUZID = 0L

    //腾讯 push
    const val BUGLY_APPID = ""
    /**
     * Each vendor has three business IDs: this release group, the TEST group below and the dev
     * group.
     */
    const val XM_PUSH_BUZID = 21096L
    const val HW_PUSH_BUZID = 21097L
    const val OPPO_PUSH_BUZID = 21099L
    const val VIVO_PUSH_BUZID = 21098L
    const val XM_PUSH_TEST_BUZID = 21966L
    const val HW_PUSH_TEST_BUZID = 21980L
    const val OPPO_PUSH_TEST_BUZID = 21965L
    const val VIVO_PUSH_TEST_BUZID = 21981L
    const val XM_PUSH_APPID = "YOUR_XM_PUSH_APPID"
    const val XM_PUSH_APPKEY = "YOUR_XM_PUSH_APPKEY"

    //dev
    const val XM_DEV_TEST_BUZID = 22092L
    const val HW_PUSH_DEV_BUZID = 22093L
    const val OPPO_PUSH_DEV_BUZID = 22096L
    const val VIVO_PUSH_DEV_BUZID = 22095L

    //华为
    const val HW_PUSH_APPID = "YOUR_HW_PUSH_APPID"

    //vivo
    const val VIVO_PUSH_APPID = "YOUR_VIVO_PUSH_APPID"
    const val VIVO_PUSH_APPKEY = "YOUR_VIVO_PUSH_APPKEY"

    //oppo
    const val OPPO_PUSH_APPID = "YOUR_OPPO_PUSH_APPID"
    const val OPPO_PUSH_APPKEY = "YOUR_OPPO_PUSH_APPKEY"
    const val OPPO_PUSH_APPSECRET = "YOUR_OPPO_PUSH_APPSECRET"

    //meizu
    const val MZ_PUSH_BUZID = 0L
    const val MZ_PUSH_APPID = ""
    const val MZ_PUSH_APPKEY = ""
}
