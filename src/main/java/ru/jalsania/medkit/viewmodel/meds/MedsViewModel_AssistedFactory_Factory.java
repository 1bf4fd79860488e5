/*
 * Dagger factory for MedsViewModel_AssistedFactory. Each get builds a fresh instance through the
 * five-argument constructor, and the factory declares no fields of its own.
 */
package ru.jalsania.medkit.viewmodel.meds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedsViewModel_AssistedFactory_Factory implements Factory<MedsViewModel_AssistedFactory> {
    @Override
    public MedsViewModel_AssistedFactory get() {
        return new MedsViewModel_AssistedFactory(null, null, null, null, null);
    }
}
