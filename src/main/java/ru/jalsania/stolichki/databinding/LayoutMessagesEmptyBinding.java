/*
 * Wraps a layout whose FrameLayout root holds one title text view: bind finds that view and builds
 * the binding, failing at once when it is absent.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of layout_messages_empty: the empty state of the loyalty messages list.
 */
public final class LayoutMessagesEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView emptyTitleText;

  private LayoutMessagesEmptyBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView emptyTitleText) {
    this.rootView = rootView;
    this.emptyTitleText = emptyTitleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessagesEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.empty_title_text;
    // findChildViewById returns a generic type, so a view of another class under this id throws
    // ClassCastException on assignment instead of reaching the null check.
    AppCompatTextView emptyTitleText = ViewBindings.findChildViewById(rootView, id);
    if (emptyTitleText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView itself must be a FrameLayout; any other root throws ClassCastException here.
    return new LayoutMessagesEmptyBinding((FrameLayout) rootView, emptyTitleText);
  }
}
