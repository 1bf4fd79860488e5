/*
 * Wraps the cancel-order layout in a holder of six typed child views plus its LinearLayout root.
 * Both inflate overloads create the tree and delegate to bind. bind looks the children up by id,
 * throws on the first absent one, and otherwise builds the instance, which is not changed after
 * construction.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.radiogroup.TunnelRadioGroup;

/**
 * View binding of layout_cancel_order: the reasons, the comment with its counter and error, and the
 * submit button.
 */
public final class LayoutCancelOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TunnelRadioGroup layoutReasons;

  @NonNull
  public final AppCompatEditText layoutComment;

  @NonNull
  public final AppCompatTextView textCount;

  @NonNull
  public final AppCompatTextView textError;

  @NonNull
  public final AppCompatButton buttonSubmit;

  private LayoutCancelOrderBinding(@NonNull LinearLayout rootView, @NonNull NestedScrollView scroll, @NonNull TunnelRadioGroup layoutReasons, @NonNull AppCompatEditText layoutComment, @NonNull AppCompatTextView textCount, @NonNull AppCompatTextView textError, @NonNull AppCompatButton buttonSubmit) {
    this.rootView = rootView;
    this.scroll = scroll;
    this.layoutReasons = layoutReasons;
    this.layoutComment = layoutComment;
    this.textCount = textCount;
    this.textError = textError;
    this.buttonSubmit = buttonSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so no LayoutParams are generated for the root from its layout
   * attributes, and the view is returned unattached.
   */
  @NonNull
  public static LayoutCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCancelOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root for bind.
    // Attaching is done separately, which means a non-null parent is needed when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCancelOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so a break leaves id naming the view that was not
    // found. Example: if scroll and layout_reasons exist but layout_comment does not, the message
    // names layout_comment.
    missingId: {
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.layout_reasons;
      // The custom TunnelRadioGroup is found the same way as the platform widgets. A view of
      // another class under layout_reasons fails with ClassCastException at this assignment rather
      // than at the null check.
      TunnelRadioGroup layoutReasons = ViewBindings.findChildViewById(rootView, id);
      if (layoutReasons == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      AppCompatEditText layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.text_count;
      AppCompatTextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_error;
      AppCompatTextView textError = ViewBindings.findChildViewById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = R.id.button_submit;
      AppCompatButton buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; rootView must itself be a LinearLayout or the
      // cast throws.
      return new LayoutCancelOrderBinding((LinearLayout) rootView, scroll, layoutReasons, layoutComment, textCount, textError, buttonSubmit);
    }
    // The numeric id is resolved to its full resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
