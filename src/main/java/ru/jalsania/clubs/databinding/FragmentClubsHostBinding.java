/*
 * Wraps a NestedScrollView as the root of a view binding; getRoot returns that same view, which is
 * fixed at construction and never reassigned.
 */
package ru.jalsania.clubs.databinding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentClubsHostBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentClubsHostBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
