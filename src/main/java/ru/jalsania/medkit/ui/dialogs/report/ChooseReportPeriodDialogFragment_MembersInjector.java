/*
 * Implements Dagger's MembersInjector for ChooseReportPeriodDialogFragment; injectMembers has an
 * empty body, so injecting sets no fields on the instance.
 */
package ru.jalsania.medkit.ui.dialogs.report;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChooseReportPeriodDialogFragment_MembersInjector implements MembersInjector<ChooseReportPeriodDialogFragment> {
  @Override
  public void injectMembers(ChooseReportPeriodDialogFragment instance) {
  }
}
