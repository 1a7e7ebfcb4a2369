/*
 * Mutable holder pairing a scrolled flag with a page number.
 */
package com.velbeto.dongbaohui.mylibrary.api.bean

data  class ScrollData(var isScrolled: Boolean,var page: Int)
