/*
 * Wraps the search toolbar layout, whose root is a CardView holding left, right, action and voice
 * image buttons, a search edit text and an input container. bind looks up the six children in a
 * fixed order. It returns a binding in which rootView and cardView are the same object. This
 * binding also serves as the nested toolbar field of FragmentBaseSearchToolbarBinding.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code layout_base_search_toolbar.xml}.
 */
public final class LayoutBaseSearchToolbarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind supplies the root for it without a lookup, so it is never
   * reported missing.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final AppCompatImageButton rightButton;

  @NonNull
  public final AppCompatImageButton actionButton;

  /**
   * The search text field; this class only exposes it and registers no text listener.
   */
  @NonNull
  public final AppCompatEditText searchEditText;

  /**
   * Found by id input_container like the other children. It is typed as ConstraintLayout, so a
   * view of another type there makes bind throw ClassCastException.
   */
  @NonNull
  public final ConstraintLayout inputContainer;

  @NonNull
  public final AppCompatImageButton voiceButton;

  private LayoutBaseSearchToolbarBinding(@NonNull CardView rootView, @NonNull CardView cardView, @NonNull AppCompatImageButton leftButton, @NonNull AppCompatImageButton rightButton, @NonNull AppCompatImageButton actionButton, @NonNull AppCompatEditText searchEditText, @NonNull ConstraintLayout inputContainer, @NonNull AppCompatImageButton voiceButton) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.actionButton = actionButton;
    this.searchEditText = searchEditText;
    this.inputContainer = inputContainer;
    this.voiceButton = voiceButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseSearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the CardView root itself. Attaching follows only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseSearchToolbarBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is left, right, action, search text, input container, voice. A layout
    // missing only voice_button gets through five lookups and then reports voice_button.
    missingId: {
      id = R.id.left_button;
      AppCompatImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }
      id = R.id.right_button;
      AppCompatImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }
      id = R.id.action_button;
      AppCompatImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }
      id = R.id.input_container;
      ConstraintLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }
      id = R.id.voice_button;
      AppCompatImageButton voiceButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButton == null) {
        break missingId;
      }
      // The root is cast to CardView for both the private root and the public cardView field.
      return new LayoutBaseSearchToolbarBinding((CardView) rootView, (CardView) rootView, leftButton, rightButton, actionButton, searchEditText, inputContainer, voiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
