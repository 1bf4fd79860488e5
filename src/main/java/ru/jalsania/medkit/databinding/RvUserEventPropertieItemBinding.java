package ru.jalsania.medkit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.jalsania.medkit.R;

/**
 * The class has base implementation for connecting all component from {@code rv_user_event_propertie_item.xml}
 */
public final class RvUserEventPropertieItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Argument order matches the lookup order in bind, with the root first.
   */
  public RvUserEventPropertieItemBinding(
      @NonNull ConstraintLayout container,
      @NonNull View divider,
      @NonNull ImageView icon,
      @NonNull TextView title,
      @NonNull TextView value
  ) {
    this.container = container;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
    this.value = value;
  }


  /**
   * Reads four propertie_-prefixed children in the order divider, icon, title, value. The first
   * missing one is named in the exception. The root becomes container and must be a
   * ConstraintLayout.
   */
  @NonNull
  public static RvUserEventPropertieItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View divider = ViewBindings.findChildViewById(rootView, R.id.propertie_divider);
      if (divider == null) {
        id = R.id.propertie_divider;
        break missingId;
      }
      ImageView icon = ViewBindings.findChildViewById(rootView, R.id.propertie_icon);
      if (icon == null) {
        id = R.id.propertie_icon;
        break missingId;
      }
      TextView title = ViewBindings.findChildViewById(rootView, R.id.propertie_title);
      if (title == null) {
        id = R.id.propertie_title;
        break missingId;
      }
      TextView value = ViewBindings.findChildViewById(rootView, R.id.propertie_value);
      if (value == null) {
        id = R.id.propertie_value;
        break missingId;
      }
      return new RvUserEventPropertieItemBinding((ConstraintLayout) rootView, divider, icon, title,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
