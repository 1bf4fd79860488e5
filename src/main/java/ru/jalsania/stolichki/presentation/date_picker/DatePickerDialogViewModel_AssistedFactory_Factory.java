/*
 * Dagger factory that takes no providers. Each get() call builds a new, stateless
 * DatePickerDialogViewModel_AssistedFactory.
 */
package ru.jalsania.stolichki.presentation.date_picker;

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
public final class DatePickerDialogViewModel_AssistedFactory_Factory implements Factory<DatePickerDialogViewModel_AssistedFactory> {
  @Override
  public DatePickerDialogViewModel_AssistedFactory get() {
    return new DatePickerDialogViewModel_AssistedFactory();
  }

  // Declares nothing, so no shared instance of this factory is kept here.
  public static final class InstanceHolder {
  }
}
