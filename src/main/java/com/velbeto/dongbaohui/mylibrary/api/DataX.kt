package com.velbeto.dongbaohui.mylibrary.api

/**
 * One item of a TestBean page.
 */
class DataX
