package ru.jalsania.medkit.databinding;

import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class RvTimeItemBinding implements ViewBinding {
  /**
   * Binding of an included layout, stored whole rather than as a view.
   */
  public final RvDoubleTimeItemBinding doubleTime;

  public final ImageView icon;

  public RvTimeItemBinding(RvDoubleTimeItemBinding doubleTime, ImageView icon) {
    this.doubleTime = doubleTime;
    this.icon = icon;
  }
}
