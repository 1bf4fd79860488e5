package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps the single TextView of the marker layout, stored as passed with no checks.
 */
public final class LayoutCustomMarkerBinding implements ViewBinding {
  @NonNull
  public final TextView textView;

  public LayoutCustomMarkerBinding(@NonNull TextView textView) {
    this.textView = textView;
  }

  // This binding keeps no root view.
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
