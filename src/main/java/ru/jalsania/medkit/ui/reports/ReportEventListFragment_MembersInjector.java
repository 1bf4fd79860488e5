/*
 * Implements Dagger's MembersInjector for ReportEventListFragment; injectMembers has an empty
 * body, so injecting sets nothing on the instance.
 */
package ru.jalsania.medkit.ui.reports;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReportEventListFragment_MembersInjector implements MembersInjector<ReportEventListFragment> {
  @Override
  public void injectMembers(ReportEventListFragment instance) {
  }
}
