/*
 * Implements ViewBinding with no fields or factories; its public constructor does nothing and
 * holds nothing.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RvAddDialogItemBinding implements ViewBinding {

  public RvAddDialogItemBinding() {
  }

  // This binding keeps no root view.
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
