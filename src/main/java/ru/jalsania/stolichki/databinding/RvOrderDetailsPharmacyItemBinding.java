/*
 * Holds a CardView that is itself the whole item view and returns it from getRoot; it looks up no
 * child views and has no inflate method.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class RvOrderDetailsPharmacyItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private RvOrderDetailsPharmacyItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
