package com.velbeto.dongbaohui.mylibrary.view.expandablelayout

/**
 *
 * @Description DSL 标识
 */
@DslMarker
annotation class ExpandableLayoutDsl
