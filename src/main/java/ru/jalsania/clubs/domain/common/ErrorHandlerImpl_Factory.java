/*
 * Builds a new ErrorHandlerImpl on every get, handing it whatever connectivity checker the held
 * provider returns at that moment. Nothing is cached here; the clubs component uses this factory
 * unwrapped, so each caller gets its own handler.
 */
package ru.jalsania.clubs.domain.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.core.base.network.ConnectivityChecker;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
  public final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public ErrorHandlerImpl_Factory(Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  @Override
  public ErrorHandlerImpl get() {
    return new ErrorHandlerImpl(connectivityCheckerProvider.get());
  }
}
