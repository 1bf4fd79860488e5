/*
 * Dagger Factory that builds a new PresentHintDialogViewModel_AssistedFactory on each get() call
 * and passes it the stored DispatchersProvider provider without resolving it, so the dispatchers
 * are fetched only when create runs.
 */
package ru.jalsania.stolichki.ui.cart.dialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.jalsania.core.coroutines.DispatchersProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresentHintDialogViewModel_AssistedFactory_Factory implements Factory<PresentHintDialogViewModel_AssistedFactory> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  public PresentHintDialogViewModel_AssistedFactory_Factory(Provider<DispatchersProvider> dispatchersProvider) {
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public PresentHintDialogViewModel_AssistedFactory get() {
    // Every returned assisted factory shares this one provider instance, because the field is set
    // once in the constructor.
    return new PresentHintDialogViewModel_AssistedFactory(dispatchersProvider);
  }
}
