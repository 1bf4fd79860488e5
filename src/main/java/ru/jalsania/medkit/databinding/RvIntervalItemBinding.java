/*
 * Declares a ViewBinding that holds no views and has only an empty public constructor.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RvIntervalItemBinding implements ViewBinding {

  public RvIntervalItemBinding() {
  }

  // This binding keeps no root view.
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
