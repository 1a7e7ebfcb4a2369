/*
 * Declares ProxyerInfoActivity as an empty class with no members.
 */
package com.velbeto.dongbaohui.proxyer.ui.activity

class ProxyerInfoActivity
