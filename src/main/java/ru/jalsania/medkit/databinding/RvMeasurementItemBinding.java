package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_measurement_item.xml}.
 */
public final class RvMeasurementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RvMeasurmentHeaderBinding headerItem;

  @NonNull
  public final RvUserEventPropertieItemBinding firstPropertyItem;

  @NonNull
  public final RvUserEventPropertieItemBinding secondPropertyItem;

  @NonNull
  public final EditText measurementValue;

  private RvMeasurementItemBinding(@NonNull LinearLayout rootView, @NonNull RvMeasurmentHeaderBinding headerItem, @NonNull RvUserEventPropertieItemBinding firstPropertyItem, @NonNull RvUserEventPropertieItemBinding secondPropertyItem, @NonNull EditText measurementValue) {
    this.rootView = rootView;
    this.headerItem = headerItem;
    this.firstPropertyItem = firstPropertyItem;
    this.secondPropertyItem = secondPropertyItem;
    this.measurementValue = measurementValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvMeasurementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvMeasurementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_measurement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvMeasurementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_item;
      View headerItem_ = ViewBindings.findChildViewById(rootView, id);
      if (headerItem_ == null) {
        break missingId;
      }
      RvMeasurmentHeaderBinding headerItem = RvMeasurmentHeaderBinding.bind(headerItem_);
      id = R.id.first_property_item;
      View firstPropertyItem_ = ViewBindings.findChildViewById(rootView, id);
      if (firstPropertyItem_ == null) {
        break missingId;
      }
      RvUserEventPropertieItemBinding firstPropertyItem = RvUserEventPropertieItemBinding.bind(firstPropertyItem_);
      id = R.id.second_property_item;
      View secondPropertyItem_ = ViewBindings.findChildViewById(rootView, id);
      if (secondPropertyItem_ == null) {
        break missingId;
      }
      RvUserEventPropertieItemBinding secondPropertyItem = RvUserEventPropertieItemBinding.bind(secondPropertyItem_);
      id = R.id.measurement_value;
      EditText measurementValue = ViewBindings.findChildViewById(rootView, id);
      if (measurementValue == null) {
        break missingId;
      }
      return new RvMeasurementItemBinding((LinearLayout) rootView, headerItem, firstPropertyItem, secondPropertyItem, measurementValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
