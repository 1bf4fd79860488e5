/*
 * Fills Dagger's MembersInjector slot for the report details fragment, so a component can request
 * member injection for it like any other type.
 */
package ru.jalsania.medkit.ui.reports.details;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for ReportDetailsFragment; injecting sets nothing.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReportDetailsFragment_MembersInjector implements MembersInjector<ReportDetailsFragment> {
  /**
   * With an empty body, any instance, even null, passes through unchanged.
   */
  @Override
  public void injectMembers(ReportDetailsFragment instance) {
  }
}
