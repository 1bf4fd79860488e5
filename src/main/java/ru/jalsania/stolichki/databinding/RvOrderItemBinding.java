/*
 * Returns its CardView root from getRoot and nothing more: it finds no child views and has no
 * inflate or bind method.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class RvOrderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private RvOrderItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
