/*
 * Dagger Factory whose get() returns a new EmailConfirmationViewModel_AssistedFactory on every
 * call, constructed with null for all five arguments; nothing here caches or reuses an instance.
 */
package ru.jalsania.stolichki.ui.email.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailConfirmationViewModel_AssistedFactory_Factory implements Factory<EmailConfirmationViewModel_AssistedFactory> {
  @Override
  public EmailConfirmationViewModel_AssistedFactory get() {
    return new EmailConfirmationViewModel_AssistedFactory(null, null, null, null, null);
  }
}
