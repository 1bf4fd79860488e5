/*
 * Satisfies ViewBinding with an empty class: no fields, no lookups, and a constructor that does
 * nothing.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RvMedsDetailsItemBinding implements ViewBinding {

  public RvMedsDetailsItemBinding() {
  }

  // This binding keeps no root view.
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
