/*
 * Implements ViewBinding but declares no view fields or factories; its public constructor is
 * empty.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentUnitDetailsBinding implements ViewBinding {

  public DialogFragmentUnitDetailsBinding() {
  }

  // This binding keeps no root view.
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
