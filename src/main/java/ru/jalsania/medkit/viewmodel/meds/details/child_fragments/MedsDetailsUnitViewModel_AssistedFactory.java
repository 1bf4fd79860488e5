/*
 * Assisted factory that builds MedsDetailsUnitViewModel, fetching a UnitsInteractor from the
 * stored provider each time create runs.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments;

import javax.inject.Provider;

import ru.jalsania.medkit.interactor.UnitsInteractor_Factory;

public final class MedsDetailsUnitViewModel_AssistedFactory implements MedsDetailsUnitViewModel.Factory {
    /**
     * The raw javax.inject.Provider type makes get return Object, which is why create needs a
     * cast.
     */
    public final Provider unitsInteractorProvider;

    public MedsDetailsUnitViewModel_AssistedFactory(UnitsInteractor_Factory unitsInteractorFactory) {
        this.unitsInteractorProvider = unitsInteractorFactory;
    }

  @Override
  public MedsDetailsUnitViewModel create() {
    // The provider is asked on every create, so each view model gets whatever interactor it
    // returns at that moment; a non-UnitsInteractor result fails the cast.
    return new MedsDetailsUnitViewModel((ru.jalsania.medkit.interactor.UnitsInteractor) unitsInteractorProvider.get());
  }
}
