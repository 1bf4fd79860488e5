/*
 * Groups the root ConstraintLayout of a search toolbar with its back, barcode and voice image
 * buttons and its edit text. The buttons and edit text are public final fields, and getRoot
 * returns the root. The public constructor is the only way to build one, and it stores the five
 * views as given without looking anything up, so whoever creates it must already hold them.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout_main_search_toolbar_new, the search bar of the search results screen;
 * searchProductResultV2Binder looks its views up.
 */
public final class LayoutMainSearchToolbarNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton searchBackButton;

  @NonNull
  public final AppCompatImageButton searchBarcodeButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageButton searchVoiceButton;

  /**
   * The NonNull annotations are not checked here: a null argument is stored and only fails later,
   * when that field is used.
   */
  public LayoutMainSearchToolbarNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton searchBackButton,
      @NonNull AppCompatImageButton searchBarcodeButton, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatImageButton searchVoiceButton) {
    this.rootView = rootView;
    this.searchBackButton = searchBackButton;
    this.searchBarcodeButton = searchBarcodeButton;
    this.searchEditText = searchEditText;
    this.searchVoiceButton = searchVoiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
