/*
 * View binding for the filter_item_with_rv layout. inflate expands it and hands the root to bind.
 * bind finds the title, RecyclerView, icon, value and count views by ID and stores them with the
 * ConstraintLayout root. The root is public as rootLayout as well as returned by getRoot. The
 * private constructor ensures every instance has all five views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FilterItemWithRvBinding implements ViewBinding {
  /**
   * The same object getRoot returns, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * The list view inside the item. This binding only finds it; adapter and layout manager setup
   * are left to the user of the binding.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView count;

  private FilterItemWithRvBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView titleText, @NonNull RecyclerView recyclerView, @NonNull ImageView iconImage, @NonNull TextView valueText, @NonNull TextView count) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.count = count;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FilterItemWithRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemWithRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call, so the parent only shapes the layout params; the
    // attach follows when requested. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.filter_item_with_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemWithRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run title, RecyclerView, icon, value, count. id keeps the last ID tried, so the
    // first absent view in that order is reported.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException for a root that is not a ConstraintLayout. The three
      // TextViews must keep the constructor's title, value, count positions.
      return new FilterItemWithRvBinding((ConstraintLayout) rootView, titleText, recyclerView, iconImage, valueText, count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
