/*
 * Supplies RemovalConfirmationViewModel_AssistedFactory built around the one stored
 * DispatchersProvider provider.
 */
package ru.jalsania.stolichki.ui.products.v2.dialogs.removal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemovalConfirmationViewModel_AssistedFactory_Factory implements Factory<RemovalConfirmationViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProviderProvider;

  public RemovalConfirmationViewModel_AssistedFactory_Factory(Provider<DispatchersProvider> dispatchersProviderProvider) {
    this.dispatchersProviderProvider = dispatchersProviderProvider;
  }

  @Override
  public RemovalConfirmationViewModel_AssistedFactory get() {
    // Each call returns a new assisted factory; the typed provider fills its raw
    // interactorProvider field, so the DispatchersProvider cast in create holds, and nothing is
    // resolved until then.
    return new RemovalConfirmationViewModel_AssistedFactory(dispatchersProviderProvider);
  }
}
