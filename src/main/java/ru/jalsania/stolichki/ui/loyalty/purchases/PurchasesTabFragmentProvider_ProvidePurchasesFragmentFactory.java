/*
 * Dagger module that declares a fragment-scoped subcomponent for injecting PurchasesTabFragment
 * through dagger.android. Dagger uses the nested Factory to create that subcomponent for a
 * fragment instance.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PurchasesTabFragmentProvider_ProvidePurchasesFragmentFactory {
  @FragmentScope
  @Subcomponent
  public interface PurchasesTabFragmentSubcomponent extends AndroidInjector<PurchasesTabFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchasesTabFragment> {
    }
  }
}
