package ru.jalsania.medkit.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * The class has base implementation for connecting all component from {@code rv_search_drugs_item.xml}
 */
public final class RvSearchDrugsItemBinding implements ViewBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView drugImage;

  @NonNull
  public final AppCompatTextView drugName;

  public RvSearchDrugsItemBinding(
      @NonNull CardView card,
      @NonNull AppCompatImageView drugImage,
      @NonNull AppCompatTextView drugName
  ) {
    this.card = card;
    this.drugImage = drugImage;
    this.drugName = drugName;
  }

}
