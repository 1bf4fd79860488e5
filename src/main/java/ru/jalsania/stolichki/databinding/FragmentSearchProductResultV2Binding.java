/*
 * Holds typed references to the search-results screen: a toolbar binding, a count label, a button
 * container, a category filter list, four product lists, a swipe-refresh container and a loading
 * view. Only the constructor and getRoot are present. Whoever constructs the binding must already
 * have found every view, and nothing here checks them beyond the @NonNull annotations.
 */
package ru.jalsania.stolichki.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.jalsania.stolichki.widget.LoadingView;

/**
 * View binding of fragment_search_product_result_v2; searchProductResultV2Binder looks its views
 * up and builds it.
 */
public final class FragmentSearchProductResultV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appBarCountTextView;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final RecyclerView categoryFilterRecyclerView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final RecyclerView productsAfterAllReasonRecyclerView;

  /**
   * The binding holds all four product RecyclerViews at once and does not pick one; callers decide
   * which of them to show and fill.
   */
  @NonNull
  public final RecyclerView productsListRecyclerView;

  @NonNull
  public final RecyclerView productsTileRecyclerView;

  @NonNull
  public final RecyclerView productsWithoutReasonsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding for the included toolbar layout, not a plain view.
   */
  @NonNull
  public final LayoutMainSearchToolbarNewBinding toolbar;

  /**
   * Stores each argument as given, with no lookups or casts, so argument order must match the
   * parameter list exactly.
   */
  public FragmentSearchProductResultV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appBarCountTextView, @NonNull ConstraintLayout buttonsContainer,
      @NonNull RecyclerView categoryFilterRecyclerView, @NonNull LoadingView loadingView,
      @NonNull RecyclerView productsAfterAllReasonRecyclerView,
      @NonNull RecyclerView productsListRecyclerView,
      @NonNull RecyclerView productsTileRecyclerView,
      @NonNull RecyclerView productsWithoutReasonsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull LayoutMainSearchToolbarNewBinding toolbar) {
    this.rootView = rootView;
    this.appBarCountTextView = appBarCountTextView;
    this.buttonsContainer = buttonsContainer;
    this.categoryFilterRecyclerView = categoryFilterRecyclerView;
    this.loadingView = loadingView;
    this.productsAfterAllReasonRecyclerView = productsAfterAllReasonRecyclerView;
    this.productsListRecyclerView = productsListRecyclerView;
    this.productsTileRecyclerView = productsTileRecyclerView;
    this.productsWithoutReasonsRecyclerView = productsWithoutReasonsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
