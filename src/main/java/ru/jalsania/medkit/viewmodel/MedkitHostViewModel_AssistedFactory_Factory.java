/*
 * Dagger factory that supplies the assisted factory for MedkitHostViewModel and holds no state of
 * its own.
 */
package ru.jalsania.medkit.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedkitHostViewModel_AssistedFactory_Factory implements Factory<MedkitHostViewModel_AssistedFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public MedkitHostViewModel_AssistedFactory get() {
        // Each get returns a new assisted factory rather than a shared one.
        return new MedkitHostViewModel_AssistedFactory();
    }
}
