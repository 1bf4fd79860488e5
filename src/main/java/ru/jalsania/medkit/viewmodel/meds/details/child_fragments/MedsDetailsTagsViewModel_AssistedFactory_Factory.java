/*
 * Dagger factory that supplies the assisted factory for MedsDetailsTagsViewModel, with no
 * dependencies or fields.
 */
package ru.jalsania.medkit.viewmodel.meds.details.child_fragments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MedsDetailsTagsViewModel_AssistedFactory_Factory implements Factory<MedsDetailsTagsViewModel_AssistedFactory> {

    public static final class InstanceHolder {
    }

    @Override
    public MedsDetailsTagsViewModel_AssistedFactory get() {
        // Each get yields a distinct assisted factory; none is held between calls.
        return new MedsDetailsTagsViewModel_AssistedFactory();
    }
}
