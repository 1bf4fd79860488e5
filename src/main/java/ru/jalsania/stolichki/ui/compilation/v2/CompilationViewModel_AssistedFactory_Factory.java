/*
 * Dagger factory that builds a new CompilationViewModel_AssistedFactory on every get call. It
 * passes null for all seven constructor arguments, so no instance is shared between callers.
 */
package ru.jalsania.stolichki.ui.compilation.v2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompilationViewModel_AssistedFactory_Factory implements Factory<CompilationViewModel_AssistedFactory> {
    @Override
    public final CompilationViewModel_AssistedFactory get() {
        return new CompilationViewModel_AssistedFactory(null, null, null, null, null, null, null);
    }
}
