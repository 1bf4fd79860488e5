/*
 * Binds the header row of the in-store section of the cart: a ConstraintLayout root holding one
 * title text view. Both inflate overloads inflate the layout detached, optionally add it to the
 * parent, then hand it to bind. bind finds in_store_title_text or throws NullPointerException
 * naming that id.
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

public final class RvCartProductInStoreHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView inStoreTitleText;

  private RvCartProductInStoreHeaderItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView inStoreTitleText) {
    this.rootView = rootView;
    this.inStoreTitleText = inStoreTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCartProductInStoreHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCartProductInStoreHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag false and adding the view by hand means bind always receives
    // the inflated root, not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_cart_product_in_store_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCartProductInStoreHeaderItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.in_store_title_text;
      AppCompatTextView inStoreTitleText = ViewBindings.findChildViewById(rootView, id);
      if (inStoreTitleText == null) {
        break missingId;
      }

      return new RvCartProductInStoreHeaderItemBinding((ConstraintLayout) rootView, inStoreTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
