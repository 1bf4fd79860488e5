/*
 * Dagger Factory for MeasurmentListViewModel. Each get() first pulls a MeasurmentsInteractor from
 * the stored interactor factory, then constructs a new view model around it, so every view model
 * comes with a freshly requested interactor.
 */
package ru.jalsania.medkit.viewmodel.user_event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.interactor.MeasurmentsInteractor;
import ru.jalsania.medkit.interactor.MeasurmentsInteractor_Factory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MeasurmentListViewModel_Factory implements Factory<MeasurmentListViewModel> {
  public final MeasurmentsInteractor_Factory measurmentsInteractorFactory;

  public MeasurmentListViewModel_Factory(
      MeasurmentsInteractor_Factory measurmentsInteractorFactory) {
    this.measurmentsInteractorFactory = measurmentsInteractorFactory;
  }

  @Override
  public final MeasurmentListViewModel get() {
    // A new request is made to the interactor factory per call, and no interactor is cached here.
    // The cast narrows that factory's result to MeasurmentsInteractor.
    MeasurmentsInteractor interactor = (MeasurmentsInteractor) measurmentsInteractorFactory.get();
    return new MeasurmentListViewModel(interactor);
  }
}
