package ru.jalsania.stolichki.ui.debug_menu;

import javax.inject.Provider;

import ru.jalsania.model.interactor.DebugInteractor_Factory;

/**
 * Holds providers for DebugMenuViewModel's dependencies; the interactor argument must be a
 * DebugInteractor_Factory, not any other Provider.
 */
public final class DebugMenuViewModel_AssistedFactory implements DebugMenuViewModel.Factory {
  public final Provider debugInteractorProvider;

  public final Provider preferencesProvider;

  public final Provider navigatorProvider;

  public DebugMenuViewModel_AssistedFactory(
      DebugInteractor_Factory debugInteractorProvider,
      Provider preferencesProvider,
      Provider navigatorProvider) {
    this.debugInteractorProvider = debugInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
  }
}
