/*
 * Dagger Factory for SymptomViewModel. Each get() requests a SymptomsInteractor from the stored
 * factory and passes it into a new view model, so resolving the dependency and constructing the
 * view model happen in one step.
 */
package ru.jalsania.medkit.viewmodel.user_event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.interactor.SymptomsInteractor;
import ru.jalsania.medkit.interactor.SymptomsInteractor_Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SymptomViewModel_Factory implements Factory<SymptomViewModel> {
  public final SymptomsInteractor_Factory symptomsInteractorFactory;

  public SymptomViewModel_Factory(SymptomsInteractor_Factory symptomsInteractorFactory) {
    this.symptomsInteractorFactory = symptomsInteractorFactory;
  }

  @Override
  public final SymptomViewModel get() {
    // Called on every get(), with no interactor cached here. The cast narrows the factory's result
    // to SymptomsInteractor.
    SymptomsInteractor interactor = (SymptomsInteractor) symptomsInteractorFactory.get();
    return new SymptomViewModel(interactor);
  }
}
