/*
 * Gives typed access to the fragment_filtering layout under a FrameLayout root: two clear
 * controls, eleven included filter rows, a banner RecyclerView, an apply button and a progress
 * bar. The included rows come in three kinds: two FilterItemBinding rows, seven
 * FilterItemWithRvBinding rows and two LayoutPriceFilterRedesignBinding rows. Each row gets its
 * own binding object over its own included view. Either inflate overload creates the view tree and
 * delegates to bind. bind resolves all sixteen references in a fixed order and either returns a
 * complete binding or throws an exception naming the first missing ID.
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

public final class FragmentFilteringBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton clearButton;

  @NonNull
  public final AppCompatTextView clearAllButton;

  /**
   * City and pharmacy share one row layout. Each field is a separate FilterItemBinding over a
   * distinct included view, so the two rows' views are independent objects.
   */
  @NonNull
  public final FilterItemBinding cityFilter;

  @NonNull
  public final FilterItemBinding pharmacyFilter;

  /**
   * This field and the six after it, down to packagingFilter, all use FilterItemWithRvBinding.
   * Only their IDs tell them apart, so swapping two IDs in the layout would silently swap the
   * rows.
   */
  @NonNull
  public final FilterItemWithRvBinding manufacturerFilter;

  @NonNull
  public final FilterItemWithRvBinding manufacturerLinesFilter;

  @NonNull
  public final FilterItemWithRvBinding categoryFilter;

  @NonNull
  public final FilterItemWithRvBinding formsFilter;

  @NonNull
  public final FilterItemWithRvBinding dosagesFilter;

  @NonNull
  public final FilterItemWithRvBinding quantitiesFilter;

  @NonNull
  public final FilterItemWithRvBinding packagingFilter;

  /**
   * The minimum and maximum price rows share LayoutPriceFilterRedesignBinding. Which bound is
   * which is decided only by the min_price_filter and max_price_filter IDs in bind.
   */
  @NonNull
  public final LayoutPriceFilterRedesignBinding minPriceFilter;

  @NonNull
  public final LayoutPriceFilterRedesignBinding maxPriceFilter;

  /**
   * A plain RecyclerView rather than an included layout, so bind finds it directly and wraps it in
   * no nested binding.
   */
  @NonNull
  public final RecyclerView bannerList;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentFilteringBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageButton clearButton, @NonNull AppCompatTextView clearAllButton, @NonNull FilterItemBinding cityFilter, @NonNull FilterItemBinding pharmacyFilter, @NonNull FilterItemWithRvBinding manufacturerFilter, @NonNull FilterItemWithRvBinding manufacturerLinesFilter, @NonNull FilterItemWithRvBinding categoryFilter, @NonNull FilterItemWithRvBinding formsFilter, @NonNull FilterItemWithRvBinding dosagesFilter, @NonNull FilterItemWithRvBinding quantitiesFilter, @NonNull FilterItemWithRvBinding packagingFilter, @NonNull LayoutPriceFilterRedesignBinding minPriceFilter, @NonNull LayoutPriceFilterRedesignBinding maxPriceFilter, @NonNull RecyclerView bannerList, @NonNull AppCompatButton applyButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.clearAllButton = clearAllButton;
    this.cityFilter = cityFilter;
    this.pharmacyFilter = pharmacyFilter;
    this.manufacturerFilter = manufacturerFilter;
    this.manufacturerLinesFilter = manufacturerLinesFilter;
    this.categoryFilter = categoryFilter;
    this.formsFilter = formsFilter;
    this.dosagesFilter = dosagesFilter;
    this.quantitiesFilter = quantitiesFilter;
    this.packagingFilter = packagingFilter;
    this.minPriceFilter = minPriceFilter;
    this.maxPriceFilter = maxPriceFilter;
    this.bannerList = bannerList;
    this.applyButton = applyButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached by addView below, so it is
    // added at most once. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_filtering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilteringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so breaking out of this block leaves it pointing at the first
    // view that was absent. Views after that one are never searched.
    missingId: {
      id = R.id.clear_button;
      AppCompatImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.clear_all_button;
      AppCompatTextView clearAllButton = ViewBindings.findChildViewById(rootView, id);
      if (clearAllButton == null) {
        break missingId;
      }

      id = R.id.city_filter;
      View cityFilter = ViewBindings.findChildViewById(rootView, id);
      if (cityFilter == null) {
        break missingId;
      }
      // Binding the include right after finding it means a view missing inside the city row throws
      // from FilterItemBinding.bind, with that row's own ID, before pharmacy_filter is looked up.
      FilterItemBinding binding_cityFilter = FilterItemBinding.bind(cityFilter);

      id = R.id.pharmacy_filter;
      View pharmacyFilter = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyFilter == null) {
        break missingId;
      }
      FilterItemBinding binding_pharmacyFilter = FilterItemBinding.bind(pharmacyFilter);

      id = R.id.manufacturer_filter;
      View manufacturerFilter = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerFilter == null) {
        break missingId;
      }
      FilterItemWithRvBinding binding_manufacturerFilter = FilterItemWithRvBinding.bind(manufacturerFilter);

      id = R.id.manufacturer_lines_filter;
      View manufacturerLinesFilter = ViewBindings.findChildViewById(rootView, id);
      if (manufacturerLinesFilter == null) {
        break missingId;
      }
      FilterItemWithRvBinding binding_manufacturerLinesFilter = FilterItemWithRvBinding.bind(manufacturerLinesFilter);

      id = R.id.category_filter;
      View categoryFilter = ViewBindings.findChildViewById(rootView, id);
      if (categoryFilter == null) {
        break missingId;
      }
      FilterItemWithRvBinding binding_categoryFilter = FilterItemWithRvBinding.bind(categoryFilter);

      id = R.id.forms_filter;
      View formsFilter = ViewBindings.findChildViewById(rootView, id);
      if (formsFilter == null) {
        break missingId;
      }
      FilterItemWithRvBinding binding_formsFilter = FilterItemWithRvBinding.bind(formsFilter);

      id = R.id.dosages_filter;
      View dosagesFilter = ViewBindings.findChildViewById(rootView, id);
      if (dosagesFilter == null) {
        break missingId;
      }
      FilterItemWithRvBinding binding_dosagesFilter = FilterItemWithRvBinding.bind(dosagesFilter);

      id = R.id.quantities_filter;
      View quantitiesFilter = ViewBindings.findChildViewById(rootView, id);
      if (quantitiesFilter == null) {
        break missingId;
      }
      FilterItemWithRvBinding binding_quantitiesFilter = FilterItemWithRvBinding.bind(quantitiesFilter);

      id = R.id.packaging_filter;
      View packagingFilter = ViewBindings.findChildViewById(rootView, id);
      if (packagingFilter == null) {
        break missingId;
      }
      FilterItemWithRvBinding binding_packagingFilter = FilterItemWithRvBinding.bind(packagingFilter);

      id = R.id.min_price_filter;
      View minPriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (minPriceFilter == null) {
        break missingId;
      }
      // The two price rows are found and bound one after the other. If min_price_filter is absent,
      // max_price_filter is never looked up and the exception names the minimum row.
      LayoutPriceFilterRedesignBinding binding_minPriceFilter = LayoutPriceFilterRedesignBinding.bind(minPriceFilter);

      id = R.id.max_price_filter;
      View maxPriceFilter = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceFilter == null) {
        break missingId;
      }
      LayoutPriceFilterRedesignBinding binding_maxPriceFilter = LayoutPriceFilterRedesignBinding.bind(maxPriceFilter);

      id = R.id.banner_list;
      RecyclerView bannerList = ViewBindings.findChildViewById(rootView, id);
      if (bannerList == null) {
        break missingId;
      }

      // R.id.apply_button and R.id.progress_bar are the same ID constants used by
      // fragment_filter_item_list. The search is limited to this rootView, so the views from the
      // other layout are not picked up.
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

      // The cast requires the layout root to be a FrameLayout. Any other root class fails here
      // with a ClassCastException.
      return new FragmentFilteringBinding((FrameLayout) rootView, clearButton, clearAllButton, binding_cityFilter, binding_pharmacyFilter, binding_manufacturerFilter, binding_manufacturerLinesFilter, binding_categoryFilter, binding_formsFilter, binding_dosagesFilter, binding_quantitiesFilter, binding_packagingFilter, binding_minPriceFilter, binding_maxPriceFilter, bannerList, applyButton, progressBar);
    }
    // Converts the stored ID into its resource name, so the message names the missing view instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
