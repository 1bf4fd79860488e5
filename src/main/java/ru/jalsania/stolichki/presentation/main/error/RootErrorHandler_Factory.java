/*
 * Dagger factory for RootErrorHandler with no dependencies. Each get call builds a fresh instance,
 * since this factory caches nothing. The nested holder class is empty.
 */
package ru.jalsania.stolichki.presentation.main.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RootErrorHandler_Factory implements Factory<RootErrorHandler> {
  @Override
  public RootErrorHandler get() {
    return new RootErrorHandler();
  }

  public static final class InstanceHolder {
  }
}
