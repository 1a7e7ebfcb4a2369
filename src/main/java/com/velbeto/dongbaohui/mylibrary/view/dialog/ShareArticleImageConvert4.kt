/*
 * Accepts a nullable platform, an action code and a nullable map, and ignores all three without
 * effect.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

import cn.sharesdk.framework.Platform
import java.util.HashMap

internal object ShareArticleImageConvert4  : Function3<Platform?, Int, HashMap<String, Any>?, Unit> {
    override fun invoke(platform: Platform?, action: Int, map: HashMap<String, Any>?) {

    }
}
