/*
 * Dagger Factory for ConditionsViewModel. Each get() requests a ConditionsInteractor from the
 * stored interactor factory and wraps it in a new view model, so a fresh request is made per view
 * model.
 */
package ru.jalsania.medkit.viewmodel.user_event.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.interactor.ConditionsInteractor;
import ru.jalsania.medkit.interactor.ConditionsInteractor_Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ConditionsViewModel_Factory implements Factory<ConditionsViewModel> {
  public final ConditionsInteractor_Factory conditionsInteractorFactory;

  public ConditionsViewModel_Factory(ConditionsInteractor_Factory conditionsInteractorFactory) {
    this.conditionsInteractorFactory = conditionsInteractorFactory;
  }

  @Override
  public final ConditionsViewModel get() {
    // The interactor is resolved per call and is not cached. The cast narrows the factory's result
    // to ConditionsInteractor.
    ConditionsInteractor interactor = (ConditionsInteractor) conditionsInteractorFactory.get();
    return new ConditionsViewModel(interactor);
  }
}
