/*
 * Wraps a ConstraintLayout that serves as the whole item view and returns it from getRoot; no
 * child views are looked up and no inflate method exists.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RvProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RvProductItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
