/*
 * Wraps the layout_purchase_card_info view tree so that its root LinearLayout and its single text
 * view, input_loyalty_card_number, are held as typed fields. inflate builds the tree and hands it
 * to bind, which looks up the child and throws if it is absent.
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

/**
 * The card number row of the purchases tab.
 */
public final class LayoutPurchaseCardInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind finds this view under the id input_loyalty_card_number, so it is never null once the
   * binding exists.
   */
  @NonNull
  public final AppCompatTextView inputLoyaltyCardNumber;

  private LayoutPurchaseCardInfoBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView inputLoyaltyCardNumber) {
    this.rootView = rootView;
    this.inputLoyaltyCardNumber = inputLoyaltyCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching. The inflater then
    // returns the layout's own root rather than parent, so bind receives the LinearLayout it casts
    // to.
    View root = inflater.inflate(R.layout.layout_purchase_card_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseCardInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_loyalty_card_number;
      AppCompatTextView inputLoyaltyCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLoyaltyCardNumber == null) {
        break missingId;
      }

      return new LayoutPurchaseCardInfoBinding((LinearLayout) rootView, inputLoyaltyCardNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
