/*
 * Dagger Factory whose get() builds a new EmailEntryViewModel_AssistedFactory on each call,
 * passing null for both providers, so both fields of the result hold null.
 */
package ru.jalsania.stolichki.ui.email.entry;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EmailEntryViewModel_AssistedFactory_Factory implements Factory<EmailEntryViewModel_AssistedFactory> {
  @Override
  public EmailEntryViewModel_AssistedFactory get() {
    return new EmailEntryViewModel_AssistedFactory(null, null);
  }
}
