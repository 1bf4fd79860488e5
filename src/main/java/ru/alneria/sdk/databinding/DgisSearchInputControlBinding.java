/*
 * Binds the search input control. inflate creates the layout and passes it to bind, and bind finds
 * the cancel image, the text field and the voice button by id. It returns a holder for those three
 * views, or throws naming the first id it could not find.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.alneria.sdk.R;

/**
 * Holds the views of the dgis_search_input_control layout, whose root is a LinearLayout.
 */
public final class DgisSearchInputControlBinding implements ViewBinding {
  /**
   * Root from bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelButtonImageView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageButton voiceButtonImageButton;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private DgisSearchInputControlBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelButtonImageView, @NonNull EditText searchEditText, @NonNull ImageButton voiceButtonImageButton) {
    this.rootView = rootView;
    this.cancelButtonImageView = cancelButtonImageView;
    this.searchEditText = searchEditText;
    this.voiceButtonImageButton = voiceButtonImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisSearchInputControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisSearchInputControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root itself, which bind
    // needs. The parent is joined separately below.
    View root = inflater.inflate(R.layout.dgis_search_input_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisSearchInputControlBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it holding the missing view's id.
    int id;
    // Leaving the block early by break skips the return and goes on to the exception below.
    missingId: {
      id = R.id.cancelButtonImageView;
      ImageView cancelButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonImageView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.voiceButtonImageButton;
      ImageButton voiceButtonImageButton = ViewBindings.findChildViewById(rootView, id);
      if (voiceButtonImageButton == null) {
        break missingId;
      }

      // The cast fails if the root passed to bind is not a LinearLayout.
      return new DgisSearchInputControlBinding((LinearLayout) rootView, cancelButtonImageView, searchEditText, voiceButtonImageButton);
    }
    // Converts the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
