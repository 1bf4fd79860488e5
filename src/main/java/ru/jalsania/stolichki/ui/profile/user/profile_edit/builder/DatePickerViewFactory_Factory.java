/*
 * Dagger factory for DatePickerViewFactory: the factory itself is a single shared instance reached
 * through create(), while get() returns a new DatePickerViewFactory on every call.
 */
package ru.jalsania.stolichki.ui.profile.user.profile_edit.builder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DatePickerViewFactory_Factory implements Factory<DatePickerViewFactory> {
  public static DatePickerViewFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public final DatePickerViewFactory get() {
    return new DatePickerViewFactory();
  }

  /**
   * The JVM initialises this holder class only on first access, so INSTANCE is created lazily and
   * exactly once.
   */
  public static final class InstanceHolder {
    public static final DatePickerViewFactory_Factory INSTANCE = new DatePickerViewFactory_Factory();
  }
}
