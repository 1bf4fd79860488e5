/*
 * Implements Dagger's MembersInjector for CalendarEventFragment; injectMembers has an empty body,
 * so injecting sets no fields on the instance.
 */
package ru.jalsania.medkit.ui.reports.calendar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class CalendarEventFragment_MembersInjector implements MembersInjector<CalendarEventFragment> {
  @Override
  public void injectMembers(CalendarEventFragment instance) {
  }
}
