/*
 * Binds the rv_cart_coupon layout, whose LinearLayout root holds three text views and two image
 * views, one of them under the plain id button. inflate builds the tree and calls bind. bind
 * resolves the five children in declaration order and builds the binding only when all are
 * present; otherwise it throws with the name of the first missing id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvCartCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final AppCompatTextView numberView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final AppCompatImageView activeMark;

  /**
   * This is an AppCompatImageView, not a Button subclass, even though its id is button.
   */
  @NonNull
  public final AppCompatImageView button;

  private RvCartCouponBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView emptyView, @NonNull AppCompatTextView numberView, @NonNull AppCompatTextView descriptionView, @NonNull AppCompatImageView activeMark, @NonNull AppCompatImageView button) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.numberView = numberView;
    this.descriptionView = descriptionView;
    this.activeMark = activeMark;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCartCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCartCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater give the root layout parameters from
    // parent. The manual addView afterwards attaches the root itself.
    View root = inflater.inflate(R.layout.rv_cart_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCartCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup. For example, if empty_view, number_view and
    // description_view are found but active_mark is not, id stays R.id.active_mark when the break
    // lands at the throw.
    missingId: {
      id = R.id.empty_view;
      AppCompatTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.number_view;
      AppCompatTextView numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.description_view;
      AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.active_mark;
      AppCompatImageView activeMark = ViewBindings.findChildViewById(rootView, id);
      if (activeMark == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatImageView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new RvCartCouponBinding((LinearLayout) rootView, emptyView, numberView, descriptionView, activeMark, button);
    }
    // Turns the numeric id into its resource name so the exception message is readable rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
