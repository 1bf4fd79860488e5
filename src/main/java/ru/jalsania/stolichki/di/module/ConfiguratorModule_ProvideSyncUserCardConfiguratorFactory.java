/*
 * Dagger factory for the Configurator binding that syncs the user card, building a
 * SyncUserCardConfigurator from a Context and a UserCardJobManager that the two providers supply
 * on demand.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.configurator.Configurator;
import android.content.Context;
import javax.inject.Provider;
import ru.jalsania.stolichki.configurator.SyncUserCardConfigurator;
import ru.jalsania.stolichki.domain.job.UserCardJobManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfiguratorModule_ProvideSyncUserCardConfiguratorFactory implements Factory<Configurator> {
  public final ConfiguratorModule module;
  public final Provider contextProvider;
  public final Provider jobManagerProvider;

  public ConfiguratorModule_ProvideSyncUserCardConfiguratorFactory(ConfiguratorModule module, Provider contextProvider, Provider jobManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public Configurator get() {
    // Nothing is cached: each call builds a new configurator from fresh provider results, and a
    // provider that yields another type throws ClassCastException at the cast.
    return new SyncUserCardConfigurator((Context) contextProvider.get(), (UserCardJobManager) jobManagerProvider.get());
  }
}
