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
 * Binds the views of {@code rv_double_time_item.xml}.
 */
public final class RvDoubleTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnitTimeBinding firstTime;

  @NonNull
  public final UnitTimeBinding secondTime;

  private RvDoubleTimeItemBinding(@NonNull ConstraintLayout rootView, @NonNull UnitTimeBinding firstTime, @NonNull UnitTimeBinding secondTime) {
    this.rootView = rootView;
    this.firstTime = firstTime;
    this.secondTime = secondTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvDoubleTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvDoubleTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_double_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvDoubleTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_time;
      View firstTime_ = ViewBindings.findChildViewById(rootView, id);
      if (firstTime_ == null) {
        break missingId;
      }
      UnitTimeBinding firstTime = UnitTimeBinding.bind(firstTime_);
      id = R.id.second_time;
      View secondTime_ = ViewBindings.findChildViewById(rootView, id);
      if (secondTime_ == null) {
        break missingId;
      }
      UnitTimeBinding secondTime = UnitTimeBinding.bind(secondTime_);
      return new RvDoubleTimeItemBinding((ConstraintLayout) rootView, firstTime, secondTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
