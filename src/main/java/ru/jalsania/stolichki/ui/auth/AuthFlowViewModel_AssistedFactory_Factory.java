/*
 * Dagger factory that returns a new AuthFlowViewModel_AssistedFactory on each get call and keeps
 * no state between calls.
 */
package ru.jalsania.stolichki.ui.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthFlowViewModel_AssistedFactory_Factory implements Factory<AuthFlowViewModel_AssistedFactory> {
  @Override
  public AuthFlowViewModel_AssistedFactory get() {
    return new AuthFlowViewModel_AssistedFactory(null, null, null, null);
  }
}
