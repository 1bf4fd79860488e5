/*
 * Dagger factory for CardChooseDialogViewModel_AssistedFactory; each get() call constructs a new
 * instance whose single dispatchers provider argument is passed as null.
 */
package ru.jalsania.stolichki.ui.profile.receipt.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardChooseDialogViewModel_AssistedFactory_Factory implements Factory<CardChooseDialogViewModel_AssistedFactory> {
  @Override
  public final CardChooseDialogViewModel_AssistedFactory get() {
    return new CardChooseDialogViewModel_AssistedFactory(null);
  }
}
