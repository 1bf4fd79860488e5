/*
 * Wraps the orders screen layout. inflate builds the view tree from R.layout.fragment_order and
 * passes its root to bind, which finds six required children by id. bind wraps the empty_result
 * view in its own LayoutEmptyOrderListBinding and stores everything in final fields. Callers
 * either inflate here or call bind on a view that is already inflated, and both paths end in the
 * same checks. A missing view fails with NullPointerException naming its id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_order: the orders list with its title, filter button, pull-to-refresh,
 * empty view and the button that opens the catalog.
 */
public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView filterButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is a nested binding, not a view: its root is the view found under
   * R.id.empty_result, and that layout's own children are reached through it.
   */
  @NonNull
  public final LayoutEmptyOrderListBinding emptyResult;

  @NonNull
  public final AppCompatTextView addButton;

  private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView filterButton, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull LayoutEmptyOrderListBinding emptyResult, @NonNull AppCompatTextView addButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.filterButton = filterButton;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyResult = emptyResult;
    this.addButton = addButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's
    // layout_ attributes from XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root rather than
    // parent and uses parent only to build layout params. Attaching, if requested, happens below,
    // which means bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.filter_button;
      AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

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

      id = R.id.empty_result;
      View emptyResultView = ViewBindings.findChildViewById(rootView, id);
      if (emptyResultView == null) {
        break missingId;
      }
      // The nested binding is built only after its view is found and before add_button is checked,
      // so a missing add_button throws and this binding is discarded with the rest.
      LayoutEmptyOrderListBinding emptyResult = LayoutEmptyOrderListBinding.bind(emptyResultView);

      id = R.id.add_button;
      AppCompatTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new FragmentOrderBinding((LinearLayout) rootView, titleText, filterButton, refreshLayout, recyclerView, emptyResult, addButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
