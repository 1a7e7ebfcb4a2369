/*
 * Groups a mutable list of ShareMoments with a share day and a share count.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class MomentsShare(var shareDay:Int,var shareCount: Int,var msrvs: MutableList<ShareMoments>)
