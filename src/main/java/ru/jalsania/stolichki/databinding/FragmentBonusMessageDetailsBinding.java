/*
 * Binds fragment_bonus_message_details from a root view the caller has inflated; no inflate method
 * is offered. bind looks up six children in a fixed order and throws a NullPointerException naming
 * the first absent one, so a returned binding is always complete. The two included layouts are
 * found as plain views and wrapped in their own bindings, LayoutBonusEmptyBinding and
 * LayoutProgressbarBinding. Their inner views are reached through emptyResult and
 * loadingProgressbar.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_bonus_message_details: the message's text, date and status in their
 * scroll view, the empty state and the progress bar (both included layouts).
 */
public final class FragmentBonusMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView contentNestedScrollView;

  @NonNull
  public final AppCompatTextView messageTextTextView;

  @NonNull
  public final AppCompatTextView createDateTextView;

  @NonNull
  public final AppCompatTextView statusTextView;

  /**
   * Binding of the included empty-state layout, built from the view found under empty_result.
   */
  @NonNull
  public final LayoutBonusEmptyBinding emptyResult;

  @NonNull
  public final LayoutProgressbarBinding loadingProgressbar;

  private FragmentBonusMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView contentNestedScrollView, @NonNull AppCompatTextView messageTextTextView,
      @NonNull AppCompatTextView createDateTextView, @NonNull AppCompatTextView statusTextView,
      @NonNull LayoutBonusEmptyBinding emptyResult, @NonNull LayoutProgressbarBinding loadingProgressbar) {
    this.rootView = rootView;
    this.contentNestedScrollView = contentNestedScrollView;
    this.messageTextTextView = messageTextTextView;
    this.createDateTextView = createDateTextView;
    this.statusTextView = statusTextView;
    this.emptyResult = emptyResult;
    this.loadingProgressbar = loadingProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusMessageDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a failed lookup can be reported by name after the block.
    int id;
    missingId: {
      id = R.id.content_nested_scroll_view;
      NestedScrollView contentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.message_text_text_view;
      AppCompatTextView messageTextTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextTextView == null) {
        break missingId;
      }

      id = R.id.create_date_text_view;
      AppCompatTextView createDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (createDateTextView == null) {
        break missingId;
      }

      id = R.id.status_text_view;
      AppCompatTextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.empty_result;
      // Found as a plain View because it is the root of an included layout; its typed views come
      // from the nested binding made at the return.
      View emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      id = R.id.loading_progressbar;
      View loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      // The nested bind calls for the two included layouts run only here, after all six outer IDs
      // have been found. The cast needs rootView to be a LinearLayout.
      return new FragmentBonusMessageDetailsBinding((LinearLayout) rootView, contentNestedScrollView,
          messageTextTextView, createDateTextView, statusTextView, LayoutBonusEmptyBinding.bind(emptyResult),
          LayoutProgressbarBinding.bind(loadingProgressbar));
    }
    // Reports the first missing ID in lookup order; for example, when the scroll view and the
    // three text views exist but empty_result does not, the message names empty_result and
    // loading_progressbar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
