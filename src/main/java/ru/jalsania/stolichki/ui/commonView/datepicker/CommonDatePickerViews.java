/*
 * Empty class that declares no fields, constructors or methods.
 */
package ru.jalsania.stolichki.ui.commonView.datepicker;

public class CommonDatePickerViews {
}
