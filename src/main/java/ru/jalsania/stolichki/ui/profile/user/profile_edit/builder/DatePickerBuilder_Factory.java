/*
 * Dagger factory whose get() builds a new DatePickerBuilder around a freshly created
 * DatePickerViewFactory on every call, so no instance is shared between calls.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatePickerBuilder_Factory implements Factory<DatePickerBuilder> {
  @Override
  public final DatePickerBuilder get() {
    return new DatePickerBuilder(new DatePickerViewFactory());
  }
}
