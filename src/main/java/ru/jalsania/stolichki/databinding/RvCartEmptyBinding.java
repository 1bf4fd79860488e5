/*
 * Binds rv_cart_empty, a LinearLayout root with one text view under the id cart_empty. inflate
 * builds the tree, and bind checks that this view exists before wrapping both.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvCartEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child the binding exposes; bind throws if it is absent.
   */
  @NonNull
  public final AppCompatTextView cartEmpty;

  private RvCartEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView cartEmpty) {
    this.rootView = rootView;
    this.cartEmpty = cartEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCartEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the returned view is the layout root. Passing true to
    // the inflater would return parent instead, and bind would receive parent rather than the row.
    View root = inflater.inflate(R.layout.rv_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCartEmptyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cart_empty;
      AppCompatTextView cartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (cartEmpty == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, which getRoot then returns with that
      // type.
      return new RvCartEmptyBinding((LinearLayout) rootView, cartEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
