/*
 * Dagger Factory whose get() builds a new DebugMenuViewModel_AssistedFactory on every call,
 * passing null for all three providers, so no instance is reused between calls.
 */
package ru.jalsania.stolichki.ui.debug_menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DebugMenuViewModel_AssistedFactory_Factory implements Factory<DebugMenuViewModel_AssistedFactory> {
  @Override
  public DebugMenuViewModel_AssistedFactory get() {
    return new DebugMenuViewModel_AssistedFactory(null, null, null);
  }
}
