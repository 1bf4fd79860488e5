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
 * The card row of a purchase's details: date, card, points credited and debited.
 */
public final class RvPurchaseDetailsCardInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView cardNumber;

  @NonNull
  public final AppCompatTextView creditView;

  @NonNull
  public final AppCompatTextView debitView;

  @NonNull
  public final AppCompatTextView pharmacyLabel;

  @NonNull
  public final AppCompatTextView pharmacyAddress;

  @NonNull
  public final View separator;

  private RvPurchaseDetailsCardInfoItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView date, @NonNull AppCompatTextView cardNumber, @NonNull AppCompatTextView creditView, @NonNull AppCompatTextView debitView, @NonNull AppCompatTextView pharmacyLabel, @NonNull AppCompatTextView pharmacyAddress, @NonNull View separator) {
    this.rootView = rootView;
    this.date = date;
    this.cardNumber = cardNumber;
    this.creditView = creditView;
    this.debitView = debitView;
    this.pharmacyLabel = pharmacyLabel;
    this.pharmacyAddress = pharmacyAddress;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPurchaseDetailsCardInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvPurchaseDetailsCardInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_purchase_details_card_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvPurchaseDetailsCardInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.card_number;
      AppCompatTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.credit_view;
      AppCompatTextView creditView = ViewBindings.findChildViewById(rootView, id);
      if (creditView == null) {
        break missingId;
      }

      id = R.id.debit_view;
      AppCompatTextView debitView = ViewBindings.findChildViewById(rootView, id);
      if (debitView == null) {
        break missingId;
      }

      id = R.id.pharmacy_label;
      AppCompatTextView pharmacyLabel = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLabel == null) {
        break missingId;
      }

      id = R.id.pharmacy_address;
      AppCompatTextView pharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyAddress == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new RvPurchaseDetailsCardInfoItemBinding((LinearLayout) rootView, date, cardNumber, creditView, debitView, pharmacyLabel, pharmacyAddress, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
