/*
 * Dagger factory that supplies the assisted factory for MedsDetailsExpirationDateViewModel. It has
 * no dependencies and no fields.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedsDetailsExpirationDateViewModel_AssistedFactory_Factory implements Factory<MedsDetailsExpirationDateViewModel_AssistedFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public MedsDetailsExpirationDateViewModel_AssistedFactory get() {
        // Constructs a separate assisted factory on every get rather than holding a single one.
        return new MedsDetailsExpirationDateViewModel_AssistedFactory();
    }
}
