/*
 * Wraps an inflated pharmacy map layout for the cart. It holds a map view from an external SDK, a
 * search field with a clear button, a filter list with its buttons and count, map control icons,
 * two animation views, a loading view and a hint container, all under a FrameLayout root. Only
 * bind is offered, so the layout is inflated elsewhere and its root passed in. bind resolves
 * seventeen ids in a fixed order and builds the binding only when each one returns a view.
 * Otherwise it throws, naming the first absent id.
 */
package ru.jalsania.stolichki.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ru.alneria.sdk.map.MapView;
import ru.jalsania.stolichki.R;
import ru.jalsania.stolichki.widget.LoadingView;

public final class FragmentCartPharmaciesDgisV2MapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This class only stores the reference and forwards no lifecycle events to the map view.
   */
  @NonNull
  public final MapView mapView;

  /**
   * progressView and lottieAnimationLightView share the LottieAnimationView type but are found by
   * different ids, so they are separate views.
   */
  @NonNull
  public final LottieAnimationView progressView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final RecyclerView filtersRecyclerView;

  @NonNull
  public final AppCompatImageView listButton;

  @NonNull
  public final AppCompatImageView filterButton;

  /**
   * A text view among icon buttons; this class never sets its text.
   */
  @NonNull
  public final AppCompatTextView filterPreviewCount;

  @NonNull
  public final AppCompatImageView cityButton;

  @NonNull
  public final AppCompatImageView zoomInButton;

  @NonNull
  public final AppCompatImageView zoomOutButton;

  @NonNull
  public final AppCompatImageView locationButton;

  @NonNull
  public final AppCompatImageView myLocation;

  @NonNull
  public final LoadingView loadingStateView;

  /**
   * A FrameLayout container rather than a single widget, so its children are reached through the
   * usual ViewGroup methods.
   */
  @NonNull
  public final FrameLayout progressBarHint;

  @NonNull
  public final LottieAnimationView lottieAnimationLightView;

  /**
   * Parameters follow the lookup order in bind. Nine of them are AppCompatImageView, so the
   * compiler cannot catch two of those passed in swapped places, for example locationButton and
   * myLocation.
   */
  private FragmentCartPharmaciesDgisV2MapBinding(@NonNull FrameLayout rootView,
      @NonNull MapView mapView,
      @NonNull LottieAnimationView progressView,
      @NonNull AppCompatImageView backButton,
      @NonNull AppCompatEditText searchEditText,
      @NonNull AppCompatImageView clearButton,
      @NonNull RecyclerView filtersRecyclerView,
      @NonNull AppCompatImageView listButton,
      @NonNull AppCompatImageView filterButton,
      @NonNull AppCompatTextView filterPreviewCount,
      @NonNull AppCompatImageView cityButton,
      @NonNull AppCompatImageView zoomInButton,
      @NonNull AppCompatImageView zoomOutButton,
      @NonNull AppCompatImageView locationButton,
      @NonNull AppCompatImageView myLocation,
      @NonNull LoadingView loadingStateView,
      @NonNull FrameLayout progressBarHint,
      @NonNull LottieAnimationView lottieAnimationLightView) {
    this.rootView = rootView;
    this.mapView = mapView;
    this.progressView = progressView;
    this.backButton = backButton;
    this.searchEditText = searchEditText;
    this.clearButton = clearButton;
    this.filtersRecyclerView = filtersRecyclerView;
    this.listButton = listButton;
    this.filterButton = filterButton;
    this.filterPreviewCount = filterPreviewCount;
    this.cityButton = cityButton;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.locationButton = locationButton;
    this.myLocation = myLocation;
    this.loadingStateView = loadingStateView;
    this.progressBarHint = progressBarHint;
    this.lottieAnimationLightView = lottieAnimationLightView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartPharmaciesDgisV2MapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and survives the break, so it names the first missing view. In
    // that case the lookups after it and the cast below never run.
    missingId: {
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LottieAnimationView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // back_button is also used by other layouts. findChildViewById searches only below this
      // root, so a back_button from another screen cannot be matched here.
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

      id = R.id.clear_button;
      AppCompatImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.filters_recycler_view;
      RecyclerView filtersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtersRecyclerView == null) {
        break missingId;
      }

      id = R.id.list_button;
      AppCompatImageView listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.filter_button;
      AppCompatImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filter_preview_count;
      AppCompatTextView filterPreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (filterPreviewCount == null) {
        break missingId;
      }

      id = R.id.city_button;
      AppCompatImageView cityButton = ViewBindings.findChildViewById(rootView, id);
      if (cityButton == null) {
        break missingId;
      }

      id = R.id.zoom_in_button;
      AppCompatImageView zoomInButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomInButton == null) {
        break missingId;
      }

      id = R.id.zoom_out_button;
      AppCompatImageView zoomOutButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutButton == null) {
        break missingId;
      }

      id = R.id.location_button;
      AppCompatImageView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.my_location;
      AppCompatImageView myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.loading_state_view;
      LoadingView loadingStateView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateView == null) {
        break missingId;
      }

      id = R.id.progress_bar_hint;
      FrameLayout progressBarHint = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHint == null) {
        break missingId;
      }

      id = R.id.lottie_animation_light_view;
      LottieAnimationView lottieAnimationLightView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationLightView == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step and runs only after all seventeen views are found.
      return new FragmentCartPharmaciesDgisV2MapBinding((FrameLayout) rootView, mapView, progressView, backButton, searchEditText, clearButton, filtersRecyclerView, listButton, filterButton, filterPreviewCount, cityButton, zoomInButton, zoomOutButton, locationButton, myLocation, loadingStateView, progressBarHint, lottieAnimationLightView);
    }
    // getResourceName returns package:type/entry, so a missing map view gives a name ending in
    // id/map_view. It throws Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
