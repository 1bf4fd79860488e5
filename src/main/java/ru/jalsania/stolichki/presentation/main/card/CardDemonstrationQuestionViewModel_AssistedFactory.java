/*
 * Implements CardDemonstrationQuestionViewModel.Factory by holding two javax.inject providers, for
 * application preferences and coroutine dispatchers, in public final fields. The constructor
 * stores both as given, and this class calls get() on neither.
 */
package ru.jalsania.stolichki.presentation.main.card;

import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.data.local.preference.ApplicationPreference;

public final class CardDemonstrationQuestionViewModel_AssistedFactory implements CardDemonstrationQuestionViewModel.Factory {
  public final Provider<ApplicationPreference> applicationPreference;

  public final Provider<DispatchersProvider> dispatchersProvider;

  public CardDemonstrationQuestionViewModel_AssistedFactory(
      Provider<ApplicationPreference> applicationPreference,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.applicationPreference = applicationPreference;
    this.dispatchersProvider = dispatchersProvider;
  }

}
