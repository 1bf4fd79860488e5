package ru.jalsania.stolichki.ui.auth.block;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the auth-block assisted factory. Each get call returns a new instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthBlockViewModel_AssistedFactory_Factory implements Factory<AuthBlockViewModel_AssistedFactory> {
  @Override
  public AuthBlockViewModel_AssistedFactory get() {
    return new AuthBlockViewModel_AssistedFactory(null, null, null);
  }
}
