/*
 * Dagger Factory that yields a NotificationConfigurator as a Configurator, passing it the
 * NotificationBuilder obtained from the provider when get() is called.
 */
package ru.jalsania.stolichki.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.configurator.Configurator;
import javax.inject.Provider;
import ru.jalsania.stolichki.configurator.NotificationConfigurator;
import ru.jalsania.stolichki.domain.notification.NotificationBuilder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfiguratorModule_ProvideNotificationConfigureFactory implements Factory<Configurator> {
  public final ConfiguratorModule module;
  /**
   * Raw Provider whose value is cast to NotificationBuilder in get(), so a value of any other type
   * fails there with ClassCastException.
   */
  public final Provider notificationBuilderProvider;

  public ConfiguratorModule_ProvideNotificationConfigureFactory(ConfiguratorModule module, Provider notificationBuilderProvider) {
    this.module = module;
    this.notificationBuilderProvider = notificationBuilderProvider;
  }

  /**
   * Reads the builder lazily on every call and returns a fresh configurator; the stored module
   * plays no part.
   */
  @Override
  public final Configurator get() {
    return new NotificationConfigurator((NotificationBuilder) notificationBuilderProvider.get());
  }
}
