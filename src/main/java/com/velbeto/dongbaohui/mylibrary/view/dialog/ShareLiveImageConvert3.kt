/*
 * Accepts a non-null platform and an action code and does nothing with them.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import cn.sharesdk.framework.Platform

internal object ShareLiveImageConvert3: Function2<Platform, Int, Unit> {
    override fun invoke(platform: Platform, action: Int) {
    }
}
