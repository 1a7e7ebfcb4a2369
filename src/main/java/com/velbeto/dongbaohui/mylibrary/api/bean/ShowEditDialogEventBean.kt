/*
 * Payload carrying a topic id and name, both defaulting to empty strings.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data class ShowEditDialogEventBean(
         val topicId: String = "", val topicName: String = "",

         )
