/*
 * Ties the views of fragment_catalog_root to typed fields. inflate builds the view tree from that
 * layout and always passes it to bind. bind finds each required child by ID, binds the nested
 * search layout and calls the private constructor. Because the constructor is private, inflate and
 * bind are the only ways to get an instance. A missing view stops construction with a
 * NullPointerException naming its ID.
 */
package ru.jalsania.stolichki.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import ru.jalsania.stolichki.R;

/**
 * View binding of fragment_catalog_root.
 */
public final class FragmentCatalogRootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutMainSearchProductNewBinding searchBinding;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ViewPager2 bannersPager;

  @NonNull
  public final TabLayout bannersIndicator;

  @NonNull
  public final RecyclerView advTipsRecycler;

  @NonNull
  public final RecyclerView categoriesRecycler;

  private FragmentCatalogRootBinding(@NonNull LinearLayout rootView, @NonNull LayoutMainSearchProductNewBinding searchBinding, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ViewPager2 bannersPager, @NonNull TabLayout bannersIndicator, @NonNull RecyclerView advTipsRecycler, @NonNull RecyclerView categoriesRecycler) {
    this.rootView = rootView;
    this.searchBinding = searchBinding;
    this.swipeRefresh = swipeRefresh;
    this.bannersPager = bannersPager;
    this.bannersIndicator = bannersIndicator;
    this.advTipsRecycler = advTipsRecycler;
    this.categoriesRecycler = categoriesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root gets no parent-based layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_catalog_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogRootBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step sets id before its lookup, so any break leaves id on the view that
    // was not found and the code after the block can report it. Example: if banners_pager is
    // absent, the first two lookups succeed, the break happens with id equal to
    // R.id.banners_pager, and the message names that ID.
    missingId: {
      id = R.id.search_binding;
      View searchBinding_ = ViewBindings.findChildViewById(rootView, id);
      if (searchBinding_ == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, which resolves the search
      // layout's children; the resulting field is that binding, not a plain view.
      LayoutMainSearchProductNewBinding searchBinding = LayoutMainSearchProductNewBinding.bind(searchBinding_);

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.banners_pager;
      ViewPager2 bannersPager = ViewBindings.findChildViewById(rootView, id);
      if (bannersPager == null) {
        break missingId;
      }

      id = R.id.banners_indicator;
      TabLayout bannersIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannersIndicator == null) {
        break missingId;
      }

      id = R.id.adv_tips_recycler;
      RecyclerView advTipsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (advTipsRecycler == null) {
        break missingId;
      }

      id = R.id.categories_recycler;
      RecyclerView categoriesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecycler == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is a LinearLayout; any other root type makes this
      // line throw ClassCastException.
      return new FragmentCatalogRootBinding((LinearLayout) rootView, searchBinding, swipeRefresh, bannersPager, bannersIndicator, advTipsRecycler, categoriesRecycler);
    }
    // getResourceName gives the full resource name, including package, type and entry, so the
    // exception text points at the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
