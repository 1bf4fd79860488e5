/*
 * Dagger factory that shares one factory object through a lazy holder and builds a new CardMapper
 * on every get().
 */
package ru.jalsania.model.domain.card.mapper;

import dagger.internal.Factory;

public final class CardMapper_Factory implements Factory<CardMapper> {
  @Override
  public CardMapper get() {
    return new CardMapper();
  }

  public static CardMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    public static final CardMapper_Factory INSTANCE = new CardMapper_Factory();
  }
}
