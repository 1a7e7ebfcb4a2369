/*
 * Holds a nullable array of AgentOrder that only this class can reassign.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

class AgentZHPXRespData {
    var array: Array<AgentOrder>? = null
        private set
}
