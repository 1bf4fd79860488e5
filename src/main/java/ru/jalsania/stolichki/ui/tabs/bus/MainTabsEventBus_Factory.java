/*
 * Supplies MainTabsEventBus objects. create returns the one shared factory held by InstanceHolder,
 * while get builds a new bus on every call, so two get calls never return the same bus.
 */
package ru.jalsania.stolichki.ui.tabs.bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainTabsEventBus_Factory implements Factory<MainTabsEventBus> {
  @Override
  public MainTabsEventBus get() {
    return new MainTabsEventBus();
  }

  public static MainTabsEventBus_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // The nested holder is initialized by the JVM on the first create call, which gives a single
  // lazily built instance without locking.
  public static final class InstanceHolder {
    public static final MainTabsEventBus_Factory INSTANCE = new MainTabsEventBus_Factory();
  }
}
