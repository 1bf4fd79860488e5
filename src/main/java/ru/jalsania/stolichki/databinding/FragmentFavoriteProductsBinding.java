/*
 * Inflates the favorite products layout, or wraps an inflated one, and exposes thirteen of its
 * views as final fields. These cover the close, sort and filter controls, the search containers,
 * the empty_favorite_products views with the catalog button, the swipe-refresh layout, the list
 * and a loading view. inflate delegates to bind. bind finds each view by id in field order and
 * constructs the object only when every lookup succeeds, so screen code can use each field without
 * null checks. A missing view makes bind throw a NullPointerException with that view's resource
 * name.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

/**
 * View binding of fragment_favorite_products.
 */
public final class FragmentFavoriteProductsBinding implements ViewBinding {
  /**
   * Private and handed out only by getRoot; typed LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AppCompatImageButton sortButton;

  @NonNull
  public final AppCompatImageButton filterButton;

  @NonNull
  public final AppCompatTextView sortTextView;

  /**
   * Bound like every other field, so this container must exist in the layout even if code fills it
   * later.
   */
  @NonNull
  public final LinearLayout searchPreviewContainer;

  /**
   * This view and the two empty_favorite_products texts are required regardless of visibility; a
   * view set to gone stays in the tree and is still found.
   */
  @NonNull
  public final AppCompatImageView emptyFavoriteProductsImage;

  @NonNull
  public final AppCompatTextView emptyFavoriteProductsTitleTextView;

  @NonNull
  public final AppCompatTextView emptyFavoriteProductsMessageTextView;

  @NonNull
  public final MaterialButton productsCatalogBtn;

  /**
   * Held separately from recyclerView; each is found by its own id, not by walking from one to the
   * other.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's LoadingView; a view of another class under loading_view makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LoadingView loadingView;

  /**
   * Private; bind is the only caller and passes a non-null view for each of the thirteen
   * arguments.
   */
  private FragmentFavoriteProductsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton closeButton, @NonNull LinearLayout searchLayout, @NonNull AppCompatImageButton sortButton, @NonNull AppCompatImageButton filterButton, @NonNull AppCompatTextView sortTextView, @NonNull LinearLayout searchPreviewContainer, @NonNull AppCompatImageView emptyFavoriteProductsImage, @NonNull AppCompatTextView emptyFavoriteProductsTitleTextView, @NonNull AppCompatTextView emptyFavoriteProductsMessageTextView, @NonNull MaterialButton productsCatalogBtn, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView recyclerView, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.searchLayout = searchLayout;
    this.sortButton = sortButton;
    this.filterButton = filterButton;
    this.sortTextView = sortTextView;
    this.searchPreviewContainer = searchPreviewContainer;
    this.emptyFavoriteProductsImage = emptyFavoriteProductsImage;
    this.emptyFavoriteProductsTitleTextView = emptyFavoriteProductsTitleTextView;
    this.emptyFavoriteProductsMessageTextView = emptyFavoriteProductsMessageTextView;
    this.productsCatalogBtn = productsCatalogBtn;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching, so the root gets no
   * parent-derived layout params.
   */
  @NonNull
  public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in every case: inflate with true would return parent, and bind would then
    // look for the views from the parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_favorite_products, parent, false);
    // A caller asking to attach must supply a non-null parent, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view being
    // sought, for the message after it.
    missingId: {
      // Lookups follow field order, so when several views are missing the error names the earliest
      // in this sequence.
      id = R.id.close_button;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sort_button;
      AppCompatImageButton sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.filter_button;
      AppCompatImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.sort_text_view;
      AppCompatTextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      id = R.id.search_preview_container;
      LinearLayout searchPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchPreviewContainer == null) {
        break missingId;
      }

      id = R.id.empty_favorite_products_image;
      AppCompatImageView emptyFavoriteProductsImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoriteProductsImage == null) {
        break missingId;
      }

      id = R.id.empty_favorite_products_title_text_view;
      AppCompatTextView emptyFavoriteProductsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoriteProductsTitleTextView == null) {
        break missingId;
      }

      id = R.id.empty_favorite_products_message_text_view;
      AppCompatTextView emptyFavoriteProductsMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyFavoriteProductsMessageTextView == null) {
        break missingId;
      }

      id = R.id.products_catalog_btn;
      MaterialButton productsCatalogBtn = ViewBindings.findChildViewById(rootView, id);
      if (productsCatalogBtn == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // recycler_view is an id name also used by other layouts; the search covers only this root's
      // subtree, even if the list sits inside swipeRefresh.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the LinearLayout cast runs last, so a
      // missing child is reported before a wrong root type.
      return new FragmentFavoriteProductsBinding((LinearLayout) rootView, closeButton, searchLayout, sortButton, filterButton, sortTextView, searchPreviewContainer, emptyFavoriteProductsImage, emptyFavoriteProductsTitleTextView, emptyFavoriteProductsMessageTextView, productsCatalogBtn, swipeRefresh, recyclerView, loadingView);
    }
    // getResourceName turns the id into its package:type/entry name; only one missing view is ever
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
