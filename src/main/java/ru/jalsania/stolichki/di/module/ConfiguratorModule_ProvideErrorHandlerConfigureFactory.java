/*
 * Dagger Factory that yields an ErrorHandlerConfigurator as a Configurator; it needs no providers,
 * and the module it stores is never read.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.configurator.Configurator;
import ru.jalsania.stolichki.configurator.ErrorHandlerConfigurator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfiguratorModule_ProvideErrorHandlerConfigureFactory implements Factory<Configurator> {
  public final ConfiguratorModule module;

  public ConfiguratorModule_ProvideErrorHandlerConfigureFactory(ConfiguratorModule module) {
    this.module = module;
  }

  /**
   * Returns a fresh configurator on each call rather than a shared instance.
   */
  @Override
  public final Configurator get() {
    return new ErrorHandlerConfigurator();
  }
}
