/*
 * Inflates the email entry layout, or wraps an inflated one, and keeps four of its views in final
 * fields: the input field, the error text, the action button and a progress bar. Both inflate
 * overloads delegate to bind. bind looks each view up by id and constructs the object only when
 * all are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_email_entry: the email field, its error line, the send button and the
 * progress bar.
 */
public final class FragmentEmailEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * Private; only bind calls it, after each lookup has returned a non-null view.
   */
  private FragmentEmailEntryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatEditText inputField, @NonNull AppCompatTextView errorText, @NonNull AppCompatButton actionButton, @NonNull ContentLoadingProgressBar progressBar) {
    this.rootView = rootView;
    this.inputField = inputField;
    this.errorText = errorText;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflate with true would return parent and bind would
    // then search the wrong root.
    View root = inflater.inflate(R.layout.fragment_email_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailEntryBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still holding that view's id for
    // the message below.
    missingId: {
      id = R.id.input_field;
      AppCompatEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.error_text;
      AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.action_button;
      AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // progress_bar is an id name shared with other layouts; the search is confined to this
      // root's subtree, so only this layout's bar is found.
      id = R.id.progress_bar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all four lookups, so a missing child is reported before
      // a wrong root type.
      return new FragmentEmailEntryBinding((LinearLayout) rootView, inputField, errorText, actionButton, progressBar);
    }
    // Names the first missing view in lookup order by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
