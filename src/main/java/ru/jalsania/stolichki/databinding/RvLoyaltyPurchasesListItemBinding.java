/*
 * Binds the six text views of the rv_loyalty_purchases_list_item layout to final fields under a
 * LinearLayout root. Both inflate overloads create the view tree and pass its root to bind. bind
 * looks up tv_date, tv_pharmacy_address, tv_credit, tv_debit, tv_sum and tv_item_count in that
 * order. The private constructor runs only once all six are found; the first missing one ends bind
 * with a NullPointerException naming its resource.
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
 * One purchase of the purchases list.
 */
public final class RvLoyaltyPurchasesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPharmacyAddress;

  @NonNull
  public final AppCompatTextView tvCredit;

  @NonNull
  public final AppCompatTextView tvDebit;

  @NonNull
  public final AppCompatTextView tvSum;

  @NonNull
  public final AppCompatTextView tvItemCount;

  /**
   * Called only by bind, with every argument already checked for null.
   */
  private RvLoyaltyPurchasesListItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPharmacyAddress, @NonNull AppCompatTextView tvCredit, @NonNull AppCompatTextView tvDebit, @NonNull AppCompatTextView tvSum, @NonNull AppCompatTextView tvItemCount) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvPharmacyAddress = tvPharmacyAddress;
    this.tvCredit = tvCredit;
    this.tvDebit = tvDebit;
    this.tvSum = tvSum;
    this.tvItemCount = tvItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLoyaltyPurchasesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no parent to build layout params from,
    // and the view remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLoyaltyPurchasesListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The inflater never attaches here, so it returns the
    // layout's own root rather than the parent, and bind searches the right view.
    View root = inflater.inflate(R.layout.rv_loyalty_purchases_list_item, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLoyaltyPurchasesListItemBinding bind(@NonNull View rootView) {
    int id;
    // The id being looked up is kept in id across the whole block. For example, if tv_sum is
    // absent, tv_date, tv_pharmacy_address, tv_credit and tv_debit succeed first, and the break
    // leaves id equal to R.id.tv_sum for the message.
    missingId: {
      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_address;
      AppCompatTextView tvPharmacyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyAddress == null) {
        break missingId;
      }

      id = R.id.tv_credit;
      AppCompatTextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_debit;
      AppCompatTextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      AppCompatTextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      AppCompatTextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other class throws
      // ClassCastException even when every child was found.
      return new RvLoyaltyPurchasesListItemBinding((LinearLayout) rootView, tvDate, tvPharmacyAddress, tvCredit, tvDebit, tvSum, tvItemCount);
    }
    // getResourceName gives the id's package:type/entry name, so the exception text names the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
