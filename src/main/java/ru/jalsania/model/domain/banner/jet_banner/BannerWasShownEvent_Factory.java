/*
 * Dagger factory that shares one factory object through its holder but builds a new
 * BannerWasShownEvent on every get() call.
 */
package ru.jalsania.model.domain.banner.jet_banner;

import dagger.internal.Factory;

public final class BannerWasShownEvent_Factory implements Factory<BannerWasShownEvent> {
  @Override
  public BannerWasShownEvent get() {
    return new BannerWasShownEvent();
  }

  public static BannerWasShownEvent_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created lazily and only
   * once, with no explicit locking.
   */
  public static final class InstanceHolder {
    public static final BannerWasShownEvent_Factory INSTANCE = new BannerWasShownEvent_Factory();
  }
}
