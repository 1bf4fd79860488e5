/*
 * Singleton-scoped implementation of CommonDatePickerDialogFactory that adds no members of its
 * own.
 */
package ru.jalsania.stolichki.ui.commonView.datepicker;

import javax.inject.Singleton;

@Singleton
public class SimpleDatePickerDialogFactory implements CommonDatePickerDialogFactory {
}
