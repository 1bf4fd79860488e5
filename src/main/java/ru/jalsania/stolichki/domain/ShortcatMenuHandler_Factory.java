/*
 * Creates a ShortcatMenuHandler on each get() call, taking its AuthInteractor from the
 * AuthInteractor_Factory held in the field.
 */
package ru.jalsania.stolichki.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.jalsania.model.interactor.AuthInteractor;
import ru.jalsania.model.interactor.AuthInteractor_Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShortcatMenuHandler_Factory implements Factory<ShortcatMenuHandler> {
  public final AuthInteractor_Factory authInteractorProvider;

  public ShortcatMenuHandler_Factory(AuthInteractor_Factory authInteractorProvider) {
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public final ShortcatMenuHandler get() {
    // The result of get() is cast to AuthInteractor, so an object of any other type would fail
    // here with ClassCastException; a new request is made on every call.
    AuthInteractor interactor = (AuthInteractor) authInteractorProvider.get();
    return new ShortcatMenuHandler(interactor);
  }
}
