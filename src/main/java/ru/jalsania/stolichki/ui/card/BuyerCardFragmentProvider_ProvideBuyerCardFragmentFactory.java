/*
 * Dagger module declaring a fragment-scoped subcomponent that injects BuyerCardFragment, with a
 * nested factory through which dagger.android creates that subcomponent for each fragment.
 */
package ru.jalsania.stolichki.ui.card;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class BuyerCardFragmentProvider_ProvideBuyerCardFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface BuyerCardFragmentSubcomponent extends AndroidInjector<BuyerCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BuyerCardFragment> {}
  }
}
