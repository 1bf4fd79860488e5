/*
 * Interface that adds nothing to CommonViewWithDialogFactory, so implementers still only need
 * createDialog.
 */
package ru.jalsania.stolichki.ui.commonView.dialog;

public interface CommonViewTransitionWithDialogFactory extends CommonViewWithDialogFactory {
}
