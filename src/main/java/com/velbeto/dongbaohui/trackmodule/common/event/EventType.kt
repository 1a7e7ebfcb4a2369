/*
 * Declares an empty object that holds no event types or values.
 */
package com.velbeto.dongbaohui.trackmodule.common.event

object EventType
