/*
 * Dagger factory that builds a SignUpErrorHandler from three providers: a Context, a
 * YandexMetricaController and an AuthCodeErrorHandler.
 */
package ru.jalsania.stolichki.presentation.auth.error;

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
public final class SignUpErrorHandler_Factory implements Factory<SignUpErrorHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<YandexMetricaController> controllerProvider;

  public final Provider<AuthCodeErrorHandler> authCodeErrorHandlerProvider;

  /**
   * Stores the providers rather than their values, so no dependency is resolved until get runs.
   */
  public SignUpErrorHandler_Factory(Provider<Context> contextProvider,
      Provider<YandexMetricaController> controllerProvider,
      Provider<AuthCodeErrorHandler> authCodeErrorHandlerProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.authCodeErrorHandlerProvider = authCodeErrorHandlerProvider;
  }

  @Override
  public SignUpErrorHandler get() {
    // Arguments follow the constructor's order of Context, controller, then AuthCodeErrorHandler,
    // and each get makes a new handler.
    return new SignUpErrorHandler(contextProvider.get(), controllerProvider.get(), authCodeErrorHandlerProvider.get());
  }
}
