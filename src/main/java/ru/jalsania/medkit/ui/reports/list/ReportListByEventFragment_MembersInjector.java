/*
 * Supplies Dagger with the MembersInjector for the report-by-event list fragment, which keeps
 * member injection available to the component.
 */
package ru.jalsania.medkit.ui.reports.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ReportListByEventFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReportListByEventFragment_MembersInjector implements MembersInjector<ReportListByEventFragment> {
  /**
   * There are no statements here, so the call has no preconditions and no ordering requirement.
   */
  @Override
  public void injectMembers(ReportListByEventFragment instance) {
  }
}
