/*
 * Binds rv_cart_product_without_editable_item, a ConstraintLayout row of one image view, six text
 * views and a CartPartsView. inflate builds the tree and calls bind. bind finds the eight children
 * in field order and returns the binding once all are found; otherwise it throws, naming the first
 * id it could not find. The binding holds references only, and setting text or images is left to
 * whoever holds it.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.cart.CartPartsView;

/**
 * View binding of rv_cart_product_without_editable_item: a product row of the composition sheet,
 * read only, with its parts and badges.
 */
public final class RvCartProductWithoutEditableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final AppCompatTextView countView;

  @NonNull
  public final AppCompatTextView priceView;

  /**
   * The one custom view among the children. The lookup casts to CartPartsView, so parts_view must
   * be declared with that class.
   */
  @NonNull
  public final CartPartsView partsView;

  @NonNull
  public final AppCompatTextView onDemandView;

  @NonNull
  public final AppCompatTextView conversionView;

  @NonNull
  public final AppCompatTextView badView;

  /**
   * The constructor is private, and its only caller is bind, after all eight lookups succeed.
   */
  private RvCartProductWithoutEditableItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView nameView, @NonNull AppCompatTextView countView, @NonNull AppCompatTextView priceView, @NonNull CartPartsView partsView, @NonNull AppCompatTextView onDemandView, @NonNull AppCompatTextView conversionView, @NonNull AppCompatTextView badView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.countView = countView;
    this.priceView = priceView;
    this.partsView = partsView;
    this.onDemandView = onDemandView;
    this.conversionView = conversionView;
    this.badView = badView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCartProductWithoutEditableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCartProductWithoutEditableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_cart_product_without_editable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCartProductWithoutEditableItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first miss. If image_view, name_view and count_view exist but price_view
    // does not, id is R.id.price_view when control reaches the throw, and parts_view onward are
    // never searched.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.count_view;
      AppCompatTextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.price_view;
      AppCompatTextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.parts_view;
      // A view with this id but another class would throw a ClassCastException at this assignment
      // rather than the missing-view exception.
      CartPartsView partsView = ViewBindings.findChildViewById(rootView, id);
      if (partsView == null) {
        break missingId;
      }

      id = R.id.on_demand_view;
      AppCompatTextView onDemandView = ViewBindings.findChildViewById(rootView, id);
      if (onDemandView == null) {
        break missingId;
      }

      id = R.id.conversion_view;
      AppCompatTextView conversionView = ViewBindings.findChildViewById(rootView, id);
      if (conversionView == null) {
        break missingId;
      }

      id = R.id.bad_view;
      AppCompatTextView badView = ViewBindings.findChildViewById(rootView, id);
      if (badView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, as the inflated layout's root is.
      // Binding any other tree with the same ids would fail here.
      return new RvCartProductWithoutEditableItemBinding((ConstraintLayout) rootView, imageView, nameView, countView, priceView, partsView, onDemandView, conversionView, badView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws a NullPointerException carrying the resource name, so its @NonNull return is
    // never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
