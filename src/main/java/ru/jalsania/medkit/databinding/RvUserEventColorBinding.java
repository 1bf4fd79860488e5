/*
 * Binds a colour row that combines an image with an embedded property item. bind looks up
 * color_image, then the propertie child, which it wraps with RvUserEventPropertieItemBinding.bind.
 * The binding is built around the ConstraintLayout root only when both succeed.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_user_event_color.xml}.
 */
public final class RvUserEventColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView colorImage;

  /**
   * Nested binding over the propertie child; its fields reach the divider, icon, title, value and
   * second text inside that subtree.
   */
  @NonNull
  public final RvUserEventPropertieItemBinding propertie;

  private RvUserEventColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView colorImage, @NonNull RvUserEventPropertieItemBinding propertie) {
    this.rootView = rootView;
    this.colorImage = colorImage;
    this.propertie = propertie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvUserEventColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static RvUserEventColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_user_event_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvUserEventColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // color_image is checked before propertie, so when both are missing the error names
      // color_image.
      id = R.id.color_image;
      ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
      if (colorImage == null) {
        break missingId;
      }
      id = R.id.propertie;
      View propertie_ = ViewBindings.findChildViewById(rootView, id);
      if (propertie_ == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if any of its five required children
      // is missing, so an incomplete propertie subtree fails here with a nested ID in the message.
      RvUserEventPropertieItemBinding propertie = RvUserEventPropertieItemBinding.bind(propertie_);
      return new RvUserEventColorBinding((ConstraintLayout) rootView, colorImage, propertie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
