/*
 * Holds one raw Provider for the ReportListByEventViewModel.Factory contract, stored unchanged in
 * a public final field.
 */
package ru.jalsania.medkit.viewmodel.reports;

import javax.inject.Provider;

public final class ReportListByEventViewModel_AssistedFactory implements ReportListByEventViewModel.Factory {
  public final Provider dependencyProvider;

  public ReportListByEventViewModel_AssistedFactory(Provider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }
}
