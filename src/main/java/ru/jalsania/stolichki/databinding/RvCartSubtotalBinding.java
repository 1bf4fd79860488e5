/*
 * Binds the three child views of the rv_cart_subtotal layout to final fields. An inflate overload
 * creates the layout and passes its root to bind. bind resolves indicator_view, label_text and
 * value_text in that order, then calls the private constructor. A missing id makes bind throw a
 * NullPointerException carrying that id's resource name instead of returning a binding.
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

/**
 * View binding of rv_cart_subtotal: a section's subtotal with its coloured indicator.
 */
public final class RvCartSubtotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so bind checks only that its id exists, not its class.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  /**
   * Reached only from bind, after all three lookups have returned non-null views.
   */
  private RvCartSubtotalBinding(@NonNull ConstraintLayout rootView, @NonNull View indicatorView, @NonNull AppCompatTextView labelText, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.indicatorView = indicatorView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCartSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCartSubtotalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so inflate returns the layout's own root, which is the
    // view bind must search under.
    View root = inflater.inflate(R.layout.rv_cart_subtotal, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCartSubtotalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so the code after this block knows which one failed; with
    // value_text absent, the first two succeed and the message names value_text.
    missingId: {
      id = R.id.indicator_view;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.value_text;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new RvCartSubtotalBinding((ConstraintLayout) rootView, indicatorView, labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
