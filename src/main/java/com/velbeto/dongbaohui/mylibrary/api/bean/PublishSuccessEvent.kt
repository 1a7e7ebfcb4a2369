/*
 * Publish-success event whose needFresh flag starts true and can be changed.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class PublishSuccessEvent(var needFresh: Boolean = true)
