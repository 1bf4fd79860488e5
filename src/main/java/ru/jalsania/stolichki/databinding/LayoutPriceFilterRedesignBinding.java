/*
 * Builds a binding for the layout_price_filter_redesign layout, a ConstraintLayout root with a
 * price input field, a title and a rubles title. inflate creates the tree and passes it to bind,
 * which can also be called on a tree built elsewhere. bind looks up et_price, tv_title and
 * tv_title_rubles in that order. The constructor is private, so an instance exists only after all
 * three lookups succeed; otherwise bind throws a NullPointerException naming the first missing id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class LayoutPriceFilterRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText priceInput;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView titleTextRubles;

  private LayoutPriceFilterRedesignBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText priceInput, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView titleTextRubles) {
    this.rootView = rootView;
    this.priceInput = priceInput;
    this.titleText = titleText;
    this.titleTextRubles = titleTextRubles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPriceFilterRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPriceFilterRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_price_filter_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPriceFilterRedesignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.et_price;
      AppCompatEditText priceInput = ViewBindings.findChildViewById(rootView, id);
      if (priceInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_title_rubles;
      AppCompatTextView titleTextRubles = ViewBindings.findChildViewById(rootView, id);
      if (titleTextRubles == null) {
        break missingId;
      }

      return new LayoutPriceFilterRedesignBinding((ConstraintLayout) rootView, priceInput, titleText, titleTextRubles);
    }
    // If et_price and tv_title are found but tv_title_rubles is not, id here is
    // R.id.tv_title_rubles and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
