/*
 * Dagger module declaring the fragment-scoped subcomponent that injects PurchaseFragment through
 * dagger.android, plus the factory that framework uses to create it.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class PurchaseFragmentProvider_ContributePurchaseFragment {
  @FragmentScope
  @Subcomponent
  public interface PurchaseFragmentSubcomponent extends AndroidInjector<PurchaseFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseFragment> {}
  }
}
