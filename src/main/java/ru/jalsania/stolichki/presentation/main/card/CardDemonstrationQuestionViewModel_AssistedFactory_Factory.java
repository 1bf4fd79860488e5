/*
 * Dagger factory with no fields of its own. Each get() call constructs a new
 * CardDemonstrationQuestionViewModel_AssistedFactory rather than returning a shared one.
 */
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
public final class CardDemonstrationQuestionViewModel_AssistedFactory_Factory implements Factory<CardDemonstrationQuestionViewModel_AssistedFactory> {
  @Override
  public CardDemonstrationQuestionViewModel_AssistedFactory get() {
    return new CardDemonstrationQuestionViewModel_AssistedFactory(null, null);
  }
}
