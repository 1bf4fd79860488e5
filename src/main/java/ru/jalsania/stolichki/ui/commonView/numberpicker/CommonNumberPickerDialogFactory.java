/*
 * Marker interface with no methods, implemented by SimpleNumberPickerDialogFactory.
 */
package ru.jalsania.stolichki.ui.commonView.numberpicker;

public interface CommonNumberPickerDialogFactory {
}
