/*
 * Wraps a notification layout, a ConstraintLayout root with an included meds item and two included
 * property items. bind finds each included view and hands it to the matching nested bind. The
 * first goes to RvMedsItemWithoutSwipeBinding.bind and the other two to
 * RvUserEventPropertieItemBinding.bind, so one call resolves all three sub-layouts.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_notification_medical_layout.xml}.
 */
public final class RvNotificationMedicalLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RvMedsItemWithoutSwipeBinding medsItem;

  /**
   * firstPropertyItem and secondPropertyItem share a binding type but wrap different included
   * views.
   */
  @NonNull
  public final RvUserEventPropertieItemBinding firstPropertyItem;

  @NonNull
  public final RvUserEventPropertieItemBinding secondPropertyItem;

  private RvNotificationMedicalLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RvMedsItemWithoutSwipeBinding medsItem, @NonNull RvUserEventPropertieItemBinding firstPropertyItem, @NonNull RvUserEventPropertieItemBinding secondPropertyItem) {
    this.rootView = rootView;
    this.medsItem = medsItem;
    this.firstPropertyItem = firstPropertyItem;
    this.secondPropertyItem = secondPropertyItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvNotificationMedicalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvNotificationMedicalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns this layout's root for bind. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_notification_medical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvNotificationMedicalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.meds_item;
      View medsItem_ = ViewBindings.findChildViewById(rootView, id);
      if (medsItem_ == null) {
        break missingId;
      }
      // The nested bind can throw its own NullPointerException for a missing child of the meds
      // item; the property items are then never searched.
      RvMedsItemWithoutSwipeBinding medsItem = RvMedsItemWithoutSwipeBinding.bind(medsItem_);
      id = R.id.first_property_item;
      View firstPropertyItem_ = ViewBindings.findChildViewById(rootView, id);
      if (firstPropertyItem_ == null) {
        break missingId;
      }
      RvUserEventPropertieItemBinding firstPropertyItem = RvUserEventPropertieItemBinding.bind(firstPropertyItem_);
      // Example: with the meds item and first_property_item present but second_property_item
      // missing, id is R.id.second_property_item at the break and the message names it.
      id = R.id.second_property_item;
      View secondPropertyItem_ = ViewBindings.findChildViewById(rootView, id);
      if (secondPropertyItem_ == null) {
        break missingId;
      }
      RvUserEventPropertieItemBinding secondPropertyItem = RvUserEventPropertieItemBinding.bind(secondPropertyItem_);
      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new RvNotificationMedicalLayoutBinding((ConstraintLayout) rootView, medsItem, firstPropertyItem, secondPropertyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
