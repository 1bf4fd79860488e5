/*
 * Marker interface with no methods, implemented by SimpleDatePickerDialogFactory below.
 */
package ru.jalsania.stolichki.ui.commonView.datepicker;

public interface CommonDatePickerDialogFactory {
}
