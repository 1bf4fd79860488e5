/*
 * Dagger factory for the QR view model's assisted factory. Each get call wraps the two stored
 * providers in a new QrCodeViewModel_AssistedFactory, so callers never share an instance.
 */
package ru.jalsania.stolichki.ui.order.qr;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;
import ru.jalsania.model.interactor.JetBannersInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrCodeViewModel_AssistedFactory_Factory implements Factory<QrCodeViewModel_AssistedFactory> {
  private final Provider<JetBannersInteractor> jetBannersInteractorProvider;

  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public QrCodeViewModel_AssistedFactory_Factory(
      Provider<JetBannersInteractor> jetBannersInteractorProvider,
      Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.jetBannersInteractorProvider = jetBannersInteractorProvider;
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public QrCodeViewModel_AssistedFactory get() {
    // Passes the providers themselves rather than their values, so nothing is resolved here;
    // resolution waits until the assisted factory's create runs.
    return new QrCodeViewModel_AssistedFactory(jetBannersInteractorProvider, dispatchersProviderProvider);
  }
}
