/*
 * Inflates rv_order_details_header_with_second_text and keeps its ConstraintLayout root plus two
 * text views found under order_details_header_text1 and order_details_header_text2. inflate does
 * the lookups itself and throws NullPointerException naming the first missing ID, so a binding
 * returned from inflate has both views set.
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

public final class RvOrderDetailsHeaderWithSecondTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  /**
   * Public, so a binding can also be built from views already at hand, without the lookups inflate
   * performs.
   */
  public RvOrderDetailsHeaderWithSecondTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvOrderDetailsHeaderWithSecondTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so parent only supplies layout params and the caller must add
    // getRoot() to a container itself.
    View rootView = inflater.inflate(R.layout.rv_order_details_header_with_second_text, parent, false);
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.order_details_header_text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.order_details_header_text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RvOrderDetailsHeaderWithSecondTextBinding((ConstraintLayout) rootView, text1,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
