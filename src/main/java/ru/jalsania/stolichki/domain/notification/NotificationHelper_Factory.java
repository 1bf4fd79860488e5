/*
 * Dagger Factory that builds a NotificationHelper from a Context provider; each get fetches the
 * Context and constructs a new helper, keeping no instance, so NotificationBuilder_Factory
 * receives a distinct helper per call.
 */
package ru.jalsania.stolichki.domain.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationHelper_Factory implements Factory<NotificationHelper> {
  public final Provider<Context> contextProvider;

  public NotificationHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationHelper get() {
    Context context = contextProvider.get();
    return new NotificationHelper(context);
  }
}
