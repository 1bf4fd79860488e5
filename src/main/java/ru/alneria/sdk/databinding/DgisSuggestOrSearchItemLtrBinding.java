/*
 * Binds a suggest or search result row laid out left to right. inflate creates the row and calls
 * bind, which finds the address, distance and title text views by id. It returns a holder for
 * those views, or throws naming the first id that has no view.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

/**
 * Holds the views of the dgis_suggest_or_search_item_ltr layout, whose root is a ConstraintLayout.
 */
public final class DgisSuggestOrSearchItemLtrBinding implements ViewBinding {
  /**
   * Root of the row as passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAddressView;

  @NonNull
  public final TextView itemDistanceView;

  @NonNull
  public final TextView itemTitleView;

  /**
   * Only bind calls this, and only after finding all three text views.
   */
  private DgisSuggestOrSearchItemLtrBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAddressView, @NonNull TextView itemDistanceView, @NonNull TextView itemTitleView) {
    this.rootView = rootView;
    this.itemAddressView = itemAddressView;
    this.itemDistanceView = itemDistanceView;
    this.itemTitleView = itemTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisSuggestOrSearchItemLtrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the row anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisSuggestOrSearchItemLtrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Attaching is done separately so that bind
    // gets the row root rather than the parent.
    View root = inflater.inflate(R.layout.dgis_suggest_or_search_item_ltr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisSuggestOrSearchItemLtrBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on a break it names the view that was absent.
    int id;
    // Any missing view breaks out of this block; the return is reached only when all three are
    // present.
    missingId: {
      id = R.id.itemAddressView;
      TextView itemAddressView = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressView == null) {
        break missingId;
      }

      id = R.id.itemDistanceView;
      TextView itemDistanceView = ViewBindings.findChildViewById(rootView, id);
      if (itemDistanceView == null) {
        break missingId;
      }

      id = R.id.itemTitleView;
      TextView itemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (itemTitleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the row root is not a ConstraintLayout.
      return new DgisSuggestOrSearchItemLtrBinding((ConstraintLayout) rootView, itemAddressView, itemDistanceView, itemTitleView);
    }
    // The resource name makes the exception message identify the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
