/*
 * Wraps a ConstraintLayout root with a title text view and a count text view. inflate builds the
 * view tree and routes it to bind. bind looks up title_view, then count_view, and throws with the
 * resource name of the first one missing. Otherwise it casts the root and calls the private
 * constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvCartInStoreOnDemandCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView countView;

  /**
   * titleView and countView share a type, so swapped arguments still compile. bind passes them in
   * the declared order.
   */
  private RvCartInStoreOnDemandCountBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView countView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.countView = countView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCartInStoreOnDemandCountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, without its XML layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCartInStoreOnDemandCountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_cart_in_store_on_demand_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCartInStoreOnDemandCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Searched only after title_view was found, so a layout lacking both reports title_view.
      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is another view type.
      return new RvCartInStoreOnDemandCountBinding((ConstraintLayout) rootView, titleView, countView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
