/*
 * Dagger factory for the registration view model's assisted factory; each get call returns a new
 * RegistrationViewModel_AssistedFactory built with all six constructor arguments null, and it
 * keeps no state between calls.
 */
package ru.jalsania.stolichki.ui.auth.registration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationViewModel_AssistedFactory_Factory implements Factory<RegistrationViewModel_AssistedFactory> {
  @Override
  public RegistrationViewModel_AssistedFactory get() {
    return new RegistrationViewModel_AssistedFactory(null, null, null, null, null, null);
  }
}
