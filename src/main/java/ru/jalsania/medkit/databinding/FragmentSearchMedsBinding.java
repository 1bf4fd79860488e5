/*
 * Wraps the meds search fragment layout, whose root is a SwipeRefreshLayout. It holds a drugs list
 * and two LinearLayoutCompat views for the empty and not-found states. bind looks up the three
 * children in order and returns a binding in which rootView and swipeRefresh are the same object.
 * If a child is missing, bind throws naming the first one.
 */
package ru.jalsania.medkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.medkit.R;

/**
 * Binds the views of {@code fragment_search_meds.xml}.
 */
public final class FragmentSearchMedsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Same object as rootView: bind passes the root for this field too and runs no lookup for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView drugsRecyclerView;

  /**
   * Bound only; this class does not change the visibility of this view or of searchNotFoundView.
   */
  @NonNull
  public final LinearLayoutCompat searchEmptyView;

  @NonNull
  public final LinearLayoutCompat searchNotFoundView;

  private FragmentSearchMedsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView drugsRecyclerView, @NonNull LinearLayoutCompat searchEmptyView, @NonNull LinearLayoutCompat searchNotFoundView) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.drugsRecyclerView = drugsRecyclerView;
    this.searchEmptyView = searchEmptyView;
    this.searchNotFoundView = searchNotFoundView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchMedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchMedsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the SwipeRefreshLayout root itself, which is what bind casts.
    // Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_meds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchMedsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is drugs_recycler_view, search_empty_view, search_not_found_view. A layout
      // missing the last two reports search_empty_view.
      id = R.id.drugs_recycler_view;
      RecyclerView drugsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drugsRecyclerView == null) {
        break missingId;
      }
      id = R.id.search_empty_view;
      LinearLayoutCompat searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }
      id = R.id.search_not_found_view;
      LinearLayoutCompat searchNotFoundView = ViewBindings.findChildViewById(rootView, id);
      if (searchNotFoundView == null) {
        break missingId;
      }
      // The root is cast to SwipeRefreshLayout for both fields; any other root type throws
      // ClassCastException.
      return new FragmentSearchMedsBinding((SwipeRefreshLayout) rootView, (SwipeRefreshLayout) rootView, drugsRecyclerView, searchEmptyView, searchNotFoundView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
