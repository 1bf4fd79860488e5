/*
 * Binds a symptom report row built from four included layouts: the measurement header, two
 * property rows and a well-being options block. bind finds each include, binds it at once with its
 * own class, and only then moves on, so an error inside the header include is thrown before the
 * property rows are looked at. Its structure matches RvMeasurementItemBinding, except that the
 * last include is bound with RvWellBeingOptionsBinding and the property IDs carry a symptom
 * prefix.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_symptom_report_item.xml}.
 */
public final class RvSymptomReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same binding class as the measurement item's header, bound to this layout's
   * header_item include.
   */
  @NonNull
  public final RvMeasurmentHeaderBinding headerItem;

  @NonNull
  public final RvUserEventPropertieItemBinding firstSymptomPropertyItem;

  @NonNull
  public final RvUserEventPropertieItemBinding secondSymptomPropertyItem;

  /**
   * Bound through RvWellBeingOptionsBinding.bind, whose required children decide whether this bind
   * succeeds.
   */
  @NonNull
  public final RvWellBeingOptionsBinding wellBeingItem;

  private RvSymptomReportItemBinding(@NonNull LinearLayout rootView, @NonNull RvMeasurmentHeaderBinding headerItem, @NonNull RvUserEventPropertieItemBinding firstSymptomPropertyItem, @NonNull RvUserEventPropertieItemBinding secondSymptomPropertyItem, @NonNull RvWellBeingOptionsBinding wellBeingItem) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.firstSymptomPropertyItem = firstSymptomPropertyItem;
    this.secondSymptomPropertyItem = secondSymptomPropertyItem;
    this.wellBeingItem = wellBeingItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSymptomReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSymptomReportItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_symptom_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSymptomReportItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_item;
      // RvMeasurementItemBinding uses the same ID name, header_item. The lookup is scoped to this
      // root, so the two layouts do not interfere.
      View headerItem_ = ViewBindings.findChildViewById(rootView, id);
      if (headerItem_ == null) {
        break missingId;
      }
      RvMeasurmentHeaderBinding headerItem = RvMeasurmentHeaderBinding.bind(headerItem_);
      id = R.id.first_symptom_property_item;
      View firstSymptomPropertyItem_ = ViewBindings.findChildViewById(rootView, id);
      if (firstSymptomPropertyItem_ == null) {
        break missingId;
      }
      RvUserEventPropertieItemBinding firstSymptomPropertyItem = RvUserEventPropertieItemBinding.bind(firstSymptomPropertyItem_);
      id = R.id.second_symptom_property_item;
      View secondSymptomPropertyItem_ = ViewBindings.findChildViewById(rootView, id);
      if (secondSymptomPropertyItem_ == null) {
        break missingId;
      }
      RvUserEventPropertieItemBinding secondSymptomPropertyItem = RvUserEventPropertieItemBinding.bind(secondSymptomPropertyItem_);
      id = R.id.well_being_item;
      View wellBeingItem_ = ViewBindings.findChildViewById(rootView, id);
      if (wellBeingItem_ == null) {
        break missingId;
      }
      RvWellBeingOptionsBinding wellBeingItem = RvWellBeingOptionsBinding.bind(wellBeingItem_);
      // Reached only after all four nested bindings have returned, so every field of the new
      // object is non-null.
      return new RvSymptomReportItemBinding((LinearLayout) rootView, headerItem, firstSymptomPropertyItem, secondSymptomPropertyItem, wellBeingItem);
    }
    // Example: if well_being_item is absent, id is R.id.well_being_item here, and the three nested
    // bindings built earlier are discarded with the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
