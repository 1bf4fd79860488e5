/*
 * Supplies SortViewModel_AssistedFactory objects to Dagger through the Provider-style get method,
 * building a fresh one on every call.
 */
package ru.jalsania.stolichki.presentation.sorting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SortViewModel_AssistedFactory_Factory implements Factory<SortViewModel_AssistedFactory> {

    public static final class InstanceHolder {
    }

    @Override // javax.inject.Provider
    public SortViewModel_AssistedFactory get() {
        // Nothing is cached here, so two calls never return the same object.
        return new SortViewModel_AssistedFactory();
    }
}
