/*
 * Does for QualificationCertificationViewModel what the archives provider does: each invoke asks
 * Koin's getSharedViewModel for the instance kept in the store that from supplies, under
 * qualifier, and passes parameters through unchanged. The result is typed only as ViewModel, so
 * callers must cast it.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.velbeto.dongbaohui.minemodule.viewmodel.QualificationCertificationViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class QualificationCertificationViewModelProvider(
  private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val from: () -> ViewModelStoreOwner,
  private val parameters: (() -> ParametersHolder)?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return fragment.getSharedViewModel(QualificationCertificationViewModel::class, qualifier, from, parameters)
    }
}
