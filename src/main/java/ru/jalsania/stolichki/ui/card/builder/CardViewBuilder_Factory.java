/*
 * Dagger-marked Factory binding for CardViewBuilder, letting a component request the builder by
 * calling get() on the Factory interface.
 */
package ru.jalsania.stolichki.ui.card.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardViewBuilder_Factory implements Factory<CardViewBuilder> {
  @Override
  public CardViewBuilder get() {
    throw null;
  }
}
