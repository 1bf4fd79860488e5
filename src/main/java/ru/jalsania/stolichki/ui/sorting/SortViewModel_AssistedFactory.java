package ru.jalsania.stolichki.ui.sorting;

/**
 * Implements SortViewModel.Factory. It has no fields, so it can be built without dependencies.
 */
public final class SortViewModel_AssistedFactory implements SortViewModel.Factory {
}
