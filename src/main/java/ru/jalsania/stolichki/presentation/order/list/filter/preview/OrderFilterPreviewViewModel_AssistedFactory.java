/*
 * Implements OrderFilterPreviewViewModel.Factory by storing two raw, untyped Providers in public
 * final fields set once in the constructor. Its Dagger factory passes null for both.
 */
package ru.jalsania.stolichki.presentation.order.list.filter.preview;

import javax.inject.Provider;

public final class OrderFilterPreviewViewModel_AssistedFactory implements OrderFilterPreviewViewModel.Factory {
  public final Provider filterInteractorProvider;

  public final Provider previewProvider;

  public OrderFilterPreviewViewModel_AssistedFactory(
      Provider filterInteractorProvider,
      Provider previewProvider) {
    this.filterInteractorProvider = filterInteractorProvider;
    this.previewProvider = previewProvider;
  }
}
