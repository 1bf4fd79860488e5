package ru.jalsania.stolichki.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/**
 * Has no fields and exposes no views.
 */
@SuppressWarnings("all")
public final class RvLoadingItemBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}
