/*
 * Implements ViewBinding with a getRoot that returns null every time.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

public final class FragmentHomeBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
