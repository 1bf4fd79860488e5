/*
 * Gives typed access to the cart promo block: its LinearLayout root and the promo_button child.
 * Both inflate overloads end in bind, which either returns a complete holder or throws an
 * exception naming the missing id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class LayoutCartPromoBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton promoButton;

  private LayoutCartPromoBlockBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton promoButton) {
    this.rootView = rootView;
    this.promoButton = promoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartPromoBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is returned unattached and no parent-based LayoutParams
    // are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartPromoBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps the inflated view, not the parent, as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.layout_cart_promo_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartPromoBlockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // There is only one lookup, so on a break id is always R.id.promo_button.
    missingId: {
      id = R.id.promo_button;
      AppCompatButton promoButton = ViewBindings.findChildViewById(rootView, id);
      if (promoButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when
      // promo_button was found.
      return new LayoutCartPromoBlockBinding((LinearLayout) rootView, promoButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
