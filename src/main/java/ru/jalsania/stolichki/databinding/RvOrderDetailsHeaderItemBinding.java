/*
 * Holds an AppCompatTextView that is itself the whole item view and returns it from getRoot; no
 * child views are looked up and no inflate method is offered.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class RvOrderDetailsHeaderItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private RvOrderDetailsHeaderItemBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
