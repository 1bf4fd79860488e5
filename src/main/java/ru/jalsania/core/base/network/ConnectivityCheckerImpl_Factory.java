package ru.jalsania.core.base.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Bound as the ConnectivityChecker implementation, and the core component casts its result to that
 * type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectivityCheckerImpl_Factory implements Factory<ConnectivityCheckerImpl> {
    @Override
    public Object get() {
        throw null;
    }
}
