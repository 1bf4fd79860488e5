/*
 * Binds rv_order_pharmacy_filter_item: inflate produces the layout's root and hands it to bind,
 * which finds the AppCompatTextView under ID text and the CheckBox under ID check_box. bind throws
 * NullPointerException naming the first missing ID, so the public fields are set whenever a
 * binding is returned.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * Filter row with a label and a check box.
 */
public final class RvOrderPharmacyFilterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final CheckBox checkBox;

  private RvOrderPharmacyFilterItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView text, @NonNull CheckBox checkBox) {
    this.rootView = rootView;
    this.text = text;
    this.checkBox = checkBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached with no parent, so the root's layout_* attributes have no container to
   * apply to.
   */
  @NonNull
  public static RvOrderPharmacyFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvOrderPharmacyFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_order_pharmacy_filter_item, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, provided its root is a ConstraintLayout holding
   * both child IDs.
   */
  @NonNull
  public static RvOrderPharmacyFilterItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new RvOrderPharmacyFilterItemBinding((ConstraintLayout) rootView, text, checkBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
