/*
 * Dagger Factory type for CardErrorHandler that takes no dependencies. It has no fields or
 * constructor, and its get calls no constructor.
 */
package ru.jalsania.stolichki.presentation.main.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CardErrorHandler_Factory implements Factory<CardErrorHandler> {
  @Override
  public CardErrorHandler get() {
    throw null;
  }
}
