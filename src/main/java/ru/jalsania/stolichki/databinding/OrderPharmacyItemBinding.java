/*
 * Binds the order_pharmacy_item layout, a LinearLayout root holding a radio button, three text
 * views for title, address and availability, and an image button. The one-argument inflate
 * delegates to the three-argument form with no parent, which inflates the tree and passes it to
 * bind. bind finds each child in turn and either returns the filled binding or throws, naming the
 * first absent id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of order_pharmacy_item: a pharmacy row of the recent-pharmacies sheet with its
 * selection, schedule, address, availability and favourite button.
 */
public final class OrderPharmacyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The radio button found under rb_selection; holding it here spares a fresh lookup each time the
   * row's checked state is set.
   */
  @NonNull
  public final AppCompatRadioButton rbSelection;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvAvailability;

  @NonNull
  public final AppCompatImageButton ibFavorites;

  private OrderPharmacyItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatRadioButton rbSelection, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvAvailability, @NonNull AppCompatImageButton ibFavorites) {
    this.rootView = rootView;
    this.rbSelection = rbSelection;
    this.tvTitle = tvTitle;
    this.tvAddress = tvAddress;
    this.tvAvailability = tvAvailability;
    this.ibFavorites = ibFavorites;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPharmacyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPharmacyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_pharmacy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPharmacyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to the shared error path below, which keeps one
    // throw site for all five children.
    missingId: {
      id = R.id.rb_selection;
      AppCompatRadioButton rbSelection = ViewBindings.findChildViewById(rootView, id);
      if (rbSelection == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_availability;
      AppCompatTextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      // ib_favorites is the last lookup, so a missing favourites button is reported only once all
      // four earlier views were found.
      id = R.id.ib_favorites;
      AppCompatImageButton ibFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ibFavorites == null) {
        break missingId;
      }

      // rootView must be the LinearLayout root of order_pharmacy_item; any other type fails this
      // cast with a ClassCastException.
      return new OrderPharmacyItemBinding((LinearLayout) rootView, rbSelection, tvTitle, tvAddress, tvAvailability, ibFavorites);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws a NullPointerException rather than returning null, so its @NonNull result always
    // holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
