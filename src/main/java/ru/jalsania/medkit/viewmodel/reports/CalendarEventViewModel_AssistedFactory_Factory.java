/*
 * Dagger Factory binding for CalendarEventViewModel_AssistedFactory. Each get() call builds a new
 * assisted factory, so this binding never hands out a shared one.
 */
package ru.jalsania.medkit.viewmodel.reports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarEventViewModel_AssistedFactory_Factory implements Factory<CalendarEventViewModel_AssistedFactory> {

  @Override
  public final CalendarEventViewModel_AssistedFactory get() {
    return new CalendarEventViewModel_AssistedFactory(null);
  }
}
