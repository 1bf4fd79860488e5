/*
 * Implements ViewBinding with no view fields, no inflate or bind, and an empty public constructor.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RvMeasurmentItemBinding implements ViewBinding {

  public RvMeasurmentItemBinding() {
  }

  // This binding keeps no root view.
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
