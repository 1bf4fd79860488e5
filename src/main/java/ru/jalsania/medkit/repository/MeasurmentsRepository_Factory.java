/*
 * Provides MeasurmentsRepository objects, creating a new one on every get call from the
 * IMedKitRestApi that the stored provider returns at that moment.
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
public final class MeasurmentsRepository_Factory implements Factory<MeasurmentsRepository> {
    /**
     * Set once in the constructor and read on each get, so its provider decides how API instances
     * are shared.
     */
    public final Provider<IMedKitRestApi> apiProvider;

    public MeasurmentsRepository_Factory(Provider<IMedKitRestApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public final MeasurmentsRepository get() {
        return new MeasurmentsRepository(
                apiProvider.get()
        );
    }
}
