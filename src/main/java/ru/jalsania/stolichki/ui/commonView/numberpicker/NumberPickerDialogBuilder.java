/*
 * Empty class; its Dagger factory below is declared to produce it.
 */
package ru.jalsania.stolichki.ui.commonView.numberpicker;

public class NumberPickerDialogBuilder {
}
