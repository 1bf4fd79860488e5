package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.configurator.Configurator;

/**
 * Dagger factory for the Configurator binding; it takes no module and no dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfiguratorModule_ProvideSyncFavoriteProductsIdsConfiguratorFactory implements Factory<Configurator> {
  @Override
  public Configurator get() {
    throw null;
  }
}
