/*
 * Binds a FrameLayout-rooted screen. bind finds the refresh layout, the list, the empty-state
 * include and the no-connection view in turn, then wraps the include in its own binding. It builds
 * the instance through the private constructor, so bind is the only way to create one from outside
 * the class.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.NotInternetConnectionView;

/**
 * View binding of fragment_bonus_messages: the messages list in its refresh layout, the empty
 * state (an included layout) and the no-connection view.
 */
public final class FragmentBonusMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutMessagesEmptyBinding viewEmpty;

  @NonNull
  public final NotInternetConnectionView viewNoInternet;

  private FragmentBonusMessagesBinding(@NonNull FrameLayout rootView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull LayoutMessagesEmptyBinding viewEmpty,
      @NonNull NotInternetConnectionView viewNoInternet) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.viewEmpty = viewEmpty;
    this.viewNoInternet = viewNoInternet;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBonusMessagesBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress. Breaking out of the block leaves it on the
    // first view that was not found, and the code after the block turns that into the exception
    // text.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_empty;
      // The include is fetched as a plain View and wrapped only once every required view has been
      // found, so LayoutMessagesEmptyBinding.bind is never reached when a later lookup fails.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_no_internet;
      NotInternetConnectionView viewNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (viewNoInternet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a FrameLayout.
      return new FragmentBonusMessagesBinding((FrameLayout) rootView, refreshLayout, recyclerView,
          LayoutMessagesEmptyBinding.bind(viewEmpty), viewNoInternet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
