/*
 * Dagger Factory that yields a SyncPharmaciesJobsConfigurator as a Configurator, combining a
 * Context and a PharmacyJobManager that are both fetched from providers when get() runs.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.configurator.Configurator;
import android.content.Context;
import javax.inject.Provider;
import ru.jalsania.stolichki.configurator.SyncPharmaciesJobsConfigurator;
import ru.jalsania.stolichki.domain.job.PharmacyJobManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfiguratorModule_ProvideSyncPharmaciesJobsConfigureFactory implements Factory<Configurator> {
  public final ConfiguratorModule module;
  /**
   * Raw Provider whose value is cast to Context in get().
   */
  public final Provider contextProvider;
  /**
   * Raw Provider whose value is cast to PharmacyJobManager in get(); a value of the wrong type
   * fails with ClassCastException.
   */
  public final Provider jobManagerProvider;

  public ConfiguratorModule_ProvideSyncPharmaciesJobsConfigureFactory(ConfiguratorModule module, Provider contextProvider, Provider jobManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  /**
   * Both providers are read on each call, context first and then the job manager, matching the
   * configurator's argument order, and a new configurator is returned every time.
   */
  @Override
  public final Configurator get() {
    return new SyncPharmaciesJobsConfigurator((Context) contextProvider.get(), (PharmacyJobManager) jobManagerProvider.get());
  }
}
