/*
 * Holds three raw Providers for the ReportEventListViewModel.Factory contract, kept in constructor
 * order. The fields are public, final and untyped, so whatever their get() returns must be cast by
 * the reader.
 */
package ru.jalsania.medkit.viewmodel.reports;

import javax.inject.Provider;

public final class ReportEventListViewModel_AssistedFactory implements ReportEventListViewModel.Factory {
  public final Provider firstProvider;

  public final Provider secondProvider;

  public final Provider thirdProvider;

  public ReportEventListViewModel_AssistedFactory(Provider firstProvider,
      Provider secondProvider,
      Provider thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }
}
