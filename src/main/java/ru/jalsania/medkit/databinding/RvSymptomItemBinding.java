/*
 * Wraps a symptom row root from R.layout.rv_symptom_item with no child fields. bind therefore
 * performs no ID lookups and cannot report a missing view; its only check is the cast of the root
 * to ConstraintLayout.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_symptom_item.xml}.
 */
public final class RvSymptomItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RvSymptomItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSymptomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static RvSymptomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_symptom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSymptomItemBinding bind(@NonNull View rootView) {
    // Any root that is not a ConstraintLayout fails here with ClassCastException.
    return new RvSymptomItemBinding((ConstraintLayout) rootView);
  }
}
