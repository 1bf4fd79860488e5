/*
 * Dagger factory for BindVirtualCardErrorHandler that holds providers for the two constructor
 * dependencies and builds the handler on request.
 */
package ru.jalsania.stolichki.presentation.card.dialog.freecard.error;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.utils.YandexMetricaController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BindVirtualCardErrorHandler_Factory implements Factory<BindVirtualCardErrorHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<YandexMetricaController> controllerProvider;

  public BindVirtualCardErrorHandler_Factory(
      Provider<Context> contextProvider, Provider<YandexMetricaController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BindVirtualCardErrorHandler get() {
    // Each call builds a new handler and asks both providers again, so sharing of the Context or
    // controller depends on those providers.
    return new BindVirtualCardErrorHandler(contextProvider.get(), controllerProvider.get());
  }
}
