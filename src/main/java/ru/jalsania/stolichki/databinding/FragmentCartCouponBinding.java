/*
 * Binds a LinearLayout root holding a title, an AppCompatEditText coupon input, an action text and
 * a LoadingView. Both inflate overloads inflate fragment_cart_coupon and end in bind. bind
 * resolves title_text, coupon_input, action_text and loading_view in that order and fails with the
 * id of the first missing one.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

public final class FragmentCartCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatEditText couponInput;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final LoadingView loadingView;

  /**
   * Private and reached only from bind, so every field is set to a view that was found non-null.
   */
  private FragmentCartCouponBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatEditText couponInput, @NonNull AppCompatTextView actionText, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.couponInput = couponInput;
    this.actionText = actionText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater read layout params from it;
    // attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.fragment_cart_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.coupon_input;
      // The input must be an AppCompatEditText; any other view class under coupon_input throws
      // ClassCastException on this assignment.
      AppCompatEditText couponInput = ViewBindings.findChildViewById(rootView, id);
      if (couponInput == null) {
        break missingId;
      }

      id = R.id.action_text;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new FragmentCartCouponBinding((LinearLayout) rootView, titleText, couponInput, actionText, loadingView);
    }
    // Example: a layout lacking loading_view ends here with id set to loading_view and a message
    // carrying its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
