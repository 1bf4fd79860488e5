/*
 * Dagger Factory for CardViewFactory; get() builds a new CardViewFactory per call, while create()
 * hands out one shared factory object.
 */
package ru.jalsania.stolichki.ui.card.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardViewFactory_Factory implements Factory<CardViewFactory> {
  @Override
  public CardViewFactory get() {
    return new CardViewFactory();
  }

  /**
   * INSTANCE is built only when InstanceHolder is first touched, and Java class initialization
   * runs once, so concurrent first calls all receive the same object.
   */
  public static CardViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CardViewFactory_Factory INSTANCE = new CardViewFactory_Factory();
  }
}
