/*
 * Dagger module declaring the fragment-scoped subcomponent that injects PurchasesFragment through
 * dagger.android, plus the factory that framework uses to create it.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.list;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PurchasesFragmentProvider_ProvidePurchasesFragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface PurchasesFragmentSubcomponent extends AndroidInjector<PurchasesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchasesFragment> {}
  }
}
