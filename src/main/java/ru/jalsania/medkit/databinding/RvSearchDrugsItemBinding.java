/*
 * Binds a drug search result row whose root is a CardView, exposing the drug image and name
 * through fields. inflate creates the tree from R.layout.rv_search_drugs_item and defers to bind.
 * bind looks up drug_image and then drug_name, and builds the binding only when both exist.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code rv_search_drugs_item.xml}.
 */
public final class RvSearchDrugsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind passes rootView for both slots, so card needs no lookup and is
   * never a separate child.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView drugImage;

  @NonNull
  public final AppCompatTextView drugName;

  private RvSearchDrugsItemBinding(@NonNull CardView rootView, @NonNull CardView card, @NonNull AppCompatImageView drugImage, @NonNull AppCompatTextView drugName) {
    this.rootView = rootView;
    this.card = card;
    this.drugImage = drugImage;
    this.drugName = drugName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSearchDrugsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater still receives parent so layout params match it; attachToParent true needs a
   * non-null parent for addView.
   */
  @NonNull
  public static RvSearchDrugsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_search_drugs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSearchDrugsItemBinding bind(@NonNull View rootView) {
    // Tracks the last ID tried; the labelled block exits to the error path on the first missing
    // view, drug_image before drug_name.
    int id;
    missingId: {
      id = R.id.drug_image;
      AppCompatImageView drugImage = ViewBindings.findChildViewById(rootView, id);
      if (drugImage == null) {
        break missingId;
      }
      id = R.id.drug_name;
      AppCompatTextView drugName = ViewBindings.findChildViewById(rootView, id);
      if (drugName == null) {
        break missingId;
      }
      // Both casts act on the same view and throw ClassCastException if the root is not a
      // CardView.
      return new RvSearchDrugsItemBinding((CardView) rootView, (CardView) rootView, drugImage, drugName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
