/*
 * Dagger Factory whose get() constructs a new MyCardsViewModel_AssistedFactory on every call,
 * keeping no cached copy, so no instance is shared between callers.
 */
package ru.jalsania.stolichki.ui.card.mycards;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyCardsViewModel_AssistedFactory_Factory implements Factory<MyCardsViewModel_AssistedFactory> {
  @Override
  public MyCardsViewModel_AssistedFactory get() {
    return new MyCardsViewModel_AssistedFactory(null, null, null, null);
  }
}
