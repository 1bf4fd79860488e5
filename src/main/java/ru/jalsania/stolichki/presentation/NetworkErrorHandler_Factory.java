/*
 * Dagger factory that builds a NetworkErrorHandler from a Context provider and a
 * YandexMetricaController provider.
 */
package ru.jalsania.stolichki.presentation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.utils.YandexMetricaController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkErrorHandler_Factory implements Factory<NetworkErrorHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<YandexMetricaController> controllerProvider;

  public NetworkErrorHandler_Factory(Provider<Context> contextProvider,
      Provider<YandexMetricaController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public NetworkErrorHandler get() {
    // Both providers are called on every get, so each call makes a new handler. A single shared
    // instance for the Singleton scope has to come from a caching wrapper around this factory, not
    // from this class.
    return new NetworkErrorHandler(contextProvider.get(), controllerProvider.get());
  }
}
