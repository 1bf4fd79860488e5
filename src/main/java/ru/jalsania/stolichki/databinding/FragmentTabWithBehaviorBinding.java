package ru.jalsania.stolichki.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Declares no child view fields, so callers can reach no child view through this binding.
 */
public final class FragmentTabWithBehaviorBinding implements ViewBinding {
  private View rootView;

  @Override
  public View getRoot() {
    return rootView;
  }
}
