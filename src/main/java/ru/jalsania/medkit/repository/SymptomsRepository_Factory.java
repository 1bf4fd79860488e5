/*
 * Provides SymptomsRepository objects. Each get call builds a new repository around the
 * IMedKitRestApi taken from the provider passed to the public constructor.
 */
package ru.jalsania.medkit.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.medkit.network.IMedKitRestApi;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SymptomsRepository_Factory implements Factory<SymptomsRepository> {
    public final Provider<IMedKitRestApi> apiProvider;

    public SymptomsRepository_Factory(Provider<IMedKitRestApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final SymptomsRepository get() {
        // Nothing is cached, so two get calls return two distinct repositories, each built with
        // the provider's current result.
        return new SymptomsRepository(
                apiProvider.get()
        );
    }
}
