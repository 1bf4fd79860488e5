/*
 * Empty implementation of DatePickerDialogViewModel.Factory that holds no dependencies or state.
 */
package ru.jalsania.stolichki.presentation.date_picker;

public final class DatePickerDialogViewModel_AssistedFactory implements DatePickerDialogViewModel.Factory {
}
