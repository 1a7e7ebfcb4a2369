/*
 * Accepts a non-null platform, an action code and a throwable, and ignores them all.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import cn.sharesdk.framework.Platform

internal object ShareArticleImageConvert5  : Function3<Platform, Int, Throwable, Unit> {
    override fun invoke(platform: Platform, action: Int, throwable: Throwable) {

    }
}
