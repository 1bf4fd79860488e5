/*
 * Dagger Factory that yields a FiltersConfigurator as a Configurator, handing it the
 * AsyncLoadFilters obtained from the filters provider.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.configurator.Configurator;
import javax.inject.Provider;
import ru.jalsania.stolichki.configurator.FiltersConfigurator;
import ru.jalsania.stolichki.domain.AsyncLoadFilters;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfiguratorModule_ProvideFiltersConfigureFactory implements Factory<Configurator> {
  public final ConfiguratorModule module;
  /**
   * Raw Provider whose value is cast to AsyncLoadFilters in get(), so any other type fails there
   * with ClassCastException.
   */
  public final Provider filtersProvider;

  public ConfiguratorModule_ProvideFiltersConfigureFactory(ConfiguratorModule module, Provider filtersProvider) {
    this.module = module;
    this.filtersProvider = filtersProvider;
  }

  /**
   * Queries the provider on every call, so each configurator gets whatever instance that provider
   * returns at that moment.
   */
  @Override
  public final Configurator get() {
    return new FiltersConfigurator((AsyncLoadFilters) filtersProvider.get());
  }
}
