/*
 * Gives typed access to the views of the fragment_filter_item_list layout: a back button, a title,
 * an included search block, a clear text view, a RecyclerView, an apply button and a progress bar,
 * all under a FrameLayout root. Both inflate overloads end in bind. bind looks each view up by ID
 * and passes the results to the private constructor, so an instance exists only when every
 * required view was found. The search block is exposed through its own nested binding rather than
 * as a raw view.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

public final class FragmentFilterItemListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Wraps the included search layout. Its bind has already resolved that layout's own children, so
   * those views are reached through this object's fields.
   */
  @NonNull
  public final LayoutFilterSearchBinding searchLayout;

  @NonNull
  public final AppCompatTextView clearTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentFilterItemListBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton backButton, @NonNull AppCompatTextView titleView, @NonNull LayoutFilterSearchBinding searchLayout, @NonNull AppCompatTextView clearTextView, @NonNull RecyclerView recyclerView, @NonNull AppCompatButton applyButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleView = titleView;
    this.searchLayout = searchLayout;
    this.clearTextView = clearTextView;
    this.recyclerView = recyclerView;
    this.applyButton = applyButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the addView call below, which keeps the root from being added twice. When
    // attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_filter_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterItemListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. Checking stops at the first missing view, and later views are not examined.
    missingId: {
      id = R.id.filter_back_button;
      AppCompatImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      View searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }
      // Runs as soon as the include is found. A view missing inside the search layout therefore
      // throws from this nested bind before clearTextView and the later views are checked.
      LayoutFilterSearchBinding binding_searchLayout = LayoutFilterSearchBinding.bind(searchLayout);

      id = R.id.clear_text_view;
      AppCompatTextView clearTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.apply_button;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout. A root of another class fails here with a
      // ClassCastException rather than the missing-view error.
      return new FragmentFilterItemListBinding((FrameLayout) rootView, backButton, titleView, binding_searchLayout, clearTextView, recyclerView, applyButton, progressBar);
    }
    // Turns the numeric ID into its resource name, for example one ending in progress_bar, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
