/*
 * Dagger factory that supplies MedsDetailsUnitViewModel_AssistedFactory, passing along the units
 * interactor factory it was built with.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.jalsania.medkit.interactor.UnitsInteractor_Factory;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedsDetailsUnitViewModel_AssistedFactory_Factory implements Factory<MedsDetailsUnitViewModel_AssistedFactory> {
    /**
     * Set once in the constructor and reused for every assisted factory built here.
     */
    private final UnitsInteractor_Factory unitsInteractorProvider;

    public MedsDetailsUnitViewModel_AssistedFactory_Factory(UnitsInteractor_Factory unitsInteractorProvider) {
        this.unitsInteractorProvider = unitsInteractorProvider;
    }

    @Override
    public MedsDetailsUnitViewModel_AssistedFactory get() {
        // Every new assisted factory receives this same interactor source, so all of them draw
        // UnitsInteractor instances from one place while remaining separate objects themselves.
        return new MedsDetailsUnitViewModel_AssistedFactory(unitsInteractorProvider);
    }
}
