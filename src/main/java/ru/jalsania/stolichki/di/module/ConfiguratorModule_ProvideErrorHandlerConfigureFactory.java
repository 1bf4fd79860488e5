package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.configurator.Configurator;

/**
 * Dagger factory for ConfiguratorModule's provideErrorHandlerConfigure binding, one of several
 * Configurator providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfiguratorModule_ProvideErrorHandlerConfigureFactory implements Factory<Configurator> {
  @Override
  public final Configurator get() {
    throw null;
  }
}
