/*
 * Dagger factory that shares one factory object but returns a new JetBannersStore from each get(),
 * so sharing a store depends on scoping elsewhere.
 */
package ru.jalsania.model.domain.banner.jet_banner;

import dagger.internal.Factory;

public final class JetBannersStore_Factory implements Factory<JetBannersStore> {
  @Override
  public JetBannersStore get() {
    return new JetBannersStore();
  }

  public static JetBannersStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Lazy holder: INSTANCE is built once, when create() first touches this class.
   */
  public static final class InstanceHolder {
    public static final JetBannersStore_Factory INSTANCE = new JetBannersStore_Factory();
  }
}
