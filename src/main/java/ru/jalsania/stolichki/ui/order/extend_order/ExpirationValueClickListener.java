package ru.jalsania.stolichki.ui.order.extend_order;

import android.view.View;

import kotlin.Lazy;

import kotlinx.coroutines.BuildersKt;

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
        ExpirationOrderFragment.Companion companion = ExpirationOrderFragment.companion;
        // Reading the lazy holder creates the view model on first access and reuses it afterwards.
        ExpirationOrderViewModel viewModel = (ExpirationOrderViewModel) ((Lazy) fragment.viewModel).getValue();
        // Launches the view model's setValue coroutine in its own scope.
        BuildersKt.c(viewModel, null, null, new ExpirationOrderViewModel$setValue$1(viewModel, 1, null), 3);
        break;
      }
      case 1: {
        ExpirationOrderFragment.Companion companion = ExpirationOrderFragment.companion;
        ExpirationOrderViewModel viewModel = (ExpirationOrderViewModel) ((Lazy) fragment.viewModel).getValue();
        BuildersKt.c(viewModel, null, null, new ExpirationOrderViewModel$setValue$1(viewModel, 2, null), 3);
        break;
      }
      default: {
        ExpirationOrderFragment.Companion companion = ExpirationOrderFragment.companion;
        ExpirationOrderViewModel viewModel = (ExpirationOrderViewModel) ((Lazy) fragment.viewModel).getValue();
        BuildersKt.c(viewModel, null, null, new ExpirationOrderViewModel$setValue$1(viewModel, 3, null), 3);
      }
    }
  }
}
