package ru.jalsania.medkit.viewmodel.dialogs.user_report;

/**
 * Binds DatePickerBottomViewModel.Factory to a concrete class with no members.
 */
public final class DatePickerBottomViewModel_AssistedFactory implements DatePickerBottomViewModel.Factory {
}
