/*
 * Dagger module declaring a fragment-scoped subcomponent that injects
 * CardDemonstrationQuestionFragment, together with the nested factory that dagger.android calls to
 * create a separate subcomponent for each fragment it injects.
 */
package ru.jalsania.stolichki.ui.card.demonstration;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ru.jalsania.stolichki.di.scope.FragmentScope;

@dagger.Module
public abstract class CardDemonstrationQuestionFragmentProvider_ProvideCardDemonstrationQuestionFragmentFactory {
  @Subcomponent
  @FragmentScope
  public interface CardDemonstrationQuestionFragmentSubcomponent extends AndroidInjector<CardDemonstrationQuestionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CardDemonstrationQuestionFragment> {}
  }
}
