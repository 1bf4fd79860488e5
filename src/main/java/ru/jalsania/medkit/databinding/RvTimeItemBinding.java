/*
 * Binds a time row that embeds another binding: the child with ID double_time is wrapped by
 * RvDoubleTimeItemBinding.bind, and an icon is looked up beside it. inflate builds the tree from
 * R.layout.rv_time_item and defers to bind. bind constructs the binding only when both children
 * exist.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_time_item.xml}.
 */
public final class RvTimeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the double_time child, built in bind from the found view rather than
   * stored as a plain view.
   */
  @NonNull
  public final RvDoubleTimeItemBinding doubleTime;

  @NonNull
  public final ImageView icon;

  private RvTimeItemBinding(@NonNull ConstraintLayout rootView, @NonNull RvDoubleTimeItemBinding doubleTime, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.doubleTime = doubleTime;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvTimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvTimeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvTimeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.double_time;
      // Fetched as a plain View, since the nested binding's own bind does the typed wrapping.
      View doubleTime_ = ViewBindings.findChildViewById(rootView, id);
      if (doubleTime_ == null) {
        break missingId;
      }
      // Runs before the icon lookup, so this nested bind happens even when icon later turns out to
      // be missing.
      RvDoubleTimeItemBinding doubleTime = RvDoubleTimeItemBinding.bind(doubleTime_);
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      return new RvTimeItemBinding((ConstraintLayout) rootView, doubleTime, icon);
    }
    // id names double_time or icon, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
