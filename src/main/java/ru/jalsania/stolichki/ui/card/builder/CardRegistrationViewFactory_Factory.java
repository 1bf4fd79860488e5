/*
 * Dagger Factory producing CardRegistrationViewFactory: get() calls its no-argument constructor
 * and returns a fresh instance per call, while the nested InstanceHolder declares no fields at
 * all.
 */
package ru.jalsania.stolichki.ui.card.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardRegistrationViewFactory_Factory implements Factory<CardRegistrationViewFactory> {
  @Override
  public CardRegistrationViewFactory get() {
    return new CardRegistrationViewFactory();
  }

  public static final class InstanceHolder {
  }
}
