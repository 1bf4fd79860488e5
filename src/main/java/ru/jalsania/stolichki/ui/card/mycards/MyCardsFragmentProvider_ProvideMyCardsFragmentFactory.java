/*
 * Dagger module declaring a fragment-scoped subcomponent that injects MyCardsFragment, with a
 * nested factory that dagger.android uses to create that subcomponent per fragment.
 */
package ru.jalsania.stolichki.ui.card.mycards;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class MyCardsFragmentProvider_ProvideMyCardsFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface MyCardsFragmentSubcomponent extends AndroidInjector<MyCardsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyCardsFragment> {}
  }
}
