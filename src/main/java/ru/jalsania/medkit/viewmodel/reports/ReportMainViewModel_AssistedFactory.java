/*
 * Holds one raw Provider for the ReportMainViewModel.Factory contract, kept unchanged in a public
 * final field.
 */
package ru.jalsania.medkit.viewmodel.reports;

import javax.inject.Provider;

public final class ReportMainViewModel_AssistedFactory implements ReportMainViewModel.Factory {
  public final Provider dependencyProvider;

  public ReportMainViewModel_AssistedFactory(Provider dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }
}
