/*
 * Binds the search-and-suggest layout. inflate builds the view tree and calls bind, and bind looks
 * up the close button, input view, loading indicator and results list by id. It then returns a
 * holder with those views, or it throws, naming the first id it could not find. Each view is
 * looked up only once, at bind time.
 */
package ru.alneria.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import ru.alneria.sdk.directory.SearchInputView;
import ru.alneria.sdk.R;

/**
 * Holds the views of the dgis_search_and_suggest_layout layout, whose root is a LinearLayout.
 */
public final class DgisSearchAndSuggestLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton dgisSearchCloseButton;

  @NonNull
  public final SearchInputView dgisSearchInputView;

  @NonNull
  public final CircularProgressIndicator dgisSearchLoadingIndicator;

  @NonNull
  public final RecyclerView dgisSearchResultsView;

  /**
   * Private, so instances come only from bind once all four views are found.
   */
  private DgisSearchAndSuggestLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton dgisSearchCloseButton, @NonNull SearchInputView dgisSearchInputView, @NonNull CircularProgressIndicator dgisSearchLoadingIndicator, @NonNull RecyclerView dgisSearchResultsView) {
    this.rootView = rootView;
    this.dgisSearchCloseButton = dgisSearchCloseButton;
    this.dgisSearchInputView = dgisSearchInputView;
    this.dgisSearchLoadingIndicator = dgisSearchLoadingIndicator;
    this.dgisSearchResultsView = dgisSearchResultsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DgisSearchAndSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root gets no LayoutParams from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DgisSearchAndSuggestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies LayoutParams. inflate would otherwise
    // return the parent rather than the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.dgis_search_and_suggest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DgisSearchAndSuggestLayoutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the id of the view that was missing.
    int id;
    // Every null lookup breaks out of this labelled block. The return inside it runs only when all
    // four views exist.
    missingId: {
      id = R.id.dgisSearchCloseButton;
      // findChildViewById searches the root's descendants, not the root view itself.
      ImageButton dgisSearchCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dgisSearchCloseButton == null) {
        break missingId;
      }

      id = R.id.dgisSearchInputView;
      SearchInputView dgisSearchInputView = ViewBindings.findChildViewById(rootView, id);
      if (dgisSearchInputView == null) {
        break missingId;
      }

      id = R.id.dgisSearchLoadingIndicator;
      CircularProgressIndicator dgisSearchLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dgisSearchLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.dgisSearchResultsView;
      RecyclerView dgisSearchResultsView = ViewBindings.findChildViewById(rootView, id);
      if (dgisSearchResultsView == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the view passed in is not a LinearLayout.
      return new DgisSearchAndSuggestLayoutBinding((LinearLayout) rootView, dgisSearchCloseButton, dgisSearchInputView, dgisSearchLoadingIndicator, dgisSearchResultsView);
    }
    // Full resource name of the missing id, so the message points at the entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
