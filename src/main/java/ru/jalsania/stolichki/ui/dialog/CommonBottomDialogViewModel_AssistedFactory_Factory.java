/*
 * Dagger factory for CommonBottomDialogViewModel_AssistedFactory; that class takes no constructor
 * arguments, so get() needs no providers and holds no state.
 */
package ru.jalsania.stolichki.ui.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonBottomDialogViewModel_AssistedFactory_Factory implements Factory<CommonBottomDialogViewModel_AssistedFactory> {
  @Override
  public CommonBottomDialogViewModel_AssistedFactory get() {
    // Each call builds a new instance; nothing is cached or shared between calls.
    return new CommonBottomDialogViewModel_AssistedFactory();
  }

  public static final class InstanceHolder {
  }
}
