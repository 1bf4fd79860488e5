/*
 * Dagger factory that hands out the assisted factory for the delete-profile confirmation view
 * model. Each get() call builds a new DeleteProfileConfirmationViewModel_AssistedFactory instead
 * of reusing one.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteProfileConfirmationViewModel_AssistedFactory_Factory implements Factory<DeleteProfileConfirmationViewModel_AssistedFactory> {
  @Override
  public final DeleteProfileConfirmationViewModel_AssistedFactory get() {
    // A fresh assisted factory is made on every call, and nothing is cached in this class.
    return new DeleteProfileConfirmationViewModel_AssistedFactory(null, null, null, null, null, null);
  }
}
