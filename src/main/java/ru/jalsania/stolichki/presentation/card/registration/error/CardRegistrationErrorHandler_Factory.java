/*
 * Dagger factory that builds a CardRegistrationErrorHandler from an Android Context and a
 * YandexMetricaController. Each get call pulls both dependencies from their providers at that
 * moment. It then passes them to the handler's constructor, so every call yields a new handler.
 */
package ru.jalsania.stolichki.presentation.card.registration.error;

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
public final class CardRegistrationErrorHandler_Factory implements Factory<CardRegistrationErrorHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<YandexMetricaController> controllerProvider;

  public CardRegistrationErrorHandler_Factory(Provider<Context> contextProvider,
      Provider<YandexMetricaController> controllerProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CardRegistrationErrorHandler get() {
    // The provider calls run in argument order, context first and then the controller, on every
    // get call.
    return new CardRegistrationErrorHandler(contextProvider.get(), controllerProvider.get());
  }
}
