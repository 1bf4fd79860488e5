/*
 * Implements CommonBottomDialogViewModel.Factory as an assisted factory with no fields or
 * dependencies.
 */
package ru.jalsania.stolichki.ui.dialog;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonBottomDialogViewModel_AssistedFactory implements CommonBottomDialogViewModel.Factory {
}
