/*
 * Dagger factory for MainNavigationMenuModel. get does no caching and builds a new model on every
 * call; the singleton scope is only recorded in ScopeMetadata here. create hands out one shared
 * factory held in InstanceHolder, made when that holder class is first used.
 */
package ru.jalsania.stolichki.data.local.entity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainNavigationMenuModel_Factory implements Factory<MainNavigationMenuModel> {
  @Override
  public MainNavigationMenuModel get() {
    return newInstance();
  }

  public static MainNavigationMenuModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainNavigationMenuModel newInstance() {
    return new MainNavigationMenuModel();
  }

  public static final class InstanceHolder {
    static final MainNavigationMenuModel_Factory INSTANCE = new MainNavigationMenuModel_Factory();

    private InstanceHolder() {
    }
  }
}
