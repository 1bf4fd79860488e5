package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the symptom list's RecyclerView, stored as passed without any null check.
 */
public final class FragmentSymptomListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSymptomListBinding(@NonNull RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
  }

  // This binding keeps no root view.
  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
