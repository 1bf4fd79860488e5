package ru.jalsania.medkit.viewmodel.dialogs.user_report;

/**
 * Implements ChooseReportPeriodViewModel.Factory and has no fields, so its instances are
 * interchangeable.
 */
public final class ChooseReportPeriodViewModel_AssistedFactory implements ChooseReportPeriodViewModel.Factory {
}
