/*
 * Wraps a CardView root with a title, a ConstraintLayout content block and seven price text views
 * (value, discount, total, bonus, delivery, tax and final). inflate builds the view tree from the
 * layout resource, attaches it on request and passes it to bind. bind looks up the nine children
 * by id in a fixed order and stops at the first that is null, throwing with its resource name.
 * Otherwise it casts the root and calls the private constructor.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvCartAllPriceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Found under the root like the text views. bind does not check whether the price views sit
   * inside this layout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView valueView;

  @NonNull
  public final AppCompatTextView discountView;

  @NonNull
  public final AppCompatTextView totalView;

  @NonNull
  public final AppCompatTextView bonusView;

  @NonNull
  public final AppCompatTextView deliveryView;

  @NonNull
  public final AppCompatTextView taxView;

  @NonNull
  public final AppCompatTextView finalView;

  /**
   * Eight of the arguments are AppCompatTextView, so the compiler cannot catch them being out of
   * order. bind passes them in the same order as the fields.
   */
  private RvCartAllPriceBinding(@NonNull CardView rootView, @NonNull AppCompatTextView titleView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView valueView, @NonNull AppCompatTextView discountView, @NonNull AppCompatTextView totalView, @NonNull AppCompatTextView bonusView, @NonNull AppCompatTextView deliveryView, @NonNull AppCompatTextView taxView, @NonNull AppCompatTextView finalView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.valueView = valueView;
    this.discountView = discountView;
    this.totalView = totalView;
    this.bonusView = bonusView;
    this.deliveryView = deliveryView;
    this.taxView = taxView;
    this.finalView = finalView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCartAllPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and nothing is attached;
    // the caller adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCartAllPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_cart_all_price, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCartAllPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.value_view;
      AppCompatTextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      id = R.id.discount_view;
      AppCompatTextView discountView = ViewBindings.findChildViewById(rootView, id);
      if (discountView == null) {
        break missingId;
      }

      id = R.id.total_view;
      AppCompatTextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.bonus_view;
      AppCompatTextView bonusView = ViewBindings.findChildViewById(rootView, id);
      if (bonusView == null) {
        break missingId;
      }

      id = R.id.delivery_view;
      AppCompatTextView deliveryView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryView == null) {
        break missingId;
      }

      id = R.id.tax_view;
      AppCompatTextView taxView = ViewBindings.findChildViewById(rootView, id);
      if (taxView == null) {
        break missingId;
      }

      id = R.id.final_view;
      AppCompatTextView finalView = ViewBindings.findChildViewById(rootView, id);
      if (finalView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a CardView, even after all
      // nine lookups passed.
      return new RvCartAllPriceBinding((CardView) rootView, titleView, contentLayout, valueView, discountView, totalView, bonusView, deliveryView, taxView, finalView);
    }
    // id still holds the lookup that broke out. For example, with title, content, value, discount
    // and total present but bonus_view absent, the message names bonus_view. In that case
    // delivery, tax and final are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
