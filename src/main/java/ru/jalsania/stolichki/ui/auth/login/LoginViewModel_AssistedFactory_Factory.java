/*
 * Dagger factory for the login view model's assisted factory; each get call returns a new
 * LoginViewModel_AssistedFactory built with all eight constructor arguments null, and it keeps no
 * state between calls.
 */
package ru.jalsania.stolichki.ui.auth.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_AssistedFactory_Factory implements Factory<LoginViewModel_AssistedFactory> {
  @Override
  public LoginViewModel_AssistedFactory get() {
    return new LoginViewModel_AssistedFactory(null, null, null, null, null, null, null, null);
  }
}
