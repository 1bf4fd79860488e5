/*
 * Dagger Factory that assembles a NotificationBuilder from a Context, a
 * NotificationChannelFactoryImpl, a NotificationHelper and a NotificationTypeMapper. The helper
 * comes from a concrete NotificationHelper_Factory, which constructs a new NotificationHelper on
 * each call, so every get yields a builder with its own helper.
 */
package ru.jalsania.stolichki.domain.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.domain.notification.channel.NotificationChannelFactoryImpl;
import ru.jalsania.stolichki.domain.notification.model.NotificationTypeMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationBuilder_Factory implements Factory<NotificationBuilder> {
  public final Provider<Context> contextProvider;

  public final Provider<NotificationChannelFactoryImpl> channelFactoryProvider;

  /**
   * Typed as the concrete factory rather than a Provider; its get makes a fresh NotificationHelper
   * from its own Context provider.
   */
  public final NotificationHelper_Factory helperFactoryProvider;

  public final Provider<NotificationTypeMapper> typeMapperProvider;

  public NotificationBuilder_Factory(Provider<Context> contextProvider,
      Provider<NotificationChannelFactoryImpl> channelFactoryProvider,
      NotificationHelper_Factory helperFactoryProvider,
      Provider<NotificationTypeMapper> typeMapperProvider) {
    this.contextProvider = contextProvider;
    this.channelFactoryProvider = channelFactoryProvider;
    this.helperFactoryProvider = helperFactoryProvider;
    this.typeMapperProvider = typeMapperProvider;
  }

  @Override
  public NotificationBuilder get() {
    // Dependencies are resolved in constructor-argument order on every call and nothing is cached,
    // so any reuse depends on what each provider returns.
    Context context = contextProvider.get();
    NotificationChannelFactoryImpl channelFactory = channelFactoryProvider.get();
    NotificationHelper helper = helperFactoryProvider.get();
    NotificationTypeMapper mapper = typeMapperProvider.get();
    return new NotificationBuilder(context, channelFactory, helper, mapper);
  }
}
