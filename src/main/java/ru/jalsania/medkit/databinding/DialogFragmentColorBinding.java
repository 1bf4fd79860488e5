/*
 * Satisfies ViewBinding without inflating, searching or holding any view; the constructor takes no
 * arguments and sets nothing.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentColorBinding implements ViewBinding {

  public DialogFragmentColorBinding() {
  }

  // This binding keeps no root view.
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
