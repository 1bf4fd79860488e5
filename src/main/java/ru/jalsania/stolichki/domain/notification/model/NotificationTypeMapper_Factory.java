/*
 * Dependency-free Dagger Factory that returns a new NotificationTypeMapper on every get, while
 * create hands out one shared factory instance.
 */
package ru.jalsania.stolichki.domain.notification.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationTypeMapper_Factory implements Factory<NotificationTypeMapper> {
  @Override
  public NotificationTypeMapper get() {
    return new NotificationTypeMapper();
  }

  public static NotificationTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes INSTANCE once, on the first create call that touches this nested class.
   */
  public static final class InstanceHolder {
    public static final NotificationTypeMapper_Factory INSTANCE = new NotificationTypeMapper_Factory();
  }
}
