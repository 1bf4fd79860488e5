/*
 * Implements Dagger's MembersInjector for ReportMainFragment; injectMembers has an empty body, so
 * injecting sets nothing on the instance.
 */
package ru.jalsania.medkit.ui.reports;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReportMainFragment_MembersInjector implements MembersInjector<ReportMainFragment> {
  @Override
  public void injectMembers(ReportMainFragment instance) {
  }
}
