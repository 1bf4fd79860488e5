/*
 * Empty class; its Dagger factory below is declared to produce it.
 */
package ru.jalsania.stolichki.ui.commonView.datepicker;

public class DatePickerDialogBuilder {
}
