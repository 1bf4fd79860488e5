/*
 * Implements SortViewModel.Factory with no members of its own, so instances hold no state.
 */
package ru.jalsania.stolichki.presentation.sorting;

public final class SortViewModel_AssistedFactory implements SortViewModel.Factory {
}
