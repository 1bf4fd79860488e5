/*
 * Declares a Dagger module that holds a fragment-scoped subcomponent for injecting
 * PurchaseDetailsFragment. Its nested AndroidInjector.Factory is how dagger.android creates that
 * subcomponent for each fragment it injects.
 */
package ru.jalsania.stolichki.ui.loyalty.purchases.details.old;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@Module
public abstract class PurchaseDetailsFragmentProvider_ProvidePurchaseDetailsFragmentFactory {

  @Subcomponent
  @FragmentScope
  public interface PurchaseDetailsFragmentSubcomponent extends AndroidInjector<PurchaseDetailsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchaseDetailsFragment> { }
  }
}
