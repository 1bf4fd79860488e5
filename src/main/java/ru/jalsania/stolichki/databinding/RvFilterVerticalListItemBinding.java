/*
 * Binds a vertical filter list row: a ConstraintLayout root holding a checkbox, a title and a
 * subtitle. inflate inflates the layout detached, attaches it on request and passes it to bind.
 * bind finds check_box, subtitle_text and title_text in that order, and either returns the binding
 * or throws NullPointerException naming the first id it could not find.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class RvFilterVerticalListItemBinding implements ViewBinding {
  /**
   * Serves both as the root and as getRoot's result; no separate rootView field exists.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Subtitle comes before title in the parameter list, matching the lookup order in bind. Swapping
   * the two text arguments would still compile.
   */
  private RvFilterVerticalListItemBinding(@NonNull ConstraintLayout container, @NonNull AppCompatCheckBox checkBox, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView titleText) {
    this.container = container;
    this.checkBox = checkBox;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return container;
  }

  @NonNull
  public static RvFilterVerticalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvFilterVerticalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_filter_vertical_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFilterVerticalListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides which id is reported. With only the title missing, the checkbox and
    // subtitle are found first and the message names title_text.
    missingId: {
      id = R.id.check_box;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast follows the lookups, so a wrong root type surfaces only after all three children
      // have been found.
      return new RvFilterVerticalListItemBinding((ConstraintLayout) rootView, checkBox, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
