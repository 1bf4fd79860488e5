/*
 * View binding for the filter_item layout. inflate expands it and passes the root to bind. bind
 * finds the title, icon, value and count views, plus an included view that it wraps as a nested
 * RvFilterHorizontalListItemBinding. The ConstraintLayout root is kept as the public field
 * rootLayout, which getRoot also returns. The private constructor and final fields mean every
 * instance comes from bind with all parts resolved.
 */
package ru.jalsania.stolichki.databinding;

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
import ru.jalsania.stolichki.R;

public final class FilterItemBinding implements ViewBinding {
  /**
   * Holds the same view getRoot returns, exposed directly as a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  /**
   * A nested binding for the view with ID includedItem, not a single view. Its fields give access
   * to that view's children.
   */
  @NonNull
  public final RvFilterHorizontalListItemBinding name;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView count;

  private FilterItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull ImageView iconImage, @NonNull RvFilterHorizontalListItemBinding name, @NonNull TextView valueText, @NonNull TextView count) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.name = name;
    this.valueText = valueText;
    this.count = count;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToParent is false; adding to it is done
    // separately below. The one-argument inflate passes null and false.
    View root = inflater.inflate(R.layout.filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run title, icon, included item, value, count. id is reassigned before each one, so
    // the exception names the first absent view in that order.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.includedItem;
      View name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found. If it throws, valueText and
      // count are never looked up.
      RvFilterHorizontalListItemBinding binding_name = RvFilterHorizontalListItemBinding.bind(name);

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. Four of the
      // views are TextViews, so the argument order must match the constructor.
      return new FilterItemBinding((ConstraintLayout) rootView, titleText, iconImage, binding_name, valueText, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
