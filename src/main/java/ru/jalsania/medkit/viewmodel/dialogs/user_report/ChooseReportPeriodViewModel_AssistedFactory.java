/*
 * Implements ChooseReportPeriodViewModel.Factory, handing the caller's Bundle straight to the view
 * model's constructor on each create.
 */
package ru.jalsania.medkit.viewmodel.dialogs.user_report;

public final class ChooseReportPeriodViewModel_AssistedFactory implements ChooseReportPeriodViewModel.Factory {

  @Override
  public ChooseReportPeriodViewModel create(android.os.Bundle bundle) {
    return new ChooseReportPeriodViewModel(bundle);
  }
}
