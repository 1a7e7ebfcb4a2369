/*
 * A function object with no arguments that does nothing when invoked.
 */
package com.velbeto.dongbaohui.minemodule.ui.activity

internal object MineSettingActivityInitListener81 : Function0<Unit> {
  override fun invoke() {
  }
}
