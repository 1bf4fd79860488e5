/*
 * Binds the four text views of the rv_loyalty_points_list_item layout to final fields under a
 * LinearLayout root. inflate creates the layout and delegates to bind, which finds tv_name,
 * tv_date, tv_burn_date and tv_value in that order. The private constructor runs only when all
 * four are present; otherwise bind throws a NullPointerException naming the first missing id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * One accrual or write-off of points.
 */
public final class RvLoyaltyPointsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvBurnDate;

  @NonNull
  public final AppCompatTextView tvValue;

  /**
   * Called only from bind, after all four lookups have succeeded, so every field is non-null.
   */
  private RvLoyaltyPointsListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvBurnDate, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvDate = tvDate;
    this.tvBurnDate = tvBurnDate;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLoyaltyPointsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params built from a parent, and the view
    // stays unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLoyaltyPointsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so the returned view is the layout's
    // LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.rv_loyalty_points_list_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLoyaltyPointsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id identifies the missing view. For
    // example, a layout without tv_burn_date passes tv_name and tv_date and then reports
    // tv_burn_date.
    missingId: {
      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_burn_date;
      AppCompatTextView tvBurnDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBurnDate == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RvLoyaltyPointsListItemBinding((LinearLayout) rootView, tvName, tvDate, tvBurnDate, tvValue);
    }
    // Converts the failing id to its resource name for the message, such as one ending in
    // id/tv_burn_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
