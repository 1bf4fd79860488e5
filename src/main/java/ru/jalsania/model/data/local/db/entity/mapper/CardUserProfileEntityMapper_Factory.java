/*
 * Dagger factory for the mapper. create returns one shared factory kept in a holder class, and
 * each get call builds a new mapper through newInstance.
 */
package ru.jalsania.model.data.local.db.entity.mapper;

import dagger.internal.Factory;

public final class CardUserProfileEntityMapper_Factory implements Factory<CardUserProfileEntityMapper> {
  @Override
  public CardUserProfileEntityMapper get() {
    return newInstance();
  }

  public static CardUserProfileEntityMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CardUserProfileEntityMapper newInstance() {
    return new CardUserProfileEntityMapper();
  }

  /**
   * Class loading initialises INSTANCE on the first getInstance call, so the single factory is
   * created lazily without explicit locking.
   */
  public static final class InstanceHolder {
    private static final CardUserProfileEntityMapper_Factory INSTANCE = new CardUserProfileEntityMapper_Factory();

    private InstanceHolder() {
    }

    public static CardUserProfileEntityMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
