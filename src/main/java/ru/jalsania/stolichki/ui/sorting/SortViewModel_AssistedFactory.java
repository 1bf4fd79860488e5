/*
 * Implements SortViewModel.Factory: each create call builds a new SortViewModel from the
 * saved-state Bundle it is given.
 */
package ru.jalsania.stolichki.ui.sorting;

import android.os.Bundle;

public final class SortViewModel_AssistedFactory implements SortViewModel.Factory {
  @Override
  public SortViewModel create(Bundle savedState) {
    return new SortViewModel(savedState);
  }
}
