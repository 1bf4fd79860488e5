/*
 * Dagger-marked factory for DatePickerDialogBuilder; it exposes the instance through the Factory
 * interface's get method and declares no dependencies.
 */
package ru.jalsania.stolichki.ui.commonView.datepicker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatePickerDialogBuilder_Factory implements Factory<DatePickerDialogBuilder> {
  @Override
  public final DatePickerDialogBuilder get() {
    throw null;
  }
}
