/*
 * Dagger factory that assembles a CodeErrorHandlerBuilder from a sign-up error handler, a sign-in
 * error handler and a Gson instance, each taken from its own provider.
 */
package ru.jalsania.stolichki.presentation.auth.code;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.stolichki.presentation.auth.error.SignInErrorHandler;
import ru.jalsania.stolichki.presentation.auth.error.SignUpErrorHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodeErrorHandlerBuilder_Factory implements Factory<CodeErrorHandlerBuilder> {
  public final Provider<SignUpErrorHandler> signUpErrorHandlerProvider;

  public final Provider<SignInErrorHandler> signInErrorHandlerProvider;

  public final Provider<Gson> gsonProvider;

  public CodeErrorHandlerBuilder_Factory(Provider<SignUpErrorHandler> signUpErrorHandlerProvider,
      Provider<SignInErrorHandler> signInErrorHandlerProvider, Provider<Gson> gsonProvider) {
    this.signUpErrorHandlerProvider = signUpErrorHandlerProvider;
    this.signInErrorHandlerProvider = signInErrorHandlerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public CodeErrorHandlerBuilder get() {
    // Providers are read in the constructor's parameter order on every call, so each get builds a
    // new builder. Whether the handlers and Gson inside it are shared depends on how their
    // providers are scoped.
    return new CodeErrorHandlerBuilder(signUpErrorHandlerProvider.get(), signInErrorHandlerProvider.get(), gsonProvider.get());
  }
}
