package ru.jalsania.medkit.viewmodel.dialogs.user_report;

/**
 * Binds SelectDateDialogViewModel.Factory to a concrete class with no members.
 */
public final class SelectDateDialogViewModel_AssistedFactory implements SelectDateDialogViewModel.Factory {
}
