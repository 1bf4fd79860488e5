package ru.jalsania.stolichki.presentation.main.card;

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
public final class CardDemonstrationViewModel_AssistedFactory_Factory implements Factory<CardDemonstrationViewModel_AssistedFactory> {
  @Override
  public CardDemonstrationViewModel_AssistedFactory get() {
    // Each call builds a new factory, and none of the three providers is supplied.
    return new CardDemonstrationViewModel_AssistedFactory(null, null, null);
  }
}
