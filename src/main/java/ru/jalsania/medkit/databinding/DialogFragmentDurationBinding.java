/*
 * Provides the ViewBinding contract with nothing behind it: no fields, no lookups, and an empty
 * public constructor.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentDurationBinding implements ViewBinding {

  public DialogFragmentDurationBinding() {
  }

  // This binding keeps no root view.
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
