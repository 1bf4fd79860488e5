/*
 * Creates a ConnectivityCheckerImpl around the Context supplied by the stored provider, building a
 * new checker on every get call.
 */
package ru.jalsania.core.base.network;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityCheckerImpl_Factory implements Factory<ConnectivityCheckerImpl> {
    private final Provider<Context> contextProvider;

    public ConnectivityCheckerImpl_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ConnectivityCheckerImpl get() {
        // The context provider is queried here, once per get, and not when the factory is
        // constructed.
        return new ConnectivityCheckerImpl(contextProvider.get());
    }
}
