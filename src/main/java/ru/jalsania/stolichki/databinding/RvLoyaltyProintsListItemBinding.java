/*
 * View binding for a list item layout that holds only its ConstraintLayout root, returned by
 * getRoot, and keeps no references to child views.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RvLoyaltyProintsListItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  private RvLoyaltyProintsListItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
