package ru.jalsania.stolichki.ui.loyalty.messages.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageDetailsViewModel_AssistedFactory_Factory implements Factory<MessageDetailsViewModel_AssistedFactory> {
  @Override
  public MessageDetailsViewModel_AssistedFactory get() {
    // Each call builds a separate factory; nothing is cached or shared between calls.
    return new MessageDetailsViewModel_AssistedFactory(null, null, null, null);
  }
}
