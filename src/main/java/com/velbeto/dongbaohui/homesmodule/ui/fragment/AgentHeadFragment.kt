/*
 * Declares AgentHeadFragment as an empty class with no members or base type.
 */
package com.velbeto.dongbaohui.homesmodule.ui.fragment

class AgentHeadFragment
