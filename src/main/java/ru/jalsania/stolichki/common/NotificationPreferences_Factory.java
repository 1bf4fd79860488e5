/*
 * Dagger factory that builds a NotificationPreferences from the Context its provider returns. The
 * metadata annotations record that no qualifier or scope applies.
 */
package ru.jalsania.stolichki.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NotificationPreferences_Factory implements Factory<NotificationPreferences> {
  public final Provider<Context> contextProvider;

  public NotificationPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPreferences get() {
    // Each get() constructs a separate NotificationPreferences and asks the provider again.
    return new NotificationPreferences(contextProvider.get());
  }
}
