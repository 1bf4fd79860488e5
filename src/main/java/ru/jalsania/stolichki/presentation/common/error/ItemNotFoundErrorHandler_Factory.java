/*
 * Dagger factory that builds an ItemNotFoundErrorHandler from two providers held in final fields.
 * The constructor only stores them. Each get() call then pulls a context and a controller and
 * constructs a fresh handler, with no caching here.
 */
package ru.jalsania.stolichki.presentation.common.error;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ItemNotFoundErrorHandler_Factory implements Factory<ItemNotFoundErrorHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<YandexMetricaController> controllerProvider;

  public ItemNotFoundErrorHandler_Factory(Provider<Context> contextProvider,
      Provider<YandexMetricaController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ItemNotFoundErrorHandler get() {
    // Both providers are queried on every call, context first and then controller, in the order
    // the handler's constructor expects them.
    return new ItemNotFoundErrorHandler(contextProvider.get(), controllerProvider.get());
  }
}
