/*
 * Dagger module declaring a fragment-scoped subcomponent that injects CardDemonstrationFragment,
 * with a nested factory that dagger.android uses to create that subcomponent each time such a
 * fragment is injected.
 */
package ru.jalsania.stolichki.ui.card.demonstration;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CardDemonstrationFragmentProvider_ProvideCardDemonstrationFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface CardDemonstrationFragmentSubcomponent extends AndroidInjector<CardDemonstrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardDemonstrationFragment> {}
  }
}
