package ru.jalsania.medkit.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class RvUserEventColorBinding implements ViewBinding {
  public final ImageView colorImage;

  /**
   * Property row binding nested in this one, held next to the color image.
   */
  public final RvUserEventPropertieItemBinding propertie;

  public RvUserEventColorBinding(ImageView colorImage, RvUserEventPropertieItemBinding propertie) {
    this.colorImage = colorImage;
    this.propertie = propertie;
  }
}
