/*
 * Declares an empty CustomDialog class with no members or behaviour.
 */
package com.velbeto.dongbaohui.mylibrary.view.dialog

class CustomDialog
