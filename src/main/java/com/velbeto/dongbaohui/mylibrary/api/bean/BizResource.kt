/*
 * Describes a resource through its cover images, digest, titles, tag, duration text, direction and
 * media URL, all nullable and mutable after creation.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

/**
 * A null coverImg is a different state from an empty list.
 */
data class BizResource(var coverImg: List<String>?,
                       var digest: String?,
                       var imageType: String?,
                       var jumpUrl: String?,
                       var resourceId: String?,
                       var resourceTitle: String?,
                       var resourceTag: String?,
                       var playDurationStr: String?,
                       var videoDirection: String?,
                       var resourceMediaUrl: String?)
