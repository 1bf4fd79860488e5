/*
 * An empty ViewBinding implementation: it declares no view fields and offers no inflate or bind
 * factory, only a no-argument constructor.
 */
package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogFragmentEditChooseOneBinding implements ViewBinding {

  public DialogFragmentEditChooseOneBinding() {
  }

  // This binding keeps no root view.
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
