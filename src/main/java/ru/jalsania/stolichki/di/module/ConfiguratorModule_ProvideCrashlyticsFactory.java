/*
 * Dagger Factory that yields a CrashlyticsConfigurator as one of the Configurator bindings,
 * reading the Context from its provider each time get() runs.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.configurator.Configurator;
import android.content.Context;
import javax.inject.Provider;
import ru.jalsania.stolichki.configurator.CrashlyticsConfigurator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfiguratorModule_ProvideCrashlyticsFactory implements Factory<Configurator> {
  public final ConfiguratorModule module;
  /**
   * Raw Provider whose value is cast to Context in get(), so any other type fails there with
   * ClassCastException.
   */
  public final Provider contextProvider;

  public ConfiguratorModule_ProvideCrashlyticsFactory(ConfiguratorModule module, Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Builds a new configurator on every call; the stored module is not consulted.
   */
  @Override
  public final Configurator get() {
    return new CrashlyticsConfigurator((Context) contextProvider.get());
  }
}
