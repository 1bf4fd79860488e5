/*
 * Binds a time block with a value text, an icon and a unit label, either inflated from
 * R.layout.unit_time or wrapped from an existing subtree. RvTimeXHoursItemBinding calls bind
 * twice, once for its start block and once for its end block, and each call yields a separate
 * binding over its own subtree. bind looks up time_value, time_icon and unit_label in that order
 * and throws on the first one missing.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code unit_time.xml}.
 */
public final class UnitTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root, set from rootView in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView unitLabel;

  private UnitTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView timeValue, @NonNull ImageView timeIcon, @NonNull TextView unitLabel) {
    this.rootView = rootView;
    this.container = container;
    this.timeValue = timeValue;
    this.timeIcon = timeIcon;
    this.unitLabel = unitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params; attachToParent true needs a non-null parent
   * for addView.
   */
  @NonNull
  public static UnitTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.unit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitTimeBinding bind(@NonNull View rootView) {
    // Last ID attempted; the error path turns it into a resource name.
    int id;
    missingId: {
      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }
      id = R.id.time_icon;
      ImageView timeIcon = ViewBindings.findChildViewById(rootView, id);
      if (timeIcon == null) {
        break missingId;
      }
      id = R.id.unit_label;
      TextView unitLabel = ViewBindings.findChildViewById(rootView, id);
      if (unitLabel == null) {
        break missingId;
      }
      // Reached only when all three children exist; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new UnitTimeBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, timeValue, timeIcon, unitLabel);
    }
    // Example: with time_icon missing, the first check passes and the message names time_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
