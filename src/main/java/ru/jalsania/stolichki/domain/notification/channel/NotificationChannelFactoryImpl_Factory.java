/*
 * Dagger Factory producing a NotificationChannelFactoryImpl from a Context provider.
 */
package ru.jalsania.stolichki.domain.notification.channel;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationChannelFactoryImpl_Factory implements Factory<NotificationChannelFactoryImpl> {
  public final Provider<Context> contextProvider;

  public NotificationChannelFactoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationChannelFactoryImpl get() {
    // The Context is pulled on each call and a new NotificationChannelFactoryImpl is built every
    // time; NotificationBuilder_Factory consumes these through its channel-factory provider.
    Context context = contextProvider.get();
    return new NotificationChannelFactoryImpl(context);
  }
}
