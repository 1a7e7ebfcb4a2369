/*
 * Pairs an optional title with a Fragment instance to display.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

import androidx.fragment.app.Fragment

data class PageData(
        var title:String?,
        var fragment: Fragment){
}
