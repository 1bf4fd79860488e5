package ru.jalsania.medkit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the search toolbar. Its root is the CardView itself, which getRoot returns with the narrow
 * type.
 */
public final class LayoutBaseSearchToolbarBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final AppCompatImageButton rightButton;

  @NonNull
  public final AppCompatImageButton actionButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageButton voiceButton;

  public LayoutBaseSearchToolbarBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton leftButton, @NonNull AppCompatImageButton rightButton,
      @NonNull AppCompatImageButton actionButton, @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatImageButton voiceButton) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.actionButton = actionButton;
    this.searchEditText = searchEditText;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Looks up six child views in a fixed order and fails on the first missing one with a
   * NullPointerException naming it. The id is written before each lookup so the message names the
   * right view.
   */
  @NonNull
  public static LayoutBaseSearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362318;
      AppCompatImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = 2131363967;
      AppCompatImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = 2131363968;
      AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363972;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // inputContainer must exist for bind to succeed, though the binding does not keep it.
      id = 2131364006;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = 2131364015;
      AppCompatImageButton voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }

      // The CardView cast runs only after every child is found. A wrong root type therefore
      // surfaces as a ClassCastException rather than a missing-id error.
      return new LayoutBaseSearchToolbarBinding((CardView) rootView, leftButton, rightButton,
          actionButton, searchEditText, voiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
