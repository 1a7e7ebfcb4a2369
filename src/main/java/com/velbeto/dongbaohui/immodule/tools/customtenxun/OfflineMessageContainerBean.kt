/*
 * Wraps one optional offline push payload, and entity stays null until it is set.
 */
package com.velbeto.dongbaohui.immodule.tools.customtenxun

class OfflineMessageContainerBean {
    var entity: OfflineMessageBean? = null //消息实体
}
