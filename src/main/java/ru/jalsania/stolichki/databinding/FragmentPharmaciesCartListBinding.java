/*
 * Binds the cart's pharmacy list screen, which has: a SwipeRefreshLayout and the main
 * RecyclerView; a back button, a search field, and map and city buttons; a filter count text and
 * two custom quick-filter buttons; a horizontal RecyclerView; and two progress bars. inflate
 * builds the tree from R.layout.fragment_pharmacies_cart_list, and bind finds the twelve children
 * in order, throwing NullPointerException for the first missing id. Nothing here loads data or
 * sets adapters; the fields are plain references for the caller to work with.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.pharmacies.filters.AllProductsAvailableButton;
import ru.jalsania.stolichki.widget.pharmacies.filters.FilterPharmaciesButton;

/**
 * View binding of fragment_pharmacies_cart_list: the cart's pharmacy list with its search field,
 * map and filter buttons, the two quick filters, the applied filters and the paged list.
 */
public final class FragmentPharmaciesCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This is the main list. horizontalList is a second, separate RecyclerView, so code that sets
   * adapters or layout managers must pick the right field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView mapButton;

  /**
   * Typed as a FrameLayout, so only View and FrameLayout methods are available on it without a
   * cast.
   */
  @NonNull
  public final FrameLayout cityButton;

  @NonNull
  public final AppCompatTextView filterPreviewCount;

  /**
   * findChildViewById is generic, so the assignment in bind casts the found view to this custom
   * class. A layout with another view class at this id fails there with ClassCastException, not
   * with the missing-view error. The same holds for filterDelivery.
   */
  @NonNull
  public final AllProductsAvailableButton filterAllProduct;

  @NonNull
  public final FilterPharmaciesButton filterDelivery;

  @NonNull
  public final RecyclerView horizontalList;

  @NonNull
  public final ProgressBar progressBarHint;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only bind calls this constructor, with the twelve children in lookup order, so every field is
   * non-null.
   */
  private FragmentPharmaciesCartListBinding(@NonNull LinearLayout rootView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView backButton, @NonNull AppCompatEditText searchEditText, @NonNull AppCompatImageView mapButton, @NonNull FrameLayout cityButton, @NonNull AppCompatTextView filterPreviewCount, @NonNull AllProductsAvailableButton filterAllProduct, @NonNull FilterPharmaciesButton filterDelivery, @NonNull RecyclerView horizontalList, @NonNull ProgressBar progressBarHint, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.searchEditText = searchEditText;
    this.mapButton = mapButton;
    this.cityButton = cityButton;
    this.filterPreviewCount = filterPreviewCount;
    this.filterAllProduct = filterAllProduct;
    this.filterDelivery = filterDelivery;
    this.horizontalList = horizontalList;
    this.progressBarHint = progressBarHint;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPharmaciesCartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout_ attributes are not applied and the root is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPharmaciesCartListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root, not parent, and parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pharmacies_cart_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPharmaciesCartListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break leaves id at the id just tried. For example, with no filter_delivery, the eight
    // views found before it are discarded and the message names filter_delivery.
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

      id = R.id.back_button;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.map_button;
      AppCompatImageView mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.city_button;
      FrameLayout cityButton = ViewBindings.findChildViewById(rootView, id);
      if (cityButton == null) {
        break missingId;
      }

      id = R.id.filter_preview_count;
      AppCompatTextView filterPreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (filterPreviewCount == null) {
        break missingId;
      }

      id = R.id.filter_all_product;
      AllProductsAvailableButton filterAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (filterAllProduct == null) {
        break missingId;
      }

      id = R.id.filter_delivery;
      FilterPharmaciesButton filterDelivery = ViewBindings.findChildViewById(rootView, id);
      if (filterDelivery == null) {
        break missingId;
      }

      id = R.id.horizontal_list;
      RecyclerView horizontalList = ViewBindings.findChildViewById(rootView, id);
      if (horizontalList == null) {
        break missingId;
      }

      id = R.id.progress_bar_hint;
      ProgressBar progressBarHint = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHint == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentPharmaciesCartListBinding((LinearLayout) rootView, refreshLayout, recyclerView, backButton, searchEditText, mapButton, cityButton, filterPreviewCount, filterAllProduct, filterDelivery, horizontalList, progressBarHint, progressBar);
    }
    // Turns the numeric id into package:type/entry form for the message, and this branch always
    // ends in the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
