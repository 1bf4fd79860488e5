/*
 * Returns its RelativeLayout root from getRoot and nothing else; it finds no child views and has
 * no inflate or bind method.
 */
package ru.jalsania.stolichki.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RvPharmacyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RvPharmacyItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
