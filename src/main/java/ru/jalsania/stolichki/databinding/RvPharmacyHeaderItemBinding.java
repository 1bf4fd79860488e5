/*
 * Inflates rv_pharmacy_header_item, whose root is itself an AppCompatTextView, and exposes that
 * one view both as the root and as text1; no child lookups are made.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import ru.jalsania.stolichki.R;

public final class RvPharmacyHeaderItemBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text1;

  public RvPharmacyHeaderItemBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvPharmacyHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.rv_pharmacy_header_item, parent, false);
    // Rejects a null inflation result before it can be stored in the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the text view.
    AppCompatTextView text1 = (AppCompatTextView) rootView;
    // rootView and text1 are the same object, so changing text1 changes the root view itself.
    return new RvPharmacyHeaderItemBinding(text1, text1);
  }
}
