package ru.jalsania.stolichki.ui.order.extend_order;

import android.view.View;

// Shared click listener for the expiration choices; the index selects the value set on the view model.
public final class ExpirationValueClickListener implements View.OnClickListener {

  /**
   * Held strongly, so the listener keeps the fragment reachable while a view holds it.
   */
  public final ExpirationOrderFragment fragment;
  public final int index;

  public ExpirationValueClickListener(ExpirationOrderFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Index 0 sets value 1, index 1 sets 2, and any other index, negatives included, sets 3.
    switch (this.index) {
      case 0: {
        // Reading the lazy holder creates the view model on first access and reuses it afterwards.
        ExpirationOrderViewModel viewModel = fragment.getViewModel();
        // Launches the view model's setValue coroutine in its own scope.
        ExpirationOrderViewModelSetValueKt.setValue(viewModel, 1);
        break;
      }
      case 1: {
        ExpirationOrderViewModel viewModel = fragment.getViewModel();
        ExpirationOrderViewModelSetValueKt.setValue(viewModel, 2);
        break;
      }
      default: {
        ExpirationOrderViewModel viewModel = fragment.getViewModel();
        ExpirationOrderViewModelSetValueKt.setValue(viewModel, 3);
      }
    }
  }
}
