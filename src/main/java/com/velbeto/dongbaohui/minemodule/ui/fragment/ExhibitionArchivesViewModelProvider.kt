/*
 * Resolves ExhibitionArchivesViewModel with Koin's getSharedViewModel in the store of the owner
 * that from returns, so callers that pass the same owner and qualifier share one instance. Nothing
 * is resolved until invoke runs, which lets this object serve as a lazy initializer.
 */
package com.velbeto.dongbaohui.minemodule.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import com.velbeto.dongbaohui.minemodule.viewmodel.ExhibitionArchivesViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ExhibitionArchivesViewModelProvider(private val fragment: Fragment,
  private val qualifier: Qualifier?,
  private val from: () -> ViewModelStoreOwner,
  private val parameters: (() -> ParametersHolder)?) :
  () -> ViewModel {
  override fun invoke(): ViewModel {
        return fragment.getSharedViewModel(ExhibitionArchivesViewModel::class, qualifier, from, parameters)
     }
}
