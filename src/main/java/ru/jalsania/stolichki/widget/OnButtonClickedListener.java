/*
 * A single callback with no arguments, kept in ButtonIconTextWithResult's listener field.
 */
package ru.jalsania.stolichki.widget;

public interface OnButtonClickedListener {
	public void onClicked();
}
