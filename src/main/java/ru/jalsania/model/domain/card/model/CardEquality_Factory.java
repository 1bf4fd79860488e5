/*
 * Builds a new CardEquality on each get(). Its InstanceHolder is empty, so it shares no factory
 * object.
 */
package ru.jalsania.model.domain.card.model;

import dagger.internal.Factory;

public final class CardEquality_Factory implements Factory<CardEquality> {
  @Override
  public CardEquality get() {
    return new CardEquality();
  }

  public static final class InstanceHolder {
  }
}
