/*
 * Declares a ViewModel subclass with no members of its own.
 */
package com.velbeto.insure.ui.fragment

import androidx.lifecycle.ViewModel

class InsureSelectConditionViewModel : ViewModel()
