/*
 * Data class that wraps a single Entity as its only field.
 */
package com.velbeto.dongbaohui.mylibrary.tools.thirdpush

data class ThirdPushBean (
    val entity: Entity
)
