/*
 * Dagger factory that wraps an AuthCodeErrorHandler from its provider in a new SignInErrorHandler.
 */
package ru.jalsania.stolichki.presentation.auth.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignInErrorHandler_Factory implements Factory<SignInErrorHandler> {
  public final Provider<AuthCodeErrorHandler> authCodeErrorHandlerProvider;

  public SignInErrorHandler_Factory(
      Provider<AuthCodeErrorHandler> authCodeErrorHandlerProvider) {
    this.authCodeErrorHandlerProvider = authCodeErrorHandlerProvider;
  }

  @Override
  public SignInErrorHandler get() {
    // Returns a fresh SignInErrorHandler per call; the provider decides whether the wrapped
    // AuthCodeErrorHandler is new or shared.
    return new SignInErrorHandler(authCodeErrorHandlerProvider.get());
  }
}
