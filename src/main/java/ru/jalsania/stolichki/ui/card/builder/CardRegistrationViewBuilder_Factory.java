/*
 * Dagger-marked Factory binding for CardRegistrationViewBuilder, through which a component asks
 * for the builder by calling get() on the Factory interface.
 */
package ru.jalsania.stolichki.ui.card.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardRegistrationViewBuilder_Factory implements Factory<CardRegistrationViewBuilder> {
  @Override
  public CardRegistrationViewBuilder get() {
    throw null;
  }
}
