package ru.jalsania.stolichki.databinding;

import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Filter row with a label and a check box. This class has no bind or inflate method, so the
 * constructor is given views found elsewhere.
 */
public final class RvOrderPharmacyFilterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final CheckBox checkBox;

  public RvOrderPharmacyFilterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView text, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.text = text;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
