/*
 * Dagger factory for MedsDetailsViewModel_AssistedFactory. Every get builds a new instance through
 * the six-argument constructor, and the factory keeps no fields of its own.
 */
package ru.jalsania.medkit.viewmodel.meds.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedsDetailsViewModel_AssistedFactory_Factory implements Factory<MedsDetailsViewModel_AssistedFactory> {
    @Override
    public MedsDetailsViewModel_AssistedFactory get() {
        return new MedsDetailsViewModel_AssistedFactory(null, null, null, null, null, null);
    }
}
