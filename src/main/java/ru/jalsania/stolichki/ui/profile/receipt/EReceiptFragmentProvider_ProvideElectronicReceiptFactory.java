/*
 * Declares a Dagger module with a fragment-scoped subcomponent for EReceiptFragment, whose factory
 * lets AndroidInjector create an injector bound to a given fragment instance.
 */
package ru.jalsania.stolichki.ui.profile.receipt;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class EReceiptFragmentProvider_ProvideElectronicReceiptFactory {

  @Subcomponent
  @FragmentScope
  public interface EReceiptFragmentSubcomponent extends AndroidInjector<EReceiptFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EReceiptFragment> {}
  }

}
