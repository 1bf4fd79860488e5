/*
 * Dagger factory that supplies the assisted factory for MedkitViewModel and holds no state.
 */
package ru.jalsania.medkit.viewmodel.medkit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedkitViewModel_AssistedFactory_Factory implements Factory<MedkitViewModel_AssistedFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public MedkitViewModel_AssistedFactory get() {
        // Each call yields a separate assisted factory; none is cached between calls.
        return new MedkitViewModel_AssistedFactory();
    }
}
