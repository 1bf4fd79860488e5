/*
 * Holds one raw Provider for the CalendarEventViewModel.Factory contract, kept unchanged in a
 * public final field.
 */
package ru.jalsania.medkit.viewmodel.reports;

import javax.inject.Provider;

public final class CalendarEventViewModel_AssistedFactory implements CalendarEventViewModel.Factory {
  public final Provider dependencyProvider;

  public CalendarEventViewModel_AssistedFactory(Provider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }
}
