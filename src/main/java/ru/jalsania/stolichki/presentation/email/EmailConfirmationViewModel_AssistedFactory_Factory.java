/*
 * Dagger factory for EmailConfirmationViewModel_AssistedFactory that holds no providers and builds
 * a new instance on each get call.
 */
package ru.jalsania.stolichki.presentation.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmailConfirmationViewModel_AssistedFactory_Factory implements Factory<EmailConfirmationViewModel_AssistedFactory> {
  @Override
  public EmailConfirmationViewModel_AssistedFactory get() {
    return new EmailConfirmationViewModel_AssistedFactory(null, null, null, null, null, null, null);
  }
}
