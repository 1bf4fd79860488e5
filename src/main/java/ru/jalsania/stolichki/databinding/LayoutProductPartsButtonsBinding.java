/*
 * Wraps an inflated ConstraintLayout and three toggle buttons beneath it, so a screen can use the
 * buttons as fields. inflate builds the view tree from the layout resource, attaches it on request
 * and hands it to bind. bind finds each button by id and either returns the binding or throws
 * naming the first missing id. The constructor is private, so these two static methods are the way
 * to get an instance.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * Holds the three count-type toggle buttons (whole packs, units, bads) of a ConstraintLayout root.
 */
public final class LayoutProductPartsButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatToggleButton secondButton;

  @NonNull
  public final AppCompatToggleButton productUnitButton;

  @NonNull
  public final AppCompatToggleButton productBadButton;

  private LayoutProductPartsButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatToggleButton secondButton, @NonNull AppCompatToggleButton productUnitButton, @NonNull AppCompatToggleButton productBadButton) {
    this.rootView = rootView;
    this.secondButton = secondButton;
    this.productUnitButton = productUnitButton;
    this.productBadButton = productBadButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductPartsButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent's type supply the root's layout
    // parameters without adding it. Attaching happens by hand below, so attachToParent true with a
    // null parent fails on addView.
    View root = inflater.inflate(R.layout.layout_product_parts_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in layout order and fails with the id of the first one that is missing.
   */
  @NonNull
  public static LayoutProductPartsButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondButton;
      AppCompatToggleButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.productUnitButton;
      AppCompatToggleButton productUnitButton = ViewBindings.findChildViewById(rootView, id);
      if (productUnitButton == null) {
        break missingId;
      }

      id = R.id.productBadButton;
      AppCompatToggleButton productBadButton = ViewBindings.findChildViewById(rootView, id);
      if (productBadButton == null) {
        break missingId;
      }

      return new LayoutProductPartsButtonsBinding((ConstraintLayout) rootView, secondButton, productUnitButton, productBadButton);
    }
    // Reached only through a break, so id holds the button that was missing. For example, with
    // secondButton present and productUnitButton absent, the message names productUnitButton and
    // productBadButton is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
