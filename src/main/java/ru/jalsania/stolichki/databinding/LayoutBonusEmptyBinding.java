/*
 * Wraps a LinearLayout root and two AppCompatTextViews found in it by id. bind is the only way to
 * create an instance, because the constructor is private. bind resolves the title before the
 * message and throws a NullPointerException naming the first id that finds no view.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of layout_bonus_empty: the empty state's title and message lines.
 */
public final class LayoutBonusEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView messageTextView;

  private LayoutBonusEmptyBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleTextView,
      @NonNull AppCompatTextView messageTextView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusEmptyBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so the throw below reports the id of whichever view was absent;
    // if only the title exists, for example, the message names message_text_view.
    int id;
    missingId: {
      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.message_text_view;
      AppCompatTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view.
      return new LayoutBonusEmptyBinding((LinearLayout) rootView, titleTextView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
