/*
 * Empty class that declares no fields, constructors or methods.
 */
package ru.jalsania.stolichki.ui.commonView.numberpicker;

public class CommonNumberPickerViews {
}
