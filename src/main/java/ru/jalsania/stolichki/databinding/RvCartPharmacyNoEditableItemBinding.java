/*
 * Binds rv_cart_pharmacy_no_editable_item, a ConstraintLayout root holding five TextViewWithButton
 * children for address, metro, phone, prescription and schedule. inflate produces the tree and
 * passes it to bind, which resolves the five ids in that order. bind returns a binding only when
 * every one is found. Unlike bind, the public constructor takes the views as given and performs no
 * lookups.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.TextViewWithButton;

/**
 * View binding of rv_cart_pharmacy_no_editable_item: the chosen pharmacy in the composition sheet,
 * read only.
 */
public final class RvCartPharmacyNoEditableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All five children share the TextViewWithButton type. A view with the right id but another type
   * would fail at its assignment in bind with a ClassCastException.
   */
  @NonNull
  public final TextViewWithButton addressView;

  @NonNull
  public final TextViewWithButton metroView;

  @NonNull
  public final TextViewWithButton phoneView;

  @NonNull
  public final TextViewWithButton prescriptionView;

  @NonNull
  public final TextViewWithButton scheduleView;

  /**
   * Stores the given views as they are; nothing here ties them to rootView.
   */
  public RvCartPharmacyNoEditableItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextViewWithButton addressView, @NonNull TextViewWithButton metroView, @NonNull TextViewWithButton phoneView, @NonNull TextViewWithButton prescriptionView, @NonNull TextViewWithButton scheduleView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.metroView = metroView;
    this.phoneView = phoneView;
    this.prescriptionView = prescriptionView;
    this.scheduleView = scheduleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCartPharmacyNoEditableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static RvCartPharmacyNoEditableItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_cart_pharmacy_no_editable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCartPharmacyNoEditableItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The ids are looked up in the order address, metro, phone, prescription, schedule, and the
      // first absent id is the one reported.
      id = R.id.address_view;
      TextViewWithButton addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.metro_view;
      TextViewWithButton metroView = ViewBindings.findChildViewById(rootView, id);
      if (metroView == null) {
        break missingId;
      }

      id = R.id.phone_view;
      TextViewWithButton phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.prescription_view;
      TextViewWithButton prescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionView == null) {
        break missingId;
      }

      id = R.id.schedule_view;
      TextViewWithButton scheduleView = ViewBindings.findChildViewById(rootView, id);
      if (scheduleView == null) {
        break missingId;
      }

      return new RvCartPharmacyNoEditableItemBinding((ConstraintLayout) rootView, addressView, metroView, phoneView, prescriptionView, scheduleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name. For example, it ends in id/phone_view when that
    // child is absent after address_view and metro_view were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
