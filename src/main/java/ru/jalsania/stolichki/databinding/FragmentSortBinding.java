/*
 * Binds the sort chooser's five CheckedTextViews: default, price ascending, price descending, alph
 * ascending and alph descending. Both inflate overloads produce the view tree and hand it to bind.
 * bind looks the five ids up in that order and returns a binding only when all of them exist. The
 * binding keeps no selection state, so checking one option and clearing the others is left to the
 * caller.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_sort.
 */
public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView sortTypeDefaultCheckedTextView;

  @NonNull
  public final CheckedTextView sortTypePriceAscCheckedTextView;

  @NonNull
  public final CheckedTextView sortTypePriceDescCheckedTextView;

  @NonNull
  public final CheckedTextView sortTypeAlphAscCheckedTextView;

  @NonNull
  public final CheckedTextView sortTypeAlphDescCheckedTextView;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentSortBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView sortTypeDefaultCheckedTextView, @NonNull CheckedTextView sortTypePriceAscCheckedTextView, @NonNull CheckedTextView sortTypePriceDescCheckedTextView, @NonNull CheckedTextView sortTypeAlphAscCheckedTextView, @NonNull CheckedTextView sortTypeAlphDescCheckedTextView) {
    this.rootView = rootView;
    this.sortTypeDefaultCheckedTextView = sortTypeDefaultCheckedTextView;
    this.sortTypePriceAscCheckedTextView = sortTypePriceAscCheckedTextView;
    this.sortTypePriceDescCheckedTextView = sortTypePriceDescCheckedTextView;
    this.sortTypeAlphAscCheckedTextView = sortTypeAlphAscCheckedTextView;
    this.sortTypeAlphDescCheckedTextView = sortTypeAlphDescCheckedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, then binds the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out with id on the failing view. For example, if sort_type_price_desc
    // is absent, the default and price-ascending views were found but the message names
    // sort_type_price_desc.
    missingId: {
      id = R.id.sort_type_default;
      CheckedTextView sortTypeDefaultCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeDefaultCheckedTextView == null) {
        break missingId;
      }

      id = R.id.sort_type_price_asc;
      CheckedTextView sortTypePriceAscCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTypePriceAscCheckedTextView == null) {
        break missingId;
      }

      id = R.id.sort_type_price_desc;
      CheckedTextView sortTypePriceDescCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTypePriceDescCheckedTextView == null) {
        break missingId;
      }

      id = R.id.sort_type_alph_asc;
      CheckedTextView sortTypeAlphAscCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeAlphAscCheckedTextView == null) {
        break missingId;
      }

      id = R.id.sort_type_alph_desc;
      CheckedTextView sortTypeAlphDescCheckedTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTypeAlphDescCheckedTextView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new FragmentSortBinding((LinearLayout) rootView, sortTypeDefaultCheckedTextView, sortTypePriceAscCheckedTextView, sortTypePriceDescCheckedTextView, sortTypeAlphAscCheckedTextView, sortTypeAlphDescCheckedTextView);
    }
    // Gives the exception a readable resource name in place of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
